/*
 * Dagger factory that produces GalleryWidgetRules, each built around a WidgetVisibilityAutoDispose
 * taken from a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GalleryWidgetRules_Factory implements Factory<GalleryWidgetRules> {
  private final Provider<WidgetVisibilityAutoDispose> provider;

  public GalleryWidgetRules_Factory(Provider<WidgetVisibilityAutoDispose> provider) {
    this.provider = provider;
  }

  @Override
  public GalleryWidgetRules get() {
    // Nothing is cached here: each call fetches the dependency and returns a new
    // GalleryWidgetRules.
    return newInstance(provider.get());
  }

  /**
   * Only stores the provider; the dependency is first requested when get() runs.
   */
  public static GalleryWidgetRules_Factory create(Provider<WidgetVisibilityAutoDispose> provider) {
    return new GalleryWidgetRules_Factory(provider);
  }

  public static GalleryWidgetRules newInstance(
      WidgetVisibilityAutoDispose widgetVisibilityAutoDispose) {
    return new GalleryWidgetRules(widgetVisibilityAutoDispose);
  }
}
