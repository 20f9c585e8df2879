/*
 * Adds no members of its own. It only fixes IoMainObservable's type arguments to
 * ArticleDisplayInfo and Int.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.ArticleDisplayInfo

interface LoadArticleDisplayInfoUseCase : IoMainObservable<ArticleDisplayInfo, Int>
