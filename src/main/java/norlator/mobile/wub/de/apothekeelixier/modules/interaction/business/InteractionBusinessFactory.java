/*
 * Supplies InteractionManagerImpl objects for the dependency graph: get() takes a service, an
 * InteractionEntryStore and a Context from its providers and hands them to newInstance, which
 * calls the manager's constructor with them.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.interaction.business;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.interaction.endpoints.InteractionService;
import norlator.mobile.wub.de.apothekeelixier.modules.interaction.persistence.InteractionEntryStore;

import javax.inject.Provider;

public final class InteractionBusinessFactory implements Factory<InteractionManagerImpl> {
  private final Provider<InteractionService> serviceProvider;

  private final Provider<InteractionEntryStore> persistenceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs, so building this factory
   * creates none of the dependencies.
   */
  public InteractionBusinessFactory(Provider<InteractionService> serviceProvider,
      Provider<InteractionEntryStore> persistenceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.persistenceProvider = persistenceProvider;
    this.contextProvider = contextProvider;
  }

  public static InteractionBusinessFactory create(
      Provider<InteractionService> serviceProvider,
      Provider<InteractionEntryStore> persistenceProvider, Provider<Context> contextProvider) {
    return new InteractionBusinessFactory(serviceProvider, persistenceProvider, contextProvider);
  }

  /**
   * get() uses this too, and callers that already hold the three objects can call it without going
   * through providers.
   */
  public static InteractionManagerImpl newInstance(InteractionService service,
      InteractionEntryStore persistence, Context context) {
    return new InteractionManagerImpl(service, persistence, context);
  }

  /**
   * Each call resolves all three providers again and builds a new manager; whether the
   * dependencies are shared depends on how their providers are scoped.
   */
  @Override
  public InteractionManagerImpl get() {
    return newInstance(serviceProvider.get(), persistenceProvider.get(), contextProvider.get());
  }
}
