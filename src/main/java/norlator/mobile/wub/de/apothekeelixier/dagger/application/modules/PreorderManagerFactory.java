/*
 * Binds PreorderManager to PreorderManagerImpl. The module's providePreorderManager is called with
 * the implementation, but its return value is not used. The method returns the PreorderManagerImpl
 * it received, after checking that it is not null. get takes a PreorderManagerImpl from the
 * provider on each call, so any sharing depends on that provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManagerImpl;

import javax.inject.Provider;

public final class PreorderManagerFactory implements Factory<PreorderManager> {
  private final PreorderServiceModule module;

  private final Provider<PreorderManagerImpl> preorderRepositoryProvider;

  public PreorderManagerFactory(PreorderServiceModule module,
      Provider<PreorderManagerImpl> preorderRepositoryProvider) {
    this.module = module;
    this.preorderRepositoryProvider = preorderRepositoryProvider;
  }

  @Override
  public PreorderManager get() {
    return providePreorderManager(module, preorderRepositoryProvider.get());
  }

  public static PreorderManagerFactory create(PreorderServiceModule module,
      Provider<PreorderManagerImpl> preorderRepositoryProvider) {
    return new PreorderManagerFactory(module, preorderRepositoryProvider);
  }

  public static PreorderManager providePreorderManager(PreorderServiceModule module,
      PreorderManagerImpl preorderManagerImpl) {
    // The bound implementation itself is handed out.
    module.providePreorderManager(preorderManagerImpl);
    // Because the check is on the argument, a null PreorderManagerImpl from the provider throws
    // NullPointerException here, whatever the module does.
    return Preconditions.checkNotNull(preorderManagerImpl, "Cannot return null from a non-@Nullable @Provides method");
  }
}
