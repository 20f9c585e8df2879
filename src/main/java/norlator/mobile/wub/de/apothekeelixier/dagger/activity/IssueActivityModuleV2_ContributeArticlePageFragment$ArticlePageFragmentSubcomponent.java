/*
 * Dagger Android subcomponent interface injecting ArticlePageFragment; its nested Factory creates
 * the AndroidInjector for a given ArticlePageFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage.ArticlePageFragment;

public interface IssueActivityModuleV2_ContributeArticlePageFragment$ArticlePageFragmentSubcomponent extends AndroidInjector<ArticlePageFragment> {

    interface Factory extends AndroidInjector.Factory<ArticlePageFragment> {
    }
}
