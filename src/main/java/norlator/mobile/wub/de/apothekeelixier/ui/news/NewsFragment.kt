/*
 * Shows the news teaser list fed by NewsListViewModel and switches a view animator between the
 * list page and an error page. The view model's viewState drives the animator, filter input goes
 * back to the view model, and a tapped teaser opens ArticleDetailsActivity.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.android.synthetic.main.fragment_news.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import javax.inject.Inject

/**
 * The news of the pharmacy. An item opens the article.
 */
class NewsFragment : BaseFragment(R.layout.fragment_news) {

    @Inject lateinit var deviceType: DeviceType

    @Inject lateinit var recyclerViewItemAnimation: SimpleItemAnimator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: NewsListViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it and its state survive when the view is
        // recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsListViewModel::class.java)

        uiNewsTeaserList.themer = themer
        uiNewsTeaserList.itemAnimator = recyclerViewItemAnimation
        uiNewsTeaserList.onFilter = viewModel::filterTeasers
        // Passes the teaser's article id and type with language DE, the same language code
        // LoadNewsListUseCase searches with.
        uiNewsTeaserList.articleSelectedListener = { id ->
            startActivity(ArticleDetailsActivity.createIntent(requireContext(), id.articleId, id.articleType, ArticleLanguageCodes.DE))
        }
        uiNewsListReload.setOnClickListener { viewModel.loadNewsList() }

        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        // States other than Success and Error show the list page without changing its data.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is NewsListViewModel.ViewState.Success -> {
                    uiNewsListAnimator.displayedChildIfNeeded(LIST)
                    uiNewsTeaserList.listData = state.items
                }
                is NewsListViewModel.ViewState.Error -> uiNewsListAnimator.displayedChildIfNeeded(ERROR)
                else -> uiNewsListAnimator.displayedChildIfNeeded(LIST)
            }
        })
        // Runs on every view creation, after the observer is attached, so coming back to this
        // screen loads the news again.
        viewModel.loadNewsList()
    }

    companion object {
        /**
         * Child positions of the animator: the list page first, the error page second.
         */
        private const val LIST = 0
        private const val ERROR = 1

        @JvmStatic
        fun newInstance() = NewsFragment()
    }
}
