/*
 * Writes dependencies straight into the fields of an ArticlePagerFragment through static setters,
 * one per field. Neither method checks its argument, so whatever the caller passes, null included,
 * ends up in the field.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.article;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

public abstract class ArticleInjector implements MembersInjector<ArticlePagerFragment> {
    public static void injectViewModel(ArticlePagerFragment articlePagerFragment,
            ArticleViewModel articleFragmentViewModel) {
        articlePagerFragment.articleFragmentViewModel = articleFragmentViewModel;
    }

    public static void injectNavigationController(ArticlePagerFragment articlePagerFragment,
            PagerPositionTracker navigationController) {
        articlePagerFragment.navigationController = navigationController;
    }
}
