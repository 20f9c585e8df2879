/*
 * Creates NoteUpdateChecker instances around a BlankChecker. The BlankChecker is fetched from its
 * provider inside get(), not in the constructor, so every call to get() resolves it anew and
 * returns a new checker.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemactions;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.create.item.BlankChecker;

import javax.inject.Provider;

public final class CreateDrugModelFactory implements Factory<NoteUpdateChecker> {
  private final Provider<BlankChecker> blankChecker;

  /**
   * Stores the provider only; no BlankChecker is built here.
   */
  public CreateDrugModelFactory(Provider<BlankChecker> blankChecker) {
    this.blankChecker = blankChecker;
  }

  @Override
  public NoteUpdateChecker get() {
    return newInstance(blankChecker.get());
  }

  public static CreateDrugModelFactory create(Provider<BlankChecker> blankChecker) {
    return new CreateDrugModelFactory(blankChecker);
  }

  public static NoteUpdateChecker newInstance(BlankChecker blankChecker) {
    return new NoteUpdateChecker(blankChecker);
  }
}
