/*
 * A teaser list for one knowledge section, driven by KnowledgeViewModel2. A view animator switches
 * between the list (child 0) and an error view (child 1). On first creation the view model reads
 * the section and language flag from the arguments that newInstance sets; after recreation it
 * restores its own saved state instead. Search text and filtering flow from the view model into
 * the list, and a selected teaser opens the article in the view model's current language.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.SimpleItemAnimator
import app.extras.with
import kotlinx.android.synthetic.main.fragment_knowledge.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.wub.de.apothekeelixier.commons.displayedChildIfNeeded
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.articledetails.ArticleDetailsActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import javax.inject.Inject

/**
 * The article teasers of one knowledge section in the chosen language. An item opens its article.
 */
class KnowledgeFragment : BaseFragment(R.layout.fragment_knowledge) {

    @Inject lateinit var deviceType: DeviceType

    @Inject lateinit var recyclerViewItemAnimation: SimpleItemAnimator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: KnowledgeViewModel2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(KnowledgeViewModel2::class.java)

        uiTeaserList.themer = themer
        uiTeaserList.itemAnimator = recyclerViewItemAnimation
        // The list hands its filtering back to the view model, which owns the teasers.
        uiTeaserList.onFilter = viewModel::filterTeasers
        uiTeaserList.articleSelectedListener = { id ->
            startActivity(ArticleDetailsActivity.createIntent(requireContext(), id.articleId, id.articleType, viewModel.state.language))
        }
        uiKnowledgeReload.setOnClickListener {
            // The list is shown again before reloading, because only the reload button leads back
            // from the error view; new teaser data alone does not switch the animator.
            uiKnowledgeAnimator.displayedChildIfNeeded(LIST)
            viewModel.reloadTeasers()
        }

        viewModel.teasers.observe(viewLifecycleOwner, Observer { uiTeaserList.listData = it })
        // The error value itself is ignored; any emission shows the error view.
        viewModel.teasersError.observe(viewLifecycleOwner, Observer { uiKnowledgeAnimator.displayedChildIfNeeded(ERROR) })
        viewModel.searchQuery.observe(viewLifecycleOwner, Observer { uiTeaserList.filterItems(it) })

        // A saved state takes precedence over the arguments, so a recreated page keeps its state
        // instead of starting over.
        if (savedInstanceState == null) {
            viewModel.restoreFromBundle(requireArguments())
        } else {
            viewModel.restoreInstanceState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // viewModel is only assigned in onViewCreated; the check prevents an
        // UninitializedPropertyAccessException when state is saved before a view was created.
        if (::viewModel.isInitialized) viewModel.saveInstanceState(outState)
    }

    companion object {
        /**
         * Child indices of uiKnowledgeAnimator: the list is child 0 and the error view is child 1.
         */
        private const val LIST = 0
        private const val ERROR = 1

        /** The keys KnowledgeViewModel2.restoreFromBundle reads. */
        private const val OPTION_EXTRA = "OPTION_EXTRA"
        private const val LANGUAGE_SELECTION_ENABLED_EXTRA = "LANGUAGE_SELECTION_ENABLED_EXTRA"

        /**
         * The section is stored by ordinal, so the order of KnowledgeSection constants is part of
         * the saved arguments.
         */
        @JvmStatic
        fun newInstance(section: KnowledgeSection, languageSelectionEnabled: Boolean) =
            KnowledgeFragment().with(
                OPTION_EXTRA to section.ordinal,
                LANGUAGE_SELECTION_ENABLED_EXTRA to languageSelectionEnabled
            )
    }
}
