/*
 * Supplies ChangeAppPharmacyStep objects, each wrapping a ResetPharmacySetupCompletable from the
 * change-pharmacy providers package. get resolves the completable on every call, and newInstance
 * hands it to the step constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.start.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers.ResetPharmacySetupCompletable;

import javax.inject.Provider;

public final class ProviderFactory implements Factory<ChangeAppPharmacyStep> {

  /**
   * Stays unresolved until get runs, so creating this factory does not build the reset
   * completable.
   */
  private final Provider<ResetPharmacySetupCompletable> resetPharmacySetupCompletableProvider;

  public ProviderFactory(Provider<ResetPharmacySetupCompletable>
      resetPharmacySetupCompletableProvider) {
    this.resetPharmacySetupCompletableProvider = resetPharmacySetupCompletableProvider;
  }

  public static ProviderFactory create(
      Provider<ResetPharmacySetupCompletable> resetPharmacySetupCompletableProvider) {
    return new ProviderFactory(resetPharmacySetupCompletableProvider);
  }

  public static ChangeAppPharmacyStep newInstance(ResetPharmacySetupCompletable
      resetPharmacySetupCompletableProvider) {
    return new ChangeAppPharmacyStep(resetPharmacySetupCompletableProvider);
  }

  @Override public ChangeAppPharmacyStep get() {
    return newInstance(resetPharmacySetupCompletableProvider.get());
  }
}
