/*
 * Dagger Android subcomponent interface that injects ArticlePagerFragment; the nested Factory
 * yields an AndroidInjector for each ArticlePagerFragment instance it receives.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.article.ArticlePagerFragment;

public interface IssueActivityModuleV2_ContributeArticleFragment$ArticleFragmentSubcomponent extends AndroidInjector<ArticlePagerFragment> {

    interface Factory extends AndroidInjector.Factory<ArticlePagerFragment> {
    }
}
