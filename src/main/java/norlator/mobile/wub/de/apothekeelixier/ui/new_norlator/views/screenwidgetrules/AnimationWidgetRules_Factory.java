/*
 * Dagger factory that builds an AnimationWidgetRules from a WidgetVisibilityAutoDispose supplied
 * by a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnimationWidgetRules_Factory implements Factory<AnimationWidgetRules> {
  private final Provider<WidgetVisibilityAutoDispose> provider;

  public AnimationWidgetRules_Factory(Provider<WidgetVisibilityAutoDispose> provider) {
    this.provider = provider;
  }

  @Override
  public AnimationWidgetRules get() {
    // Asks the provider for its dependency on each call and constructs a new AnimationWidgetRules
    // every time. The dependency itself is shared only if the provider returns the same object.
    return newInstance(provider.get());
  }

  public static AnimationWidgetRules_Factory create(Provider<WidgetVisibilityAutoDispose> provider) {
    return new AnimationWidgetRules_Factory(provider);
  }

  public static AnimationWidgetRules newInstance(
      WidgetVisibilityAutoDispose widgetVisibilityAutoDispose) {
    return new AnimationWidgetRules(widgetVisibilityAutoDispose);
  }
}
