/*
 * Supplies a DataExportFragment with a password dialog, a storage-access helper for backups and a
 * ViewModelProvider.Factory. injectMembers reads each of the three providers once and routes each
 * value through a static setter that assigns the fragment's field, so those fields must be
 * reachable from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImportDataMembersInjector implements MembersInjector<DataExportFragment> {
  private final Provider<ImportPasswordDialog> importDataPasswordScreenProvider;

  private final Provider<BackupSAFAccess> backupSAFAccessProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public ImportDataMembersInjector(
      Provider<ImportPasswordDialog> importDataPasswordScreenProvider,
      Provider<BackupSAFAccess> backupSAFAccessProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.importDataPasswordScreenProvider = importDataPasswordScreenProvider;
    this.backupSAFAccessProvider = backupSAFAccessProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(DataExportFragment instance) {
    injectImportDataPasswordScreen(instance, importDataPasswordScreenProvider.get());
    injectBackupSAFAccess(instance, backupSAFAccessProvider.get());
    // Values are stored as returned, with no null checks, so a provider yielding null leaves that
    // field null.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectImportDataPasswordScreen(
      DataExportFragment instance, ImportPasswordDialog importDataPasswordScreen) {
    instance.importDataPasswordScreen = importDataPasswordScreen;
  }

  public static void injectBackupSAFAccess(
      DataExportFragment instance, BackupSAFAccess backupSAFAccess) {
    instance.backupSAFAccess = backupSAFAccess;
  }

  /**
   * Public and static, so the view-model factory can be set on its own without touching the other
   * two fields.
   */
  public static void injectFactory(DataExportFragment instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
