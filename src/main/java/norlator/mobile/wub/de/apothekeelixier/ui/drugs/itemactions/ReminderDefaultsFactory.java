/*
 * Makes FavoriteWithoutReminder objects, which take no constructor arguments. The factory
 * therefore holds no providers, and create() returns one shared factory instance.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

public final class ReminderDefaultsFactory implements Factory<FavoriteWithoutReminder> {
  @Override
  public FavoriteWithoutReminder get() {
    return newInstance();
  }

  public static ReminderDefaultsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteWithoutReminder newInstance() {
    return new FavoriteWithoutReminder();
  }

  /**
   * Lazy holder: the instance is created on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ReminderDefaultsFactory INSTANCE = new ReminderDefaultsFactory();
  }
}
