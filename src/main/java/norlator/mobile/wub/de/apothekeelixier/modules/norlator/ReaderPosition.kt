package norlator.mobile.wub.de.apothekeelixier.modules.norlator

/**
 * Where the reader is asked to go: a page of an article (by the article's id), or back to the
 * current position.
 */
sealed class ReaderPosition {
    data class ArticlePosition(val articleId: String, val pagePosition: Int) : ReaderPosition()
    object UnspecifiedPosition : ReaderPosition()
}
