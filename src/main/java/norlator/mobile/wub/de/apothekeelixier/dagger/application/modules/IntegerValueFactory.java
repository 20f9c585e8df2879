/*
 * Supplies an Integer equal to PharmacyModule.provideSearchPageSize, boxing the int on each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;

public final class IntegerValueFactory implements Factory<Integer> {
  private final PharmacyModule module;

  public IntegerValueFactory(PharmacyModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInt(module);
  }

  public static IntegerValueFactory create(PharmacyModule module) {
    return new IntegerValueFactory(module);
  }

  /**
   * The return type is a primitive int, so no null check applies here, unlike the factories that
   * return objects.
   */
  public static int provideInt(PharmacyModule instance) {
    return instance.provideSearchPageSize();
  }
}
