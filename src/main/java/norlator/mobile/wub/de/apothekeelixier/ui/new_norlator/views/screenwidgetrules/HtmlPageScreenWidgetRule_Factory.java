/*
 * Dagger factory that produces HtmlPageScreenWidgetRule objects depending on a
 * WidgetVisibilityAutoDispose.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HtmlPageScreenWidgetRule_Factory implements Factory<HtmlPageScreenWidgetRule> {
  private final Provider<WidgetVisibilityAutoDispose> provider;

  public HtmlPageScreenWidgetRule_Factory(Provider<WidgetVisibilityAutoDispose> provider) {
    this.provider = provider;
  }

  @Override
  public HtmlPageScreenWidgetRule get() {
    // On each call, fetches the WidgetVisibilityAutoDispose anew and wraps it in a fresh
    // HtmlPageScreenWidgetRule.
    return newInstance(provider.get());
  }

  public static HtmlPageScreenWidgetRule_Factory create(
      Provider<WidgetVisibilityAutoDispose> provider) {
    return new HtmlPageScreenWidgetRule_Factory(provider);
  }

  /**
   * Shared construction path used by get(). Callers that already hold the dependency can call it
   * directly.
   */
  public static HtmlPageScreenWidgetRule newInstance(
      WidgetVisibilityAutoDispose widgetVisibilityAutoDispose) {
    return new HtmlPageScreenWidgetRule(widgetVisibilityAutoDispose);
  }
}
