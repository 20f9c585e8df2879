/*
 * Ties the manifest-parsing fetch session to the JSON issue creator and adds no members of its
 * own.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.JsonIssueCreator

class IssueFetchUseCase2(
    issueCreator: JsonIssueCreator
) : IssueCreatorBase(issueCreator)
