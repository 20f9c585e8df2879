/*
 * Hands out the ORMLite Dao for InteractionEntry records, whose id type is Long, built by
 * DatabaseModule.provideInteractionEntryDao from a ConnectionSource taken from its provider. A
 * get() call first resolves the connection and then calls the module, and it repeats this on every
 * call. No Dao or connection is held here, so sharing depends on the provider and the module.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionEntry;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionEntryDaoFactory implements Factory<Dao<InteractionEntry, Long>> {
  private final DatabaseModule module;

  // It is read only inside get(), never in the constructor.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public InteractionEntryDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<InteractionEntry, Long> get() {
    return provideInteractionEntryDao(module, connectionSourceProvider.get());
  }

  public static InteractionEntryDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new InteractionEntryDaoFactory(module, connectionSourceProvider);
  }

  // A null result from the module is turned into a NullPointerException instead of reaching
  // callers.
  public static Dao<InteractionEntry, Long> provideInteractionEntryDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideInteractionEntryDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
