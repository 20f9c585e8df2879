/*
 * Dagger factory without dependencies; create() always returns one shared factory, while get() and
 * newInstance() construct the screen directly.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders;

import dagger.internal.Factory;

/**
 * Supplies a new ReminderLegalInfoScreen on every get().
 */
public final class ReminderLegalInfoScreenFactory implements Factory<ReminderLegalInfoScreen> {
  @Override
  public ReminderLegalInfoScreen get() {
    return newInstance();
  }

  public static ReminderLegalInfoScreenFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReminderLegalInfoScreen newInstance() {
    return new ReminderLegalInfoScreen();
  }

  /**
   * The holder class loads, and builds that shared factory, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ReminderLegalInfoScreenFactory INSTANCE = new ReminderLegalInfoScreenFactory();
  }
}
