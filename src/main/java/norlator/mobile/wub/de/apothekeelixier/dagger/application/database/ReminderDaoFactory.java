/*
 * Supplies the ORMLite Dao for Reminder rows, whose id type is Long, by handing the
 * ConnectionSource from its provider to DatabaseModule.provideReminderDao. Every get() pulls the
 * connection and calls the module again. No Dao is stored here, so any reuse of one instance must
 * come from the module or from the wrapper around this factory.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.database;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.planner.domain.Reminder;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderDaoFactory implements Factory<Dao<Reminder, Long>> {
  private final DatabaseModule module;

  // The module sees only this source, so it alone selects the database for reminders.
  private final Provider<ConnectionSource> connectionSourceProvider;

  public ReminderDaoFactory(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    this.module = module;
    this.connectionSourceProvider = connectionSourceProvider;
  }

  @Override
  public Dao<Reminder, Long> get() {
    return provideReminderDao(module, connectionSourceProvider.get());
  }

  public static ReminderDaoFactory create(DatabaseModule module,
      Provider<ConnectionSource> connectionSourceProvider) {
    return new ReminderDaoFactory(module, connectionSourceProvider);
  }

  // A null Dao from the module is rejected with a NullPointerException.
  public static Dao<Reminder, Long> provideReminderDao(DatabaseModule instance,
      ConnectionSource connectionSource) {
    return Preconditions.checkNotNull(instance.provideReminderDao(connectionSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
