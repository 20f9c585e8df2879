/*
 * Shows and hides a search toolbar inside the MainActivity toolbar area, wrapped in a full-width,
 * end-aligned container. Both views are built lazily on first use and then reused, so the same
 * container is added and removed each time. The toolbar is found again by its tag, and the
 * container is added only when that lookup fails.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.view.Gravity
import android.widget.LinearLayout
import norlator.mobile.apothekeelixier.ui.commons.visibleOrGone
import norlator.mobile.wub.de.apothekeelixier.ui.main.MainActivity
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.SearchToolbarView

/**
 * This controller handles the search toolbar for knowledge searches.
 */
class KnowledgeSearchToolbarController(private val activity: MainActivity) {

    /**
     * Holds the last requested visibility, even when no toolbar view could be found.
     */
    private var searchToolbarVisible = false

    private val layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )

    val searchToolbar by lazy {
        SearchToolbarView(activity).apply {
            layoutParams = this@KnowledgeSearchToolbarController.layoutParams
            // This tag must match the one searched for in findSearchToolbarView, or the lookup
            // never succeeds.
            tag = "knowledgeSearchView"
        }
    }

    private val toolbarContainer by lazy {
        LinearLayout(activity).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            addView(searchToolbar)
        }
    }

    /**
     * Removes the search toolbar container from the activity.
     */
    fun removeToolbar() {
        // Reading toolbarContainer here creates it, and the toolbar, if neither was used before.
        activity.removeToolbarView(toolbarContainer)
    }

    fun isSearchToolbarVisible() = searchToolbarVisible

    /**
     * Looks up the search toolbar, adding the container to the activity first if it is not found.
     */
    fun findSearchToolbarView(): SearchToolbarView? {
        // When the first lookup fails, the container is added and the lookup repeated; the result
        // can still be null if the activity returns no toolbar container.
        return activity.getToolbarHandler().getToolbarViewContainer()?.findViewWithTag<SearchToolbarView>("knowledgeSearchView") ?: run {
            activity.addToolbarView(toolbarContainer)
            return activity.getToolbarHandler().getToolbarViewContainer()?.findViewWithTag<SearchToolbarView>("knowledgeSearchView")
        }
    }

    fun setSearchToolbarVisible(visible: Boolean) {
        searchToolbarVisible = visible
        // The flag is stored before the lookup, so isSearchToolbarVisible reports the request even
        // when no view is found.
        findSearchToolbarView()?.visibleOrGone = searchToolbarVisible
    }

}
