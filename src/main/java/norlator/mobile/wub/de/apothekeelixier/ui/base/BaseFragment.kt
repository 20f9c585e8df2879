/*
 * Base for injected screen fragments: it opts every instance into the options menu and asks a
 * ToolbarBaseActivity host to refresh its toolbar on each start. It also inflates an optional
 * layout given to the constructor and clears cached views when the view is destroyed.
 * getNavigation returns no navigation entry unless a subclass overrides it.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import norlator.mobile.wub.de.apothekeelixier.tracking.screens.ScreenTracker2
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import javax.inject.Inject

abstract class BaseFragment(private val layoutResId: Int = -1) : dagger.android.support.DaggerFragment() {

    private var viewCache: HashMap<*, *>? = null

    @Inject
    protected lateinit var themer: Themer

    @Inject
    protected lateinit var trackingManager: ScreenTracker2

    open fun clearCachedViews() {
        viewCache?.clear()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting this in onCreate means every subclass gets options menu callbacks without opting
        // in itself.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        // The toolbar refresh runs after super on every start; with any other host activity the
        // as? cast yields null and nothing is refreshed.
        super.onStart()
        (activity as? ToolbarBaseActivity)?.refreshToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // -1 means no layout, and returning null leaves the fragment without a view.
        if (layoutResId == -1) return null

        return inflater.inflate(layoutResId, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    open fun getNavigation(): AppNavigation = AppNavigation.NO_NAVIGATION
}
