/*
 * Supplies Dagger with new PharmaciesBoundsMaybe objects: get delegates to createState, which
 * calls the no-argument constructor, and getInstance returns the one shared factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import dagger.internal.Factory;

public final class ChangePharmacyStateFactory implements Factory<PharmaciesBoundsMaybe> {
  @Override
  public PharmaciesBoundsMaybe get() {
    return createState();
  }

  public static ChangePharmacyStateFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static PharmaciesBoundsMaybe createState() {
    return new PharmaciesBoundsMaybe();
  }

  /**
   * Initialised once, on first access through getInstance.
   */
  private static final class InstanceHolder {
    private static final ChangePharmacyStateFactory INSTANCE = new ChangePharmacyStateFactory();
  }
}
