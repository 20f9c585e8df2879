package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces NonDrugVisibility over ItemReminderVisibility. The visibility object comes from a
 * provider on each get(), so each wrapper may hold its own instance.
 */
public final class ReminderListWrapperFactory implements Factory<NonDrugVisibility> {
  private final Provider<ItemReminderVisibility> itemReminderVisibility;

  public ReminderListWrapperFactory(Provider<ItemReminderVisibility> itemReminderVisibility) {
    this.itemReminderVisibility = itemReminderVisibility;
  }

  @Override
  public NonDrugVisibility get() {
    return newInstance(itemReminderVisibility.get());
  }

  public static ReminderListWrapperFactory create(
      Provider<ItemReminderVisibility> itemReminderVisibility) {
    return new ReminderListWrapperFactory(itemReminderVisibility);
  }

  public static NonDrugVisibility newInstance(ItemReminderVisibility itemReminderVisibility) {
    return new NonDrugVisibility(itemReminderVisibility);
  }
}
