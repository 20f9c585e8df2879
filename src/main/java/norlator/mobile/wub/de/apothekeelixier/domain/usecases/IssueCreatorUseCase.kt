/*
 * Binds IssueCreatorBase to an IssueFileParser and adds no behaviour of its own.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.issueloader.IssueFileParser

class IssueCreatorUseCase(issueCreator: IssueFileParser) : IssueCreatorBase(issueCreator)
