/*
 * Dagger factory that builds a LinkScreenWidgetRule from a PagerPositionTracker supplied by a
 * provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.pager.PagerPositionTracker;

import javax.inject.Provider;

public final class LinkScreenWidgetRule_Factory implements Factory<LinkScreenWidgetRule> {
  private final Provider<PagerPositionTracker> provider;

  public LinkScreenWidgetRule_Factory(Provider<PagerPositionTracker> provider) {
    this.provider = provider;
  }

  @Override
  public LinkScreenWidgetRule get() {
    // Requests the PagerPositionTracker on every call and returns a new LinkScreenWidgetRule each
    // time.
    return newInstance(provider.get());
  }

  public static LinkScreenWidgetRule_Factory create(Provider<PagerPositionTracker> provider) {
    return new LinkScreenWidgetRule_Factory(provider);
  }

  /**
   * Builds the rule straight from a tracker the caller already has.
   */
  public static LinkScreenWidgetRule newInstance(PagerPositionTracker pagerPositionTracker) {
    return new LinkScreenWidgetRule(pagerPositionTracker);
  }
}
