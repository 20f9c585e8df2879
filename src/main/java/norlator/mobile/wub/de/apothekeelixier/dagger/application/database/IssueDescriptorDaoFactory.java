/*
 * Returns the ORMLite Dao for IssueDescriptor records, whose id type is String, made by
 * DatabaseModule.provideIssueDescriptorDao from a ConnectionSource that is fetched from its
 * provider. Each get() performs both steps afresh. The factory holds no cached Dao, so repeated
 * calls return whatever the module produces each time.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.IssueDescriptor;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueDescriptorDaoFactory implements Factory<Dao<IssueDescriptor, String>> {
  private final DatabaseModule module;

  // Read on every get(). Changing what this provider returns changes the database behind each new
  // Dao.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public IssueDescriptorDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<IssueDescriptor, String> get() {
    return provideIssueDescriptorDao(module, connectionSourceProvider.get());
  }

  public static IssueDescriptorDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new IssueDescriptorDaoFactory(module, connectionSourceProvider);
  }

  // The static form takes the connection directly, for callers that already hold one. A null Dao
  // from the module causes a NullPointerException.
  public static Dao<IssueDescriptor, String> provideIssueDescriptorDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideIssueDescriptorDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
