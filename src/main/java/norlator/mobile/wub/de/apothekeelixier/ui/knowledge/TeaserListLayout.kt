/*
 * Shows a mixed list of knowledge article and news teasers in a RecyclerView inside a loading
 * layout, and lets the host select, filter and theme them. Setting listData pushes items into one
 * lazily built adapter, which picks a view holder per item class. Binding wires each row's click
 * to onItemClicked, which reports the id, optionally marks the row selected and hides the
 * keyboard. Filtering goes through the adapter's filter into the replaceable onFilter callback.
 * setupViews rebuilds the inflated views on construction, on every themer change and on attach
 * when empty, reusing the same adapter.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.ArticleTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.DisplayableTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.displayable.TeaserItemId
import norlator.mobile.wub.de.apothekeelixier.ui.news.NewsTeaserItem
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolder
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.ViewHolderFactory
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.LoadingLayout

import mobile.wub.de.ModauApotheke.R

class TeaserListLayout : FrameLayout {
    companion object {
        private val DEFAULT_ARTICLE_SELECTED_LISTENER: (TeaserItemId) -> Unit = { }
        /**
         * Identity filter: it returns the data unchanged whatever the phrase, so filtering has no
         * effect until onFilter is replaced.
         */
        private val DEFAULT_ON_FILTER: (CharSequence, List<DisplayableTeaserItem>) -> List<DisplayableTeaserItem> =
                { _, l -> l}
    }

    /**
     * Row holders read themer at bind time, so setting it rebuilds the whole view tree and rows
     * bound afterwards pick up the new theme.
     */
    var themer: Themer? = null
    set(value) {
        field = value
        setupViews()
    }

    /**
     * Edge length in pixels of the square that news images are resized into.
     */
    private val imageSize = context.resources.getDimensionPixelSize(R.dimen.news_img_size)

    private lateinit var rootLayout: LoadingLayout
    private lateinit var teaserListRecycler: RecyclerView
    /**
     * Lazy, so the single adapter outlives every setupViews call, and its items and their
     * selection flags survive rebuilds.
     */
    private val teaserListAdapter by lazy {
        TypedViewHolderAdapter.Builder2<DisplayableTeaserItem>()
                .addViewHolderFactory(KnowledgeViewHolderFactory(R.layout.li_knowledge, ArticleTeaserItem::class.java))
                .addViewHolderFactory(NewsViewHolderFactory(R.layout.li_news_item, NewsTeaserItem::class.java))
                .setFilter { phrase, data ->
                    onFilter(phrase, data)
                }
                .build()
    }

    init {
        State()
    }

    var articleSelectedListener: (TeaserItemId) -> Unit = DEFAULT_ARTICLE_SELECTED_LISTENER

    var onFilter: (CharSequence, List<DisplayableTeaserItem>) -> List<DisplayableTeaserItem> = DEFAULT_ON_FILTER

    /**
     * When false, clicks only notify articleSelectedListener and leave selection flags untouched.
     */
    var showSelector: Boolean = false
    var listData: List<DisplayableTeaserItem> = emptyList()
        set(value) {
            field = value
            showItems(value)
        }
    /**
     * Delegates to the current recycler; setupViews inflates a new one, so an animator set before
     * a themer change is not carried over.
     */
    var itemAnimator : RecyclerView.ItemAnimator?
        get() = teaserListRecycler.itemAnimator
        set(value) {
            teaserListRecycler.itemAnimator = value
        }

    constructor(context: Context) : super(context) {
        setupViews()
    }

    private var selectedItem : DisplayableTeaserItem? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews()
    }

    /**
     * removeAllViews first, so repeated calls replace the old layout instead of stacking another
     * one. Inflating with attachToRoot false and then calling addView keeps the LoadingLayout as
     * the only child.
     */
    private fun setupViews() {
        removeAllViews()
        rootLayout = LayoutInflater.from(context).inflate(R.layout.universal_list_view, this, false) as LoadingLayout
        teaserListRecycler = rootLayout.findViewById(R.id.list)
        teaserListRecycler.adapter = teaserListAdapter
        addView(rootLayout)
    }

    /**
     * An empty list shows a not-found toast and leaves the adapter's previous items in place. In
     * either case the loading indicator is hidden.
     */
    private fun showItems(items: List<DisplayableTeaserItem>) {
        if (items.isNotEmpty()) {
            teaserListAdapter.setItems(items)
        } else {
            Toast.makeText(context, R.string.dialog_not_found_title, Toast.LENGTH_LONG).show()
        }
        rootLayout.setLoadingVisible(false)
    }

    /**
     * The listener runs before the selection flags change.
     */
    private fun onItemClicked(item: DisplayableTeaserItem) {
        articleSelectedListener.invoke(item.id)
        if (showSelector) {
            selectItem(item.id)
        }
        hideKeyboard()
    }

    fun filterItems(phrase: CharSequence) {
        teaserListAdapter.filter.filter(phrase)
    }

    fun resetCallbacks() {
        articleSelectedListener = DEFAULT_ARTICLE_SELECTED_LISTENER
        onFilter = DEFAULT_ON_FILTER
    }

    /**
     * Finds the first adapter item whose id hasSameArticleId with the given one. For example, with
     * items [A, B, C] and B matching, index 1 is marked selected and scrolled to. With no match,
     * the old item is still unflagged and no item is newly selected.
     */
    fun selectItem(item: TeaserItemId) {
        selectedItem?.isSelected = false
        val indexedItem = teaserListAdapter.items.withIndex().firstOrNull { it.value.id.hasSameArticleId(item) }
        indexedItem?.let {
            it.value.isSelected = true
            selectedItem = it.value
            teaserListRecycler.smoothScrollToPosition(it.index)
        }

        // A full refresh is needed because both the old and the new row change their isSelected
        // look, and their positions are not tracked here.
        teaserListAdapter.notifyDataSetChanged()
    }

    private inner class KnowledgeViewHolderFactory(private val layoutId: Int, viewHolderType: Class<ArticleTeaserItem>)
        : ViewHolderFactory<ArticleTeaserItem>(viewHolderType) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<ArticleTeaserItem> {
            return KnowledgeViewHolder(layoutId, parent)
        }
    }

    private inner class KnowledgeViewHolder(layoutId: Int, parent: ViewGroup)
        : TypedViewHolder<ArticleTeaserItem>(layoutId, parent) {
        /**
         * Article rows always hide the image view. The click listener is replaced on each bind, so
         * it refers to the item now shown.
         */
        override fun bind(dataItem: ArticleTeaserItem) {
            itemView.findViewById<TextView>(ViewIds.uiKnowledgeLiText).text = dataItem.title
            itemView.findViewById<ImageView>(ViewIds.uiKnowledgeLiImage).visibility = View.GONE
            itemView.findViewById<LinearLayout>(ViewIds.uiKnowledgeLiLayout).isSelected = dataItem.isSelected
            itemView.setOnClickListener {
                onItemClicked(dataItem)
            }
            themer?.applyTheme(itemView.findViewById<View>(ViewIds.uiKnowledgeLiLayout))
        }
    }

    private inner class NewsViewHolderFactory(private val layoutId: Int, viewHolderType: Class<NewsTeaserItem>)
        : ViewHolderFactory<NewsTeaserItem>(viewHolderType) {
        override fun createViewHolder(parent: ViewGroup): TypedViewHolder<NewsTeaserItem> {
            return NewsViewHolder(layoutId, parent)
        }
    }

    private inner class NewsViewHolder(layoutId: Int, parent: ViewGroup)
        : TypedViewHolder<NewsTeaserItem>(layoutId, parent) {
        override fun bind(dataItem: NewsTeaserItem) {
            itemView.findViewById<TextView>(ViewIds.uiNewsText).text = dataItem.title
            itemView.findViewById<TextView>(ViewIds.uiNewsOverhead).text = dataItem.overhead

            // Cancelling first stops an earlier load for this recycled view from landing on the
            // current row's image.
            Picasso.get().cancelRequest(itemView.findViewById<ImageView>(ViewIds.uiNewsImage))
            // An empty URL shows the clock drawable instead of starting a load.
            if (dataItem.imageUrl.isNotEmpty()) {
                // centerInside keeps the aspect ratio while fitting into the imageSize square.
                Picasso
                        .get()
                        .load(dataItem.imageUrl)
                        .placeholder(R.drawable.ic_newsplaceholder)
                        .resize(imageSize, imageSize)
                        .centerInside()
                        .into(itemView.findViewById<ImageView>(ViewIds.uiNewsImage))
            } else {
                itemView.findViewById<ImageView>(ViewIds.uiNewsImage).setImageResource(R.drawable.ic_clock_black54)
            }
            itemView.findViewById<ConstraintLayout>(ViewIds.uiNewsLayout).isSelected = dataItem.isSelected
            itemView.setOnClickListener {
                onItemClicked(dataItem)
            }
            themer?.applyTheme(itemView.findViewById<View>(ViewIds.uiNewsLayout))
        }
    }

    /**
     * If the view has no children when attached, it is rebuilt so the list exists again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (childCount == 0) {
            setupViews()
        }
    }
}
