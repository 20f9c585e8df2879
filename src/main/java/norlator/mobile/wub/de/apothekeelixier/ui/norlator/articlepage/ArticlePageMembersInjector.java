/*
 * Static helpers that assign injected dependencies directly to ArticlePageFragment fields. Those
 * fields must stay non-private and visible in this package for the assignments to compile.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.articlepage;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.widgets.ScreenEventBus;

public abstract class ArticlePageMembersInjector implements MembersInjector<ArticlePageFragment> {
  public static void injectArticlePageInflater(ArticlePageFragment instance,
      ArticlePageInflater articlePageInflater) {
    instance.articlePageInflater = articlePageInflater;
  }

  public static void injectWidgetController(ArticlePageFragment instance,
      ScreenEventBus widgetController) {
    instance.widgetController = widgetController;
  }
}
