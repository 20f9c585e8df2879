/*
 * Maps a DrugManagerImpl to the DrugManager interface via DrugModule.provideDrugManager, taking
 * the implementation from its provider on each get().
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManager;
import norlator.mobile.wub.de.apothekeelixier.modules.drug.business.DrugManagerImpl;

import javax.inject.Provider;

public final class DrugManagerFactory implements Factory<DrugManager> {
  private final DrugModule module;

  private final Provider<DrugManagerImpl> instanceProvider;

  public DrugManagerFactory(DrugModule module, Provider<DrugManagerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public DrugManager get() {
    // The implementation is requested only when get() runs, so building this factory does not
    // create a DrugManagerImpl.
    return provideDrugManager(module, instanceProvider.get());
  }

  public static DrugManagerFactory create(
      DrugModule module, Provider<DrugManagerImpl> instanceProvider) {
    return new DrugManagerFactory(module, instanceProvider);
  }

  /**
   * Passes the implementation through the module and turns a null result into NullPointerException
   * with the quoted message.
   */
  public static DrugManager provideDrugManager(
      DrugModule instance, DrugManagerImpl drugManagerImpl) {
    return Preconditions.checkNotNull(instance.provideDrugManager(drugManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
