/*
 * Assembles ItemReminderChecker from three dependencies: a GetReminderForItemUseCase, a
 * ReminderEnabledUseCase and a DrugManager. The three providers are stored unresolved. get()
 * resolves all three once per call, in that order, and passes them to newInstance, which calls the
 * constructor.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.ReminderEnabledUseCase;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.usecases.GetReminderForItemUseCase;

import javax.inject.Provider;

public final class DrugReminderPresenterFactory implements Factory<ItemReminderChecker> {
  private final Provider<GetReminderForItemUseCase> getReminderForItemUseCase;

  private final Provider<ReminderEnabledUseCase> reminderEnabledUseCase;

  private final Provider<DrugManager> drugManager;

  public DrugReminderPresenterFactory(
      Provider<GetReminderForItemUseCase> getReminderForItemUseCase,
      Provider<ReminderEnabledUseCase> reminderEnabledUseCase,
      Provider<DrugManager> drugManager) {
    this.getReminderForItemUseCase = getReminderForItemUseCase;
    this.reminderEnabledUseCase = reminderEnabledUseCase;
    this.drugManager = drugManager;
  }

  @Override
  public ItemReminderChecker get() {
    // Java evaluates arguments left to right, so the reminder lookup is resolved before the
    // enabled check and the manager. If a provider throws, the later ones are never asked.
    return newInstance(getReminderForItemUseCase.get(), reminderEnabledUseCase.get(), drugManager.get());
  }

  public static DrugReminderPresenterFactory create(
      Provider<GetReminderForItemUseCase> getReminderForItemUseCase,
      Provider<ReminderEnabledUseCase> reminderEnabledUseCase,
      Provider<DrugManager> drugManager) {
    return new DrugReminderPresenterFactory(getReminderForItemUseCase, reminderEnabledUseCase, drugManager);
  }

  /**
   * The parameter order matches the constructor. The two use-case parameters have different types,
   * so swapping them fails to compile.
   */
  public static ItemReminderChecker newInstance(
      GetReminderForItemUseCase getReminderForItemUseCase,
      ReminderEnabledUseCase reminderEnabledUseCase, DrugManager drugManager) {
    return new ItemReminderChecker(getReminderForItemUseCase, reminderEnabledUseCase, drugManager);
  }
}
