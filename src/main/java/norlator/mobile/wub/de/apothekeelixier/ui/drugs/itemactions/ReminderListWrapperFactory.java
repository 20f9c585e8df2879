package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces ReminderListWrapper over ItemReminderVisibility. The visibility object comes from a
 * provider on each get(), so each wrapper may hold its own instance.
 */
public final class ReminderListWrapperFactory implements Factory<ReminderListWrapper> {
  private final Provider<ItemReminderVisibility> itemReminderVisibility;

  public ReminderListWrapperFactory(Provider<ItemReminderVisibility> itemReminderVisibility) {
    this.itemReminderVisibility = itemReminderVisibility;
  }

  @Override
  public ReminderListWrapper get() {
    return newInstance(itemReminderVisibility.get());
  }

  public static ReminderListWrapperFactory create(
      Provider<ItemReminderVisibility> itemReminderVisibility) {
    return new ReminderListWrapperFactory(itemReminderVisibility);
  }

  public static ReminderListWrapper newInstance(ItemReminderVisibility itemReminderVisibility) {
    return new ReminderListWrapper(itemReminderVisibility);
  }
}
