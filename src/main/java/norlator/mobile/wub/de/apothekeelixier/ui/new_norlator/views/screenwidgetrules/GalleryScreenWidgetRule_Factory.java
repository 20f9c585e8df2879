/*
 * Dagger factory that builds a GalleryScreenWidgetRule from a WidgetVisibilityAutoDispose supplied
 * by a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryScreenWidgetRule_Factory implements Factory<GalleryScreenWidgetRule> {
  private final Provider<WidgetVisibilityAutoDispose> provider;

  public GalleryScreenWidgetRule_Factory(Provider<WidgetVisibilityAutoDispose> provider) {
    this.provider = provider;
  }

  @Override
  public GalleryScreenWidgetRule get() {
    // Each call resolves the provider again and constructs a new GalleryScreenWidgetRule.
    return newInstance(provider.get());
  }

  public static GalleryScreenWidgetRule_Factory create(
      Provider<WidgetVisibilityAutoDispose> provider) {
    return new GalleryScreenWidgetRule_Factory(provider);
  }

  /**
   * Builds directly from a WidgetVisibilityAutoDispose the caller already has, bypassing any
   * provider.
   */
  public static GalleryScreenWidgetRule newInstance(
      WidgetVisibilityAutoDispose widgetVisibilityAutoDispose) {
    return new GalleryScreenWidgetRule(widgetVisibilityAutoDispose);
  }
}
