/*
 * Leaves the article type to each implementation and fixes the other type argument to Int.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainObservable

interface ObserveNorlatorArticlesStreamUseCase<ArticleType> : IoMainObservable<ArticleType, Int>
