/*
 * Builds AllCartsSingle objects from a PreorderManager, and DeviceDrugFactory takes AllCartsSingle
 * as its first dependency. create stores the provider for get calls, and newInstance builds from a
 * manager in hand.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderStateFactory implements Factory<AllCartsSingle> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderStateFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public AllCartsSingle get() {
    // Every call asks the provider anew and returns a new AllCartsSingle.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderStateFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderStateFactory(preorderManagerProvider);
  }

  public static AllCartsSingle newInstance(PreorderManager preorderManager) {
    return new AllCartsSingle(preorderManager);
  }
}
