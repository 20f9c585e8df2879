/*
 * Fills three fields of a MigrationDialogFragment from providers by implementing Dagger's
 * MembersInjector. Those fields hold a local data migrator, a network checker and the app
 * preferences. The constructor only stores the providers. injectMembers draws one instance from
 * each provider on every call and hands it to the matching static setter, in the order migrator,
 * network checker, preferences. The setters assign the fragment's fields directly and can also be
 * called on their own with any instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.migration.LocalDataMigrator;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

import javax.inject.Provider;

public final class MigrationMembersInjector implements MembersInjector<MigrationDialogFragment> {
  private final Provider<LocalDataMigrator> migrationManagerProvider;

  private final Provider<NetworkChecker> networkUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public MigrationMembersInjector(
      Provider<LocalDataMigrator> migrationManagerProvider,
      Provider<NetworkChecker> networkUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.migrationManagerProvider = migrationManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public void injectMembers(MigrationDialogFragment instance) {
    // Each get() runs on every injection, so whether instances are shared across fragments depends
    // on the scope of each provider.
    MigrationMembersInjector.injectMigrationManager(instance, migrationManagerProvider.get());
    MigrationMembersInjector.injectNetworkUtils(instance, networkUtilsProvider.get());
    MigrationMembersInjector.injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectMigrationManager(MigrationDialogFragment instance,
      LocalDataMigrator migrationManager) {
    instance.migrationManager = migrationManager;
  }

  public static void injectNetworkUtils(MigrationDialogFragment instance,
      NetworkChecker networkUtils) {
    instance.networkUtils = networkUtils;
  }

  public static void injectAppPreferences(MigrationDialogFragment instance,
      AppPreferences appPreferences) {
    // The fragment's field is named mAppPreferences, although the parameter and the setter name
    // drop the "m".
    instance.mAppPreferences = appPreferences;
  }
}
