/*
 * Dagger Android subcomponent interface for injecting ArticlePagerFragment; its nested Factory
 * receives the fragment instance and returns the matching AndroidInjector.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.article.ArticlePagerFragment;

public interface IssueActivityModule_ContributeArticleFragment$ArticleFragmentSubcomponent extends AndroidInjector<ArticlePagerFragment> {

  public interface Factory extends AndroidInjector.Factory<ArticlePagerFragment> {}
}
