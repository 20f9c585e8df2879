/*
 * Builds BackupImporter objects for Dagger from a ContentResolver provider and a BackupService
 * provider. get asks both providers each time and passes the resolver, then the service, to
 * newInstance, which calls the constructor, so each get returns a new importer. create wraps
 * construction of the factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.settings.data;

import android.content.ContentResolver;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.BackupService;

import javax.inject.Provider;

public final class PersistenceFactory implements Factory<BackupImporter> {
  private final Provider<ContentResolver> resolverProvider;

  private final Provider<BackupService> persistenceProvider;

  public PersistenceFactory(
      Provider<ContentResolver> resolverProvider,
      Provider<BackupService> persistenceProvider) {
    this.resolverProvider = resolverProvider;
    this.persistenceProvider = persistenceProvider;
  }

  @Override
  public BackupImporter get() {
    return newInstance(resolverProvider.get(), persistenceProvider.get());
  }

  public static PersistenceFactory create(
      Provider<ContentResolver> resolverProvider,
      Provider<BackupService> persistenceProvider) {
    return new PersistenceFactory(resolverProvider, persistenceProvider);
  }

  /**
   * Can be called directly to build an importer from values that are already at hand.
   */
  public static BackupImporter newInstance(ContentResolver resolver, BackupService persistence) {
    return new BackupImporter(resolver, persistence);
  }
}
