/*
 * Dagger factory that builds a WidgetLoadRule around a PagerPositionTracker from a provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

public final class WidgetLoadRule_Factory implements Factory<WidgetLoadRule> {
  private final Provider<PagerPositionTracker> provider;

  public WidgetLoadRule_Factory(Provider<PagerPositionTracker> provider) {
    this.provider = provider;
  }

  @Override
  public WidgetLoadRule get() {
    // The tracker is requested on every call and a new WidgetLoadRule is constructed each time;
    // this factory keeps none.
    return newInstance(provider.get());
  }

  public static WidgetLoadRule_Factory create(Provider<PagerPositionTracker> provider) {
    return new WidgetLoadRule_Factory(provider);
  }

  /**
   * Direct construction path for callers that already hold a tracker.
   */
  public static WidgetLoadRule newInstance(PagerPositionTracker pagerPositionTracker) {
    return new WidgetLoadRule(pagerPositionTracker);
  }
}
