/*
 * Builds Themer objects for Dagger from two providers, one for PharmacyManager and one for
 * AppCompatActivity. get() reads both providers on each call and hands the values to newInstance,
 * which calls the Themer constructor directly. The static create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<Themer> {
  private final Provider<PharmacyManager> pharmacyManagerProvider;

  private final Provider<AppCompatActivity> activityProvider;

  public PresenterFactory(Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    this.pharmacyManagerProvider = pharmacyManagerProvider;
    this.activityProvider = activityProvider;
  }

  public static PresenterFactory create(Provider<PharmacyManager> pharmacyManagerProvider,
      Provider<AppCompatActivity> activityProvider) {
    return new PresenterFactory(pharmacyManagerProvider, activityProvider);
  }

  public static Themer newInstance(PharmacyManager pharmacyManager, AppCompatActivity activity) {
    return new Themer(pharmacyManager, activity);
  }

  @Override
  public Themer get() {
    // The pharmacy manager provider is read before the activity provider, matching the
    // constructor's parameter order.
    return newInstance(pharmacyManagerProvider.get(), activityProvider.get());
  }
}
