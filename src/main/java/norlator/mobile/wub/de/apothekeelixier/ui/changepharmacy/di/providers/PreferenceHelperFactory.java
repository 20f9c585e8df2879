/*
 * Supplies ResetNoReservationDialogUseCase objects, each wrapping an AppPreferences taken from a
 * provider at get() time.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.di.providers;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class PreferenceHelperFactory implements Factory<ResetNoReservationDialogUseCase> {
  private final Provider<AppPreferences> utilsProvider;

  public PreferenceHelperFactory(Provider<AppPreferences> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public ResetNoReservationDialogUseCase get() {
    // A new use case is constructed on every call. The AppPreferences it receives is whatever the
    // provider returns, which may be the same object each time.
    return newInstance(utilsProvider.get());
  }

  public static PreferenceHelperFactory create(Provider<AppPreferences> utilsProvider) {
    return new PreferenceHelperFactory(utilsProvider);
  }

  public static ResetNoReservationDialogUseCase newInstance(AppPreferences utils) {
    return new ResetNoReservationDialogUseCase(utils);
  }
}
