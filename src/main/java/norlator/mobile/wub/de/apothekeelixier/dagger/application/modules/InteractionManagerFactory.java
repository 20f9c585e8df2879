/*
 * Gives out an InteractionManager by sending an InteractionManagerImpl, pulled from its provider,
 * through InteractionModule.provideInteractionManager. Consumers depend on the interface, while
 * the module decides which instance is returned.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManager;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.business.InteractionManagerImpl;

import javax.inject.Provider;

public final class InteractionManagerFactory implements Factory<InteractionManager> {
  private final InteractionModule module;

  /**
   * This is the source of the implementation object. It is called once per get(), and this class
   * does no caching.
   */
  private final Provider<InteractionManagerImpl> instanceProvider;

  public InteractionManagerFactory(
      InteractionModule module, Provider<InteractionManagerImpl> instanceProvider) {
    this.module = module;
    this.instanceProvider = instanceProvider;
  }

  @Override
  public InteractionManager get() {
    return provideInteractionManager(module, instanceProvider.get());
  }

  public static InteractionManagerFactory create(
      InteractionModule module, Provider<InteractionManagerImpl> instanceProvider) {
    return new InteractionManagerFactory(module, instanceProvider);
  }

  /**
   * Used directly when both the module and an InteractionManagerImpl are already at hand. A null
   * result from the module raises NullPointerException with the message shown.
   */
  public static InteractionManager provideInteractionManager(
      InteractionModule instance, InteractionManagerImpl interactionManagerImpl) {
    return Preconditions.checkNotNull(instance.provideInteractionManager(interactionManagerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
