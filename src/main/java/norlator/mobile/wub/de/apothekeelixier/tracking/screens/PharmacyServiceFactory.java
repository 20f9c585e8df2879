package norlator.mobile.wub.de.apothekeelixier.tracking.screens;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.tracking.preferences.TrackingPreferences;
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager;

import javax.inject.Provider;

/**
 * Each get() asks all three providers again and returns a new ScreenTracker2. Nothing is
 * cached.
 */
public final class PharmacyServiceFactory implements Factory<ScreenTracker2> {
  private final Provider<TrackingPreferences> dataSourceProvider;

  private final Provider<PharmacyManager> pharmacyManagerProvider;

  private final Provider<Context> contextProvider;

  public PharmacyServiceFactory(Provider<TrackingPreferences> dataSourceProvider,
      Provider<PharmacyManager> pharmacyManagerProvider, Provider<Context> contextProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.pharmacyManagerProvider = pharmacyManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static PharmacyServiceFactory create(Provider<TrackingPreferences> dataSourceProvider,
      Provider<PharmacyManager> pharmacyManagerProvider, Provider<Context> contextProvider) {
    return new PharmacyServiceFactory(dataSourceProvider, pharmacyManagerProvider, contextProvider);
  }

  /**
   * The arguments go to the ScreenTracker2 constructor in this order: preferences, pharmacy
   * manager, then context. Being static, it lets callers build an instance without any providers.
   */
  public static ScreenTracker2 newInstance(TrackingPreferences dataSource,
      PharmacyManager pharmacyManager, Context context) {
    return new ScreenTracker2(dataSource, pharmacyManager, context);
  }

  @Override public ScreenTracker2 get() {
    return newInstance(dataSourceProvider.get(), pharmacyManagerProvider.get(), contextProvider.get());
  }
}
