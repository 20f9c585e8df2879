/*
 * Adds no members. It only fixes IoMainMaybe's type arguments to Int and String.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainMaybe

interface ArticleIdForArticlePositionUseCase : IoMainMaybe<Int, String>
