/*
 * Builds ItemReminderVisibility from four dependencies: a GetReminderForItemUseCase, a
 * RefreshDrugItem, a ReminderEnabledUseCase and a FavoriteWithoutReminder. The last type is what
 * ReminderDefaultsFactory produces, and ReminderListWrapperFactory wraps ItemReminderVisibility in
 * NonDrugVisibility. Nothing is cached: every get() resolves all four providers and builds a new
 * object.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase;

import javax.inject.Provider;

public final class ReminderListModelFactory implements Factory<ItemReminderVisibility> {
  private final Provider<GetReminderForItemUseCase> getReminderForItemUseCase;

  private final Provider<RefreshDrugItem> refreshDrugItem;

  private final Provider<ReminderEnabledUseCase> reminderEnabledUseCase;

  private final Provider<FavoriteWithoutReminder> favoriteWithoutReminder;

  public ReminderListModelFactory(
      Provider<GetReminderForItemUseCase> getReminderForItemUseCase,
      Provider<RefreshDrugItem> refreshDrugItem,
      Provider<ReminderEnabledUseCase> reminderEnabledUseCase,
      Provider<FavoriteWithoutReminder> favoriteWithoutReminder) {
    this.getReminderForItemUseCase = getReminderForItemUseCase;
    this.refreshDrugItem = refreshDrugItem;
    this.reminderEnabledUseCase = reminderEnabledUseCase;
    this.favoriteWithoutReminder = favoriteWithoutReminder;
  }

  @Override
  public ItemReminderVisibility get() {
    // The providers are asked left to right, once each. This order must line up with the
    // constructor's parameter list, because newInstance passes the values by position.
    return newInstance(getReminderForItemUseCase.get(), refreshDrugItem.get(), reminderEnabledUseCase.get(), favoriteWithoutReminder.get());
  }

  public static ReminderListModelFactory create(
      Provider<GetReminderForItemUseCase> getReminderForItemUseCase,
      Provider<RefreshDrugItem> refreshDrugItem,
      Provider<ReminderEnabledUseCase> reminderEnabledUseCase,
      Provider<FavoriteWithoutReminder> favoriteWithoutReminder) {
    return new ReminderListModelFactory(getReminderForItemUseCase, refreshDrugItem, reminderEnabledUseCase, favoriteWithoutReminder);
  }

  /**
   * Each parameter has a distinct type, so a reordering mistake here fails to compile instead of
   * wiring the wrong dependency.
   */
  public static ItemReminderVisibility newInstance(
      GetReminderForItemUseCase getReminderForItemUseCase, RefreshDrugItem refreshDrugItem,
      ReminderEnabledUseCase reminderEnabledUseCase, FavoriteWithoutReminder favoriteWithoutReminder) {
    return new ItemReminderVisibility(getReminderForItemUseCase, refreshDrugItem, reminderEnabledUseCase, favoriteWithoutReminder);
  }
}
