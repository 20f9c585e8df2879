/*
 * Hands out the ORMLite Dao for InteractionItem rows, whose id type is Long, by passing the
 * ConnectionSource from its provider to DatabaseModule.provideInteractionItemDao. Each get()
 * resolves the connection and calls the module again. This object stores only the module and the
 * provider, so it never returns a remembered Dao.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.domain.InteractionItem;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractionItemDaoFactory implements Factory<Dao<InteractionItem, Long>> {
  private final DatabaseModule module;

  // It determines which database the InteractionItem Dao is attached to, since the module receives
  // nothing else.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public InteractionItemDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<InteractionItem, Long> get() {
    return provideInteractionItemDao(module, connectionSourceProvider.get());
  }

  public static InteractionItemDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new InteractionItemDaoFactory(module, connectionSourceProvider);
  }

  // A null result from provideInteractionItemDao fails fast with a NullPointerException and the
  // message below.
  public static Dao<InteractionItem, Long> provideInteractionItemDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideInteractionItemDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
