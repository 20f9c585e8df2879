/*
 * Builds a PharmacyOffersUseCase from a SpecialOffersRepository and a CustomerNumberSingle. The
 * result is the type that TextUseCaseFactory takes as its second dependency, so this factory can
 * sit below that one in the graph.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.offers.repository.SpecialOffersRepository;

import javax.inject.Provider;

public final class GatewayUseCaseFactory2 implements Factory<PharmacyOffersUseCase> {
  private final Provider<SpecialOffersRepository> gatewayProvider;

  private final Provider<CustomerNumberSingle> connectorProvider;

  public GatewayUseCaseFactory2(Provider<SpecialOffersRepository> gatewayProvider,
      Provider<CustomerNumberSingle> connectorProvider) {
    this.gatewayProvider = gatewayProvider;
    this.connectorProvider = connectorProvider;
  }

  @Override
  public PharmacyOffersUseCase get() {
    // The repository is resolved before the customer number, and every call constructs a separate
    // PharmacyOffersUseCase. A failing provider leaves nothing built.
    return newInstance(gatewayProvider.get(), connectorProvider.get());
  }

  public static GatewayUseCaseFactory2 create(Provider<SpecialOffersRepository> gatewayProvider,
      Provider<CustomerNumberSingle> connectorProvider) {
    return new GatewayUseCaseFactory2(gatewayProvider, connectorProvider);
  }

  public static PharmacyOffersUseCase newInstance(SpecialOffersRepository gateway,
      CustomerNumberSingle connector) {
    return new PharmacyOffersUseCase(gateway, connector);
  }
}
