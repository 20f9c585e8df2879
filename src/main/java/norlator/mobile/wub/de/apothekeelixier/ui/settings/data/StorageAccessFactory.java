/*
 * Builds BackupExporter objects for Dagger from providers of a ContentResolver and a
 * BackupService. get queries both providers on every call and passes the results, resolver first,
 * to newInstance, which invokes the constructor, so each call yields a new exporter. create
 * constructs the factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.data;

import android.content.ContentResolver;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;

import javax.inject.Provider;

public final class StorageAccessFactory implements Factory<BackupExporter> {
  private final Provider<ContentResolver> resolverProvider;

  private final Provider<BackupService> persistenceProvider;

  public StorageAccessFactory(
      Provider<ContentResolver> resolverProvider,
      Provider<BackupService> persistenceProvider) {
    this.resolverProvider = resolverProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public BackupExporter get() {
    return newInstance(resolverProvider.get(), persistenceProvider.get());
  }

  public static StorageAccessFactory create(
      Provider<ContentResolver> resolverProvider,
      Provider<BackupService> persistenceProvider) {
    return new StorageAccessFactory(resolverProvider, persistenceProvider);
  }

  /**
   * Usable without any provider when the resolver and service are already available.
   */
  public static BackupExporter newInstance(ContentResolver resolver, BackupService persistence) {
    return new BackupExporter(resolver, persistence);
  }
}
