/*
 * Dagger factory that builds a WidgetVisibilityChecker around a PagerPositionTracker supplied by a
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

public final class WidgetVisibilityChecker_Factory implements Factory<WidgetVisibilityChecker> {
  private final Provider<PagerPositionTracker> provider;

  public WidgetVisibilityChecker_Factory(Provider<PagerPositionTracker> provider) {
    this.provider = provider;
  }

  @Override
  public WidgetVisibilityChecker get() {
    // Requests the tracker anew on every call and returns a newly constructed
    // WidgetVisibilityChecker each time.
    return newInstance(provider.get());
  }

  /**
   * Only wraps the provider; the tracker is not touched until get() is called.
   */
  public static WidgetVisibilityChecker_Factory create(Provider<PagerPositionTracker> provider) {
    return new WidgetVisibilityChecker_Factory(provider);
  }

  public static WidgetVisibilityChecker newInstance(PagerPositionTracker pagerPositionTracker) {
    return new WidgetVisibilityChecker(pagerPositionTracker);
  }
}
