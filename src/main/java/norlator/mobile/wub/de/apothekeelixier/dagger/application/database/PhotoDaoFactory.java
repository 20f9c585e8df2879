/*
 * Builds the ORMLite Dao for Photo rows, whose id type is Long, from the ConnectionSource supplied
 * by its provider, using DatabaseModule.providePhotoDao. Both the connection lookup and the module
 * call repeat on every get(), and nothing is kept between calls.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhotoDaoFactory implements Factory<Dao<Photo, Long>> {
  private final DatabaseModule module;

  // Resolved only when get() runs, so building this factory opens nothing.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public PhotoDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Photo, Long> get() {
    return providePhotoDao(module, connectionSourceProvider.get());
  }

  public static PhotoDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new PhotoDaoFactory(module, connectionSourceProvider);
  }

  // A null result from providePhotoDao ends in a NullPointerException with the message below.
  public static Dao<Photo, Long> providePhotoDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.providePhotoDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
