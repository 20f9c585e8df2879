/*
 * Builds ScheduleItemsUseCase objects for Dagger from three providers: one for
 * CreateItemFromMedPlanItemUseCase, one for CreateNoteFromMedPlanItemUseCase and one for
 * MergeItemsReducer. get() reads them in that order and forwards the values to newInstance. No
 * result is cached, so two get() calls give two use cases. XmlMedicationPlanParserFactory takes a
 * provider of this use case as its second dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleItemsUseCaseFactory implements Factory<ScheduleItemsUseCase> {
  private final Provider<CreateItemFromMedPlanItemUseCase> createItemProvider;

  private final Provider<CreateNoteFromMedPlanItemUseCase> createNoteProvider;

  private final Provider<MergeItemsReducer> mergeItemsReducerProvider;

  public ScheduleItemsUseCaseFactory(Provider<CreateItemFromMedPlanItemUseCase> createItemProvider,
      Provider<CreateNoteFromMedPlanItemUseCase> createNoteProvider,
      Provider<MergeItemsReducer> mergeItemsReducerProvider) {
    this.createItemProvider = createItemProvider;
    this.createNoteProvider = createNoteProvider;
    this.mergeItemsReducerProvider = mergeItemsReducerProvider;
  }

  public static ScheduleItemsUseCaseFactory create(
      Provider<CreateItemFromMedPlanItemUseCase> createItemProvider,
      Provider<CreateNoteFromMedPlanItemUseCase> createNoteProvider,
      Provider<MergeItemsReducer> mergeItemsReducerProvider) {
    return new ScheduleItemsUseCaseFactory(createItemProvider, createNoteProvider,
        mergeItemsReducerProvider);
  }

  public static ScheduleItemsUseCase newInstance(CreateItemFromMedPlanItemUseCase createItem,
      CreateNoteFromMedPlanItemUseCase createNote, MergeItemsReducer mergeItemsReducer) {
    // The two creation use cases both depend on a GetNoteContentFromMedPlanItemUseCase, but
    // whether they share one instance depends on what their providers return.
    return new ScheduleItemsUseCase(createItem, createNote, mergeItemsReducer);
  }

  @Override
  public ScheduleItemsUseCase get() {
    return newInstance(createItemProvider.get(), createNoteProvider.get(),
        mergeItemsReducerProvider.get());
  }
}
