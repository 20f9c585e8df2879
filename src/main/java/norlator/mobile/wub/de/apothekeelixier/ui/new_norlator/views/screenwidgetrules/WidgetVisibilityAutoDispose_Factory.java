/*
 * Dagger factory that builds a WidgetVisibilityAutoDispose from a WidgetVisibilityChecker and a
 * DestroyEventListener, each obtained from its own provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetVisibilityAutoDispose_Factory
    implements Factory<WidgetVisibilityAutoDispose> {
  private final Provider<WidgetVisibilityChecker> visibilityCheckerProvider;

  private final Provider<DestroyEventListener> destroyEventListenerProvider;

  /**
   * Holds both providers unresolved, so building the factory creates neither dependency.
   */
  public WidgetVisibilityAutoDispose_Factory(
      Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider) {
    this.visibilityCheckerProvider = visibilityCheckerProvider;
    this.destroyEventListenerProvider = destroyEventListenerProvider;
  }

  @Override
  public WidgetVisibilityAutoDispose get() {
    // Resolves the checker first, then the listener, and returns a fresh
    // WidgetVisibilityAutoDispose on every call.
    return newInstance(visibilityCheckerProvider.get(), destroyEventListenerProvider.get());
  }

  public static WidgetVisibilityAutoDispose_Factory create(
      Provider<WidgetVisibilityChecker> visibilityCheckerProvider,
      Provider<DestroyEventListener> destroyEventListenerProvider) {
    return new WidgetVisibilityAutoDispose_Factory(visibilityCheckerProvider,
        destroyEventListenerProvider);
  }

  /**
   * Arguments must come in the same order as the constructor: the checker first, then the destroy
   * listener.
   */
  public static WidgetVisibilityAutoDispose newInstance(WidgetVisibilityChecker visibilityChecker,
      DestroyEventListener destroyEventListener) {
    return new WidgetVisibilityAutoDispose(visibilityChecker, destroyEventListener);
  }
}
