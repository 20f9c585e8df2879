/*
 * Builds FirstOpenCartIdMaybe objects from a PreorderManager, and DevicePreorderFactory takes this
 * type as its second dependency. create stores the provider for get, and newInstance builds
 * directly from a manager.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderHistoryFactory implements Factory<FirstOpenCartIdMaybe> {
  private final Provider<PreorderManager> preorderManagerProvider;

  public PreorderHistoryFactory(Provider<PreorderManager> preorderManagerProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
  }

  @Override
  public FirstOpenCartIdMaybe get() {
    // Each call asks the provider again and returns a new FirstOpenCartIdMaybe.
    return newInstance(preorderManagerProvider.get());
  }

  public static PreorderHistoryFactory create(Provider<PreorderManager> preorderManagerProvider) {
    return new PreorderHistoryFactory(preorderManagerProvider);
  }

  public static FirstOpenCartIdMaybe newInstance(PreorderManager preorderManager) {
    return new FirstOpenCartIdMaybe(preorderManager);
  }
}
