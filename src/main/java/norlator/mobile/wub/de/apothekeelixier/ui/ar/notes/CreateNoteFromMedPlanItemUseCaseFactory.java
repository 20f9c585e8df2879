/*
 * Produces CreateNoteFromMedPlanItemUseCase objects for Dagger. Its only input is a provider of
 * GetNoteContentFromMedPlanItemUseCase, the same type CreateItemFromMedPlanItemUseCaseFactory
 * needs, and get() reads it once per call before building a new use case.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNoteFromMedPlanItemUseCaseFactory
    implements Factory<CreateNoteFromMedPlanItemUseCase> {
  private final Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider;

  public CreateNoteFromMedPlanItemUseCaseFactory(
      Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider) {
    this.getNoteContentProvider = getNoteContentProvider;
  }

  public static CreateNoteFromMedPlanItemUseCaseFactory create(
      Provider<GetNoteContentFromMedPlanItemUseCase> getNoteContentProvider) {
    return new CreateNoteFromMedPlanItemUseCaseFactory(getNoteContentProvider);
  }

  public static CreateNoteFromMedPlanItemUseCase newInstance(
      GetNoteContentFromMedPlanItemUseCase getNoteContent) {
    // Code outside Dagger can use this to build the use case with an instance it supplies.
    return new CreateNoteFromMedPlanItemUseCase(getNoteContent);
  }

  @Override
  public CreateNoteFromMedPlanItemUseCase get() {
    return newInstance(getNoteContentProvider.get());
  }
}
