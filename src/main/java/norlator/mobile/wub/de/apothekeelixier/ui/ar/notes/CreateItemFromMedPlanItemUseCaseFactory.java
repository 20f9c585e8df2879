/*
 * Creates CreateItemFromMedPlanItemUseCase objects for Dagger from two providers, one yielding a
 * GetDrugByPznAsItemUseCase and the other a GetNoteContentFromMedPlanItemUseCase. get() pulls one
 * value from each and passes them to newInstance, which calls the constructor. A value of this
 * type is what ScheduleItemsUseCaseFactory takes as its first dependency.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateItemFromMedPlanItemUseCaseFactory
    implements Factory<CreateItemFromMedPlanItemUseCase> {
  private final Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider;

  private final Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider;

  public CreateItemFromMedPlanItemUseCaseFactory(
      Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider,
      Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider) {
    this.getDrugByPznAsItemUseCaseProvider = getDrugByPznAsItemUseCaseProvider;
    this.getNoteContentProvider = getNoteContentProvider;
  }

  public static CreateItemFromMedPlanItemUseCaseFactory create(
      Provider<GetDrugByPznAsItemUseCase> getDrugByPznAsItemUseCaseProvider,
      Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider) {
    return new CreateItemFromMedPlanItemUseCaseFactory(getDrugByPznAsItemUseCaseProvider,
        getNoteContentProvider);
  }

  public static CreateItemFromMedPlanItemUseCase newInstance(
      GetDrugByPznAsItemUseCase getDrugByPznAsItemUseCase,
      GetNoteContentFromMedPlanItemUseCase getNoteContent) {
    return new CreateItemFromMedPlanItemUseCase(getDrugByPznAsItemUseCase, getNoteContent);
  }

  @Override
  public CreateItemFromMedPlanItemUseCase get() {
    // Both providers are read on every call, so each returned use case gets whatever instances the
    // providers hand out at that moment.
    return newInstance(getDrugByPznAsItemUseCaseProvider.get(), getNoteContentProvider.get());
  }
}
