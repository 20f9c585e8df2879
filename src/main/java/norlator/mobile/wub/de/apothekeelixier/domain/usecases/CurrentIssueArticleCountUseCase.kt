/*
 * A use case called like a function that returns an Int.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

interface CurrentIssueArticleCountUseCase {
    operator fun invoke(): Int
}
