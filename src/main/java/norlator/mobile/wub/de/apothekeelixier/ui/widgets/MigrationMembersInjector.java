package norlator.mobile.wub.de.apothekeelixier.ui.widgets;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.migration.LocalDataMigrator;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;
import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

/**
 * Writes MigrationDialogFragment's three dependencies straight into its fields, so those fields
 * must stay non-private and keep these names.
 */
public final class MigrationMembersInjector implements MembersInjector<MigrationDialogFragment> {
  @Override
  public void injectMembers(MigrationDialogFragment instance) {
    MigrationMembersInjector.injectMigrationManager(instance, instance.migrationManager);
    MigrationMembersInjector.injectNetworkUtils(instance, instance.networkUtils);
    MigrationMembersInjector.injectAppPreferences(instance, instance.mAppPreferences);
  }

  /**
   * Static so each field can be set on its own without going through injectMembers.
   */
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
    instance.mAppPreferences = appPreferences;
  }
}
