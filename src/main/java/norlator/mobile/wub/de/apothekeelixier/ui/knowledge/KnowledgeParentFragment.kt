/*
 * The knowledge screen hosts tabs over a ViewPager. Each section list the view model publishes
 * builds a new pager adapter. Text changes from the injected search toolbar are fed to the view
 * model, and the toolbar is removed when the view is destroyed. The language menu is inflated only
 * while the view model enables it. Each change of that flag invalidates the options menu, so
 * onCreateOptionsMenu runs again. Arguments carry an optional start section and the required
 * navigation destination.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.extras.arg
import app.extras.argOptional
import app.extras.with
import kotlinx.android.synthetic.main.fragment_knowledge_parent.*
import mobile.wub.de.ModauApotheke.R
import norlator.mobile.apothekeelixier.ui.commons.hideKeyboard
import norlator.mobile.wub.de.apothekeelixier.modules.articles.domain.search.ArticleLanguageCodes
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.base.BaseFragment
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation
import javax.inject.Inject

/**
 * The knowledge screen: one tab per section the pharmacy offers, opened on the section asked for,
 * with the article language to choose where the pharmacy allows it.
 */
class KnowledgeParentFragment : BaseFragment(R.layout.fragment_knowledge_parent) {

    @Inject lateinit var deviceType: DeviceType

    @Inject lateinit var knowledgeSearchMenu: KnowledgeSearchToolbarController

    @Inject lateinit var viewmodelFactory: ViewModelProvider.Factory

    /**
     * Absent or null opens the first tab.
     */
    private val initialSection: KnowledgeSection? by argOptional(KEY_SECTION)

    /**
     * Required argument; getNavigation returns it for the toolbar title.
     */
    private val openedFor: AppNavigation by arg(KEY_NAVIGATION)

    private lateinit var viewModel: KnowledgeViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewmodelFactory).get(KnowledgeViewModel::class.java)
        // Linked once, so the tabs follow whatever adapter showSections later sets on the pager.
        uiKnowledgeTabs.setupWithViewPager(uiKnowledgePager)

        viewModel.knowledgeOptions.observe(viewLifecycleOwner, Observer { sections -> showSections(sections) })
        // The value is not used here; rebuilding the menu lets onCreateOptionsMenu ask the view
        // model again.
        viewModel.languageMenuEnabled.observe(viewLifecycleOwner, Observer { activity?.invalidateOptionsMenu() })
        viewModel.observeTextChanges(knowledgeSearchMenu.searchToolbar.textChanges())
        viewModel.loadData()
    }

    override fun onDestroyView() {
        knowledgeSearchMenu.removeToolbar()
        super.onDestroyView()
    }

    override fun getNavigation(): AppNavigation = openedFor

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The menu can be created before onViewCreated has set the view model; then no language
        // menu is shown.
        if (::viewModel.isInitialized && viewModel.isLanguageMenuEnabled()) {
            inflater.inflate(R.menu.knowledge_languages, menu)
            // findItem returns null for an id not in the menu, in which case nothing is checked.
            menu.findItem(viewModel.selectedMenuId)?.isChecked = true
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only items matching a language code are handled here; every other item goes to the base
        // class.
        val language = ArticleLanguageCodes.values().firstOrNull { it.menuId == item.itemId }
            ?: return super.onOptionsItemSelected(item)
        item.isChecked = true
        viewModel.selectLanguage(language, item.itemId)
        return true
    }

    private fun showSections(sections: List<KnowledgeSection>) {
        val adapter = KnowledgePagerAdapter(childFragmentManager, requireContext(), sections, viewModel.isLanguageMenuEnabled())
        uiKnowledgePager.adapter = adapter
        // Two listeners: one for tracking, one that hides the keyboard and adjusts the search
        // toolbar when the page changes.
        uiKnowledgePager.addOnPageChangeListener(KnowledgePageChangeListener(adapter, trackingManager))
        val searchListener = KnowledgePageChangeListener2({ view?.hideKeyboard() }, knowledgeSearchMenu, adapter)
        uiKnowledgePager.addOnPageChangeListener(searchListener)

        // Example: with sections [NEWS, ADVISER, HERBS], HERBS gives 2; a section not in the list
        // gives -1 and falls back to 0, as does null.
        val start = initialSection?.let { adapter.positionOf(it) }?.takeIf { it >= 0 } ?: 0
        uiKnowledgePager.currentItem = start
        // The search listener is told about the start page directly, so it is set up at once; this
        // is skipped with no sections, where position 0 has no page.
        if (sections.isNotEmpty()) searchListener.onPageSelected(start)
    }

    /**
     * Creates the knowledge screen opened on a section (null opens the first one) for the
     * destination whose title the toolbar shows.
     */
    companion object KnowledgeScreenFactoryCompanion {
        private const val KEY_SECTION = "KnowledgeParentFragment.section"
        private const val KEY_NAVIGATION = "KnowledgeParentFragment.navigation"

        /**
         * Both values go into the arguments, which are read back through argOptional and arg.
         */
        fun create(section: KnowledgeSection?, navigation: AppNavigation): Fragment =
            KnowledgeParentFragment().with(KEY_SECTION to section, KEY_NAVIGATION to navigation)
    }
}
