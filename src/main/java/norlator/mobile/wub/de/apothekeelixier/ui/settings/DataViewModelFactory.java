/*
 * Builds DataViewModel instances for Dagger from providers of a backup exporter, a backup importer
 * and app preferences. get resolves all three providers and passes the results to newInstance,
 * which calls the constructor with exporter, importer and preferences in that order. create is the
 * static way to build the factory itself.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupExporter;
import norlator.mobile.wub.de.apothekeelixier.ui.settings.data.BackupImporter;
import norlator.mobile.wub.de.apothekeelixier.utils.AppPreferences;

import javax.inject.Provider;

public final class DataViewModelFactory implements Factory<DataViewModel> {
  private final Provider<BackupExporter> storageProvider;

  private final Provider<BackupImporter> topicProvider;

  private final Provider<AppPreferences> utilsProvider;

  public DataViewModelFactory(
      Provider<BackupExporter> storageProvider,
      Provider<BackupImporter> topicProvider,
      Provider<AppPreferences> utilsProvider) {
    this.storageProvider = storageProvider;
    this.topicProvider = topicProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public DataViewModel get() {
    // Every call constructs a new DataViewModel, and the providers are queried each time rather
    // than cached here.
    return newInstance(storageProvider.get(), topicProvider.get(), utilsProvider.get());
  }

  public static DataViewModelFactory create(
      Provider<BackupExporter> storageProvider, Provider<BackupImporter> topicProvider,
      Provider<AppPreferences> utilsProvider) {
    return new DataViewModelFactory(storageProvider, topicProvider, utilsProvider);
  }

  public static DataViewModel newInstance(BackupExporter storage, BackupImporter topic,
      AppPreferences utils) {
    return new DataViewModel(storage, topic, utils);
  }
}
