/*
 * Supplies Dagger with a new PreorderBranchObservable on each get(), built from the
 * PreorderBranchRepository that its provider returns at that moment.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchRepository;

import javax.inject.Provider;

public final class BranchPickerFactory implements Factory<PreorderBranchObservable> {
  private final Provider<PreorderBranchRepository> branchPickerProvider;

  public BranchPickerFactory(Provider<PreorderBranchRepository> branchPickerProvider) {
    this.branchPickerProvider = branchPickerProvider;
  }

  @Override
  public PreorderBranchObservable get() {
    // The repository is fetched at call time, not in the constructor, so each observable receives
    // whatever object the repository provider hands out now.
    return newInstance(branchPickerProvider.get());
  }

  public static BranchPickerFactory create(Provider<PreorderBranchRepository> branchPickerProvider) {
    return new BranchPickerFactory(branchPickerProvider);
  }

  public static PreorderBranchObservable newInstance(PreorderBranchRepository branchPicker) {
    return new PreorderBranchObservable(branchPicker);
  }
}
