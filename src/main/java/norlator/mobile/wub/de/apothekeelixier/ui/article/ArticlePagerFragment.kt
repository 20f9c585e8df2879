/*
 * Shows a progress view until the article view model publishes display info, then swaps it for a
 * vertical pager whose adapter and page listener are built from that info. The view model and
 * navigation controller arrive through lateinit fields and must be set before onViewCreated, or
 * access throws UninitializedPropertyAccessException. onViewCreated ties the LiveData observers to
 * the view lifecycle, then asks the model to load the article at the argument position. Later
 * position events move the pager, and progress events update a percentage label.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.extras.argOptional
import app.extras.with
import norlator.mobile.wub.de.apothekeelixier.ViewIds
import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.VerticalViewPager
import mobile.wub.de.ModauApotheke.R

/**
 * Pager containing articles.
 */

class ArticlePagerFragment : BaseFragment() {

    companion object Factory {
        /**
         * Builds the fragment and attaches the list position and the article count as string-keyed
         * pairs through the extras helper.
         */
        fun newInstance(listPosition: Int, articleCount: Int): ArticlePagerFragment {
            with(ArticlePagerFragment()) {
                return with(
                    "POSITION_KEY" to listPosition,
                    "ARTICLE_COUNT_KEY" to articleCount
                )
            }
        }
    }

    private val position:Int by argOptional("POSITION_KEY")

    lateinit var navigationController: PagerPositionTracker
    lateinit var articleFragmentViewModel: ArticleViewModel

    private fun createViewModelObserver(): (ArticleViewModel) -> Unit = { viewModel ->
        with(viewModel) {
            // Destructures ArticleDisplayInfo into its first two components, which are used as the
            // start position and the page count.
            articleDisplayInfo.observe(viewLifecycleOwner, Observer { (startPosition, articleCount) ->
                showPager(startPosition, articleCount)
            })

            pagePosition.observe(viewLifecycleOwner, Observer {
                requireView().findViewById<VerticalViewPager>(ViewIds.verticalPager).currentItem = it
            })

            progress.observe(viewLifecycleOwner, Observer {
                // Progress values only reach the label while the progress view is visible, so 42
                // becomes the text 42%; after showPager hides it, updates are dropped.
                if (requireView().findViewById<RelativeLayout>(ViewIds.progress_view).visibility == View.VISIBLE) {
                    requireView().findViewById<TextView>(ViewIds.progress_text).text = "$it%"
                }
            })
        }
    }

    private fun showPager(dirPath: Int, count: Int) {
        requireView().findViewById<VerticalViewPager>(ViewIds.verticalPager).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(ViewIds.progress_view).visibility = View.GONE
        // Each call installs a new listener and a new adapter, so pages cached by an earlier
        // adapter are not reused.
        requireView().findViewById<VerticalViewPager>(ViewIds.verticalPager).setOnPageChangeListener(
            navigationController.createPageListenerFor(dirPath))
        requireView().findViewById<VerticalViewPager>(ViewIds.verticalPager).adapter =
            ArticlePagerAdapter(childFragmentManager, dirPath, count)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModelObserver = createViewModelObserver()
        viewModelObserver.invoke(articleFragmentViewModel)
        articleFragmentViewModel.loadArticle(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        val rootView = inflater.inflate(R.layout.fragment_vertical_pager, container, false)
        // The tag joins the numeric id of the string resource with the position, so position 3
        // gives the id, an underscore, then 3.
        rootView.tag = String.format("%d_%d",R.string.article_tag,position)
        return rootView
    }

    override fun onDestroy() {
        // The safe calls avoid a crash when no view exists; setting the adapter to null drops the
        // pager's reference to it and its cached pages.
        view?.findViewById<VerticalViewPager>(ViewIds.verticalPager)?.adapter = null
        super.onDestroy()
    }
}
