/*
 * Supplies new SearchItemSubscriptionFilter objects to Dagger through one shared factory: get
 * delegates to createModel, which calls the no-argument constructor on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import dagger.internal.Factory;

public final class ChangePharmacyDefaultsFactory implements Factory<SearchItemSubscriptionFilter> {
  @Override
  public SearchItemSubscriptionFilter get() {
    return createModel();
  }

  public static ChangePharmacyDefaultsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchItemSubscriptionFilter createModel() {
    return new SearchItemSubscriptionFilter();
  }

  /**
   * Holder idiom: INSTANCE is built once, when getInstance first touches this class, because the
   * JVM initialises a class only once.
   */
  private static final class InstanceHolder {
    private static final ChangePharmacyDefaultsFactory INSTANCE = new ChangePharmacyDefaultsFactory();
  }
}
