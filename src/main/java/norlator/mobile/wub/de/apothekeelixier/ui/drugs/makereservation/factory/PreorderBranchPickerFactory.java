/*
 * Produces a PreorderBranchUpdater for Dagger that combines a PreorderManager with a
 * PreorderBranchRepository, the same repository type that BranchPickerFactory hands to
 * PreorderBranchObservable. Both providers are kept unresolved until get(), which pulls one value
 * from each and builds a new updater.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.ui.preorderbranchpicker.PreorderBranchRepository;

import javax.inject.Provider;

public final class PreorderBranchPickerFactory implements Factory<PreorderBranchUpdater> {
  private final Provider<PreorderManager> preorderManagerProvider;

  private final Provider<PreorderBranchRepository> branchPickerProvider;

  public PreorderBranchPickerFactory(Provider<PreorderManager> preorderManagerProvider,
      Provider<PreorderBranchRepository> branchPickerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
    this.branchPickerProvider = branchPickerProvider;
  }

  @Override
  public PreorderBranchUpdater get() {
    // The manager is requested before the repository. This updater and a PreorderBranchObservable
    // share one repository only if the repository provider returns the same object each time.
    return newInstance(preorderManagerProvider.get(), branchPickerProvider.get());
  }

  public static PreorderBranchPickerFactory create(
      Provider<PreorderManager> preorderManagerProvider,
      Provider<PreorderBranchRepository> branchPickerProvider) {
    return new PreorderBranchPickerFactory(preorderManagerProvider, branchPickerProvider);
  }

  public static PreorderBranchUpdater newInstance(PreorderManager preorderManager,
      PreorderBranchRepository branchPicker) {
    return new PreorderBranchUpdater(preorderManager, branchPicker);
  }
}
