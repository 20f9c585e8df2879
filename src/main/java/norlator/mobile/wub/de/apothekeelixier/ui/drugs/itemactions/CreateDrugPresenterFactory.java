/*
 * Dagger factory that builds NoteChangeChecker from a BlankChecker. It has the same shape as
 * CreateDrugModelFactory, which builds NoteUpdateChecker from the same dependency type.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;

import javax.inject.Provider;

/**
 * Each get() creates a fresh NoteChangeChecker, so presenter state is never shared between
 * callers of this factory.
 */
public final class CreateDrugPresenterFactory implements Factory<NoteChangeChecker> {
  private final Provider<BlankChecker> blankChecker;

  public CreateDrugPresenterFactory(Provider<BlankChecker> blankChecker) {
    this.blankChecker = blankChecker;
  }

  @Override
  public NoteChangeChecker get() {
    // The BlankChecker is resolved at call time and then handed to newInstance, so the static path
    // and the instance path build the object the same way.
    return newInstance(blankChecker.get());
  }

  public static CreateDrugPresenterFactory create(Provider<BlankChecker> blankChecker) {
    return new CreateDrugPresenterFactory(blankChecker);
  }

  public static NoteChangeChecker newInstance(BlankChecker blankChecker) {
    return new NoteChangeChecker(blankChecker);
  }
}
