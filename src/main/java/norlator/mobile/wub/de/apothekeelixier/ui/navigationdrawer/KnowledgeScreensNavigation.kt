/*
 * Decides whether a knowledge-area drawer item is switched on in the pharmacy's app configuration
 * and, if it is, shows the matching knowledge screen. navigate first checks the item against the
 * config flags. Only when the item passes is a KnowledgeParentFragment built for its section and
 * swapped in with a slide-from-bottom transition. The companion list is what callers check items
 * against before handing them to this class.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyAppConfig
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.ReplaceFragmentTransaction
import norlator.mobile.wub.de.apothekeelixier.ui.fragments.SlideBottomTransition
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeParentFragment
import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeSection

class KnowledgeScreensNavigation(private val activity: AppCompatActivity) {

    companion object {
        /**
         * NavigationDrawerController sends an item here only when the item is in this list.
         */
        private val knowledgeNavigations = listOf(
                AppNavigation.KNOWLEDGE,
                AppNavigation.KNOWLEDGE_ADVISER,
                AppNavigation.KNOWLEDGE_HERBS,
                AppNavigation.KNOWLEDGE_LABO,
                AppNavigation.KNOWLEDGE_GLOSSARY,
                AppNavigation.NEWS,
                AppNavigation.ARTICLES,
                AppNavigation.MAGAZINES,
                AppNavigation.LIBRARY_MAGAZINES
        )

        fun getKnowledgeNavigations() = knowledgeNavigations
    }

    /**
     * Maps the item to a section. KNOWLEDGE has no section of its own and passes null. NEWS and
     * ARTICLES share the NEWS section, so the navigation value passed alongside is all that tells
     * them apart.
     */
    private fun getKnowledgeFragment(navigation: AppNavigation): Fragment = KnowledgeParentFragment.KnowledgeScreenFactoryCompanion.create(
            when (navigation) {
                AppNavigation.KNOWLEDGE_ADVISER -> KnowledgeSection.ADVISER
                AppNavigation.KNOWLEDGE_HERBS -> KnowledgeSection.HERBS
                AppNavigation.KNOWLEDGE_LABO -> KnowledgeSection.LABORATORY
                AppNavigation.KNOWLEDGE_GLOSSARY -> KnowledgeSection.GLOSSARY
                AppNavigation.NEWS, AppNavigation.ARTICLES -> KnowledgeSection.NEWS
                AppNavigation.MAGAZINES, AppNavigation.LIBRARY_MAGAZINES -> KnowledgeSection.MAGAZINES
                else -> null
            },
            navigation
    )

    /**
     * ARTICLES has no flag and falls to true, so it stays enabled even when news is switched off.
     * Both magazine items share the print preview flag.
     */
    private fun isNavigationEnabled(navigation: AppNavigation, config: PharmacyAppConfig): Boolean = when (navigation) {
        AppNavigation.KNOWLEDGE -> config.advice.enabled
        AppNavigation.KNOWLEDGE_ADVISER -> config.advice.adviceEnabled
        AppNavigation.KNOWLEDGE_HERBS -> config.advice.healingPlantsEnabled
        AppNavigation.KNOWLEDGE_LABO -> config.advice.laboratoryValuesEnabled
        AppNavigation.KNOWLEDGE_GLOSSARY -> config.advice.glossaryEnabled
        AppNavigation.NEWS -> config.news.enabled
        AppNavigation.MAGAZINES, AppNavigation.LIBRARY_MAGAZINES -> config.printMagazines.previewEnabled
        else -> true
    }

    /**
     * Returns false without touching the fragment manager when the item is disabled. The drawer
     * controller negates this result, so false ends in a "feature not available" toast.
     */
    fun navigate(navigateTo: AppNavigation, pharmacy: PharmacyDetails): Boolean {
        if (!isNavigationEnabled(navigateTo, pharmacy.appConfig)) return false

        activity.supportFragmentManager.let {
            ReplaceFragmentTransaction(it, getKnowledgeFragment(navigateTo)).show(SlideBottomTransition.INSTANCE)
        }
        return true
    }
}
