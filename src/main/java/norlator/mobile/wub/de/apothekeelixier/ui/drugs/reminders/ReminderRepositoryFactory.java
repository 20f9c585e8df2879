/*
 * Makes a new LocalDateProvider on every get or newInstance call, while create always returns the
 * one shared factory.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;

public final class ReminderRepositoryFactory implements Factory<LocalDateProvider> {
  @Override
  public LocalDateProvider get() {
    return newInstance();
  }

  public static ReminderRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDateProvider newInstance() {
    return new LocalDateProvider();
  }

  /**
   * The holder class is loaded on the first use of create, so the shared factory is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final ReminderRepositoryFactory INSTANCE = new ReminderRepositoryFactory();
  }
}
