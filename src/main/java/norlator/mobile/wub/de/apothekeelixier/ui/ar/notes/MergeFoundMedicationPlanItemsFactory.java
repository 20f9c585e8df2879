/*
 * Builds MergeFoundMedicationPlanItems objects for Dagger, each wrapping a MergeItemsReducer read
 * from the provider when get() runs. The same reducer type also feeds ScheduleItemsUseCaseFactory;
 * whether both receive one shared reducer depends on what the provider returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MergeFoundMedicationPlanItemsFactory
    implements Factory<MergeFoundMedicationPlanItems> {
  private final Provider<MergeItemsReducer> mergeItemsReducerProvider;

  public MergeFoundMedicationPlanItemsFactory(
      Provider<MergeItemsReducer> mergeItemsReducerProvider) {
    this.mergeItemsReducerProvider = mergeItemsReducerProvider;
  }

  public static MergeFoundMedicationPlanItemsFactory create(
      Provider<MergeItemsReducer> mergeItemsReducerProvider) {
    return new MergeFoundMedicationPlanItemsFactory(mergeItemsReducerProvider);
  }

  public static MergeFoundMedicationPlanItems newInstance(MergeItemsReducer mergeItemsReducer) {
    return new MergeFoundMedicationPlanItems(mergeItemsReducer);
  }

  @Override
  public MergeFoundMedicationPlanItems get() {
    return newInstance(mergeItemsReducerProvider.get());
  }
}
