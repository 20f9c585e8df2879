/*
 * Shows one article inside a FrameLayout that wraps an inflated LoadingLayout, which holds a
 * ScrollView and a vertical LinearLayout. Assigning currentArticle clears that list and rebuilds
 * it in order: a header chapter, one chapter per article chapter with its HTML in a WebView, an
 * author line except for glossary entries, cross links, and media credits. After each rebuild,
 * every TextView's pixel size is saved in a view tag, so useBigFont can enlarge from that base or
 * restore it, while WebViews switch text zoom between 140 and 100 percent. currentArticleClass
 * must be assigned before currentArticle, and taps on cross links go to onCrossLinkSelected.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.articledetails

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Article
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.Chapter
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.CrossLink
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleTypes
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.TeaserItemId
import norlator.mobile.wub.de.apothekeelixier.ui.webview.NightModeAwareWebView
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout
import norlator.mobile.apothekeelixier.ui.commons.children
import norlator.mobile.apothekeelixier.ui.commons.spToPx

import mobile.wub.de.ModauApotheke.R

class ArticleDetailsLayout : FrameLayout {
    var useBigFont = false

    set(value) {
        // The backing field is written first so the flag is stored even though the resize runs
        // immediately.
        field = value
        updateTextSize(value)
    }

    companion object TextSizeHelper {
        /**
         * A single shared no-op, so resetCrossLinkListener can put back the default without
         * allocating a new lambda.
         */
        private val noOpCrossLinkListener: (TeaserItemId) -> Unit = {}

        private fun storeTextSize(textView: TextView) {
            // textSize is in pixels; this stored value is the base that both font modes start
            // from.
            textView.setTag(R.id.article_details_layout_textview_size, textView.textSize)
        }

        /**
         * Walks the whole subtree, so TextViews nested at any depth get a base size.
         */
        private fun storeTextSizesOf(viewGroup: ViewGroup) {
            viewGroup.children.forEach {
                if (it is TextView) {
                    storeTextSize(it)
                } else if (it is ViewGroup) {
                    storeTextSizesOf(it)
                }
            }
        }

        private fun readTextSize(textView: TextView): Float {
            // The cast expects storeTextSize to have run for this view, because a missing tag
            // would be null here.
            return textView.getTag(R.id.article_details_layout_textview_size) as Float
        }
    }

    /**
     * These three are assigned in initViews, which every constructor calls.
     */
    private lateinit var rootView: LoadingLayout
    private lateinit var scrollView: ScrollView
    private lateinit var articleLayout: LinearLayout

    /**
     * populate reads this, so it must be set before currentArticle or the lateinit access throws.
     */
    lateinit var currentArticleClass: ArticleTypes
    /**
     * The initializer writes the field directly without running the setter, so Article.NONE is
     * never rendered.
     */
    var currentArticle: Article = Article.NONE
    set(value) {
        field = value
        displayArticle(value)
    }

    var onCrossLinkSelected: (TeaserItemId) -> Unit = noOpCrossLinkListener

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        initViews()
    }

    /**
     * A null author adds nothing.
     */
    private fun addAuthor(author: String?) {
        if (author != null) {
            val padding = resources.getDimension(R.dimen.article_author_padding).toInt()
            val tv = TextView(context)
            val lp = createWrapContentParams()
            tv.layoutParams = lp
            tv.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
            tv.setTypeface(null, Typeface.ITALIC)
            tv.setPadding(0, padding, 0, padding)
            tv.text = author
            articleLayout.addView(tv)
        }
    }

    /**
     * Used both for the article header and for each chapter; content is HTML that goes into the
     * chapter's WebView.
     */
    private fun addChapter(title: String, content: String, leadText: String) {
        val container = inflateLayout(R.layout.article_details_chapter)

        val tvTitle: TextView = container.findViewById(R.id.chapter_title)
        val tvLeadText: TextView = container.findViewById(R.id.chapter_lead_text)
        val wv: WebView = container.findViewById(R.id.articleWebView)

        tvTitle.text = title
        // A blank lead text leaves the lead view as the layout inflated it.
        if (leadText.isNotBlank()) {
            tvLeadText.visibility = View.VISIBLE
            tvLeadText.text = leadText
        }

        loadHtmlIntoWebView(wv, content)

        articleLayout.addView(container)
    }

    private fun addCrossLinks(crossLinks: List<CrossLink>) {
        if (crossLinks.isNotEmpty()) {
            val container = inflateLayout(R.layout.article_details_crosslinks)
            val lytCrossLinks: LinearLayout = container.findViewById(R.id.crosslinks_list)

            for (crossLink in crossLinks) {
                // The container is passed only to give layout params, because inflateLayout does
                // not attach; the item is added to lytCrossLinks below.
                val crosslinkContainer = inflateLayout(R.layout.article_details_crosslink_item, container)

                val tvTitle: TextView = crosslinkContainer.findViewById(R.id.crosslink_title)
                tvTitle.text = crossLink.title
                lytCrossLinks.addView(crosslinkContainer)
                crosslinkContainer.setOnClickListener {
                    // The id and type are read at tap time; valueOf throws
                    // IllegalArgumentException if type is not an exact ArticleTypes constant name.
                    val linkedArticle = TeaserItemId(crossLink.id, ArticleTypes.valueOf(crossLink.type))
                    onCrossLinkSelected(linkedArticle)
                }
            }

            articleLayout.addView(container)
        }
    }

    /**
     * Credits from all chapters go into one container, which is added only if at least one credit
     * exists; chapters with null mediaCredits are skipped.
     */
    private fun addMediaCredits(chapters: List<Chapter>) {
        val container = inflateLayout(R.layout.article_details_mediacredits)
        var isAddToList = false

        for (chapter in chapters){
            chapter.mediaCredits?.let {
                if (it.mediaCreditsList.size > 0) {
                    for (mediaCredit in it.mediaCreditsList) {
                        val lp = createWrapContentParams()
                        val tv = TextView(context)
                        tv.layoutParams = lp
                        tv.setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
                        tv.text = mediaCredit
                        container.addView(tv)
                        isAddToList = true
                    }
                }
            }
        }

        if (isAddToList) {
            articleLayout.addView(container)
        }
    }

    private fun populate(article: Article) {
        addArticleHeader(article)

        // add chapters (there can be more than one)
        for (chapter in article.chapters) {
            // Chapters get no lead text; the article's lead text is shown once in the header.
            addChapter(chapter.title, chapter.content, "")
        }

        when (currentArticleClass) {
            ArticleTypes.GLOSSARY -> {
                // no author for glossary entries
            }
            else -> addAuthor(article.author)
        }

        addCrossLinks(article.crossLinks)
        addMediaCredits(article.chapters)
        // Hides the loading state that displayArticle turned on.
        rootView.setLoadingVisible(false)

        // Sizes are saved after every view exists and before enlarging, so the tag holds the
        // normal size and turning big font off restores it exactly.
        TextSizeHelper.storeTextSizesOf(rootView)
        updateTextSize(useBigFont)
    }

    private fun displayArticle(article: Article) {
        rootView.setLoadingVisible(true)

        // Drops the previous article's views before the new ones are appended.
        articleLayout.removeAllViewsInLayout()
        // Puts a new article at the top rather than at the old scroll position.
        scrollView.fullScroll(FOCUS_UP)

        populate(article)
    }

    private fun addArticleHeader(article: Article) {
        // the header is rendered as a chapter
        addChapter(article.title, article.content, article.leadText)
    }

    /**
     * attachToRoot is false, so callers decide where the view goes; parent only supplies layout
     * params.
     */
    private fun inflateLayout(layoutId: Int, parent: ViewGroup = this): ViewGroup = LayoutInflater.from(context).inflate(layoutId, parent, false) as ViewGroup

    private fun loadHtmlIntoWebView(wv: WebView, data: String) {
        // use transparent background
        wv.setBackgroundColor(wv.context.resources.getColor(android.R.color.transparent))
        // The data is passed as-is, with its charset given as the encoding argument.
        wv.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

    private fun applyTextSize(item: ViewGroup, bigText: Boolean) {
        // Animates the size change of views under this layout.
        TransitionManager.beginDelayedTransition(this)

        // apply new font size to all views
        item.children.forEach {
            if (it is TextView) {
                // Big mode adds context.spToPx(6) to the stored base rather than to the current
                // size, so repeated toggles never compound.
                val textSize = context.spToPx(6)
                if (bigText) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeHelper.readTextSize(it) + textSize)
                } else {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, TextSizeHelper.readTextSize(it))
                }
            } else if (it is ViewGroup) {
                applyTextSize(it, bigText)
            }
        }

        //webviews have an own method to set textSize
        val webViewTextSizePercent = if (bigText) {
            140
        } else {
            100
        }
        // findViewById also matches the view itself, so this keeps direct children of
        // articleLayout that are or contain a chapter root, then zooms their WebView.
        articleLayout.children.filter {
            it.findViewById<LinearLayout>(ViewIds.articleChapterRoot) != null
        }.map {
            it.findViewById<LinearLayout>(ViewIds.articleChapterRoot)
                    .findViewById<NightModeAwareWebView>(ViewIds.articleWebView)
        }.forEach {
            it.settings.textZoom = webViewTextSizePercent
        }
    }

    private fun updateTextSize(bigText: Boolean) {
        applyTextSize(rootView, bigText)
    }

    /**
     * LinearLayout params because these views are added to articleLayout.
     */
    private fun createWrapContentParams() = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Inflates the shared layout without attaching it, then adds it as this FrameLayout's only
     * child.
     */
    fun initViews() {
        rootView = inflateLayout(R.layout.article_details) as LoadingLayout
        articleLayout = rootView.findViewById(R.id.main_article_layout)
        scrollView = rootView.findViewById(R.id.article_details_scroll)

        addView(rootView)
    }

    /**
     * Restores the no-op so a previously set listener no longer gets taps.
     */
    fun resetCrossLinkListener() {
        onCrossLinkSelected = noOpCrossLinkListener
    }
}
