/*
 * Dagger Android subcomponent interface for injecting ArticlePageFragment; the nested Factory
 * receives the fragment instance and returns its AndroidInjector.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage.ArticlePageFragment;

public interface IssueActivityModule_ContributeArticlePageFragment$ArticlePageFragmentSubcomponent extends AndroidInjector<ArticlePageFragment> {

  public interface Factory extends AndroidInjector.Factory<ArticlePageFragment> {}
}
