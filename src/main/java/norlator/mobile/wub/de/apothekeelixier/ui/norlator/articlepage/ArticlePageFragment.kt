/*
 * Hosts one page of one article. The article and page indices come from fragment arguments that
 * newInstance writes. The view inflates from norlator_page and ArticlePageInflater fills it with
 * content. The resume, pause and destroy-view steps emit ScreenEventBus events tagged with both
 * indices, so widgets on that page can react.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import app.extras.argOptional
import app.extras.with

import dagger.android.support.AndroidSupportInjection

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus

import mobile.wub.de.ModauApotheke.R

class ArticlePageFragment : Fragment() {

    /**
     * Both lateinit fields are set by AndroidSupportInjection in onAttach. Using them before
     * attach throws UninitializedPropertyAccessException.
     */
    lateinit var articlePageInflater: ArticlePageInflater
    lateinit var widgetController: ScreenEventBus

    /**
     * The key strings must match those in newInstance, or the values are not found.
     */
    private val articleIndex: Int by argOptional(key = "ARTICLE_INDEX")
    private val pageIndex: Int by argOptional(key = "PAGE_INDEX")

    override fun onAttach(activity: Activity) {
        // Injection runs before super.onAttach so that dependencies exist before any later
        // lifecycle step.
        AndroidSupportInjection.inject(this)
        super.onAttach(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view. The cast
        // needs the layout root to be a FrameLayout.
        return inflater.inflate(R.layout.norlator_page, container, false) as FrameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's root view is the container that the inflater adds page widgets to.
        articlePageInflater.inflateArticlePage(view as ViewGroup, articleIndex, pageIndex)
    }

    override fun onResume() {
        prepareView(view)
        super.onResume()
        // ON_RESUME is emitted after super.onResume, once the fragment is resumed.
        widgetController.emit(ScreenEventBus.ScreenEvent(ScreenEventBus.ScreenEventType.ON_RESUME, articleIndex, pageIndex))
    }

    override fun onPause() {
        super.onPause()
        widgetController.emit(ScreenEventBus.ScreenEvent(ScreenEventBus.ScreenEventType.ON_PAUSE, articleIndex, pageIndex))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        widgetController.emit(ScreenEventBus.ScreenEvent(ScreenEventBus.ScreenEventType.ON_DESTROY_VIEW, articleIndex, pageIndex))
    }

    private fun prepareView(view: View?) {
    }

    companion object {

        fun newInstance(articleIndex: Int, pageIndex: Int) =
                ArticlePageFragment().with(
                        "ARTICLE_INDEX" to articleIndex,
                        "PAGE_INDEX" to pageIndex
                )
    }
}
