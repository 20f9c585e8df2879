/*
 * Gives Dagger new SearchTypeSingle objects through the no-argument constructor in create, while
 * the factory itself is one shared instance reached through getInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

public final class ChangePharmacyDetailsSourceFactory implements Factory<SearchTypeSingle> {
  @Override
  public SearchTypeSingle get() {
    return create();
  }

  public static ChangePharmacyDetailsSourceFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchTypeSingle create() {
    return new SearchTypeSingle();
  }

  /**
   * Created lazily, once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final ChangePharmacyDetailsSourceFactory INSTANCE = new ChangePharmacyDetailsSourceFactory();
  }
}
