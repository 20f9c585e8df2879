/*
 * Dagger factory for GetNoteContentFromMedPlanItemUseCase, which needs no dependencies. create()
 * always returns the same factory object held in a nested class, while get() still builds a new
 * use case on every call.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

public final class GetNoteContentFromMedPlanItemUseCaseFactory
    implements Factory<GetNoteContentFromMedPlanItemUseCase> {
  /**
   * The JVM initialises INSTANCE lazily and only once, on first access to this nested class, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final GetNoteContentFromMedPlanItemUseCaseFactory INSTANCE =
        new GetNoteContentFromMedPlanItemUseCaseFactory();
  }

  public static GetNoteContentFromMedPlanItemUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetNoteContentFromMedPlanItemUseCase newInstance() {
    return new GetNoteContentFromMedPlanItemUseCase();
  }

  @Override
  public GetNoteContentFromMedPlanItemUseCase get() {
    return newInstance();
  }
}
