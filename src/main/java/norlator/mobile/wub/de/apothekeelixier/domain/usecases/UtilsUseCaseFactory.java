/*
 * Builds IsOnlineUseCase for Dagger around a NetworkChecker taken from an injected provider.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.utils.NetworkChecker;

import javax.inject.Provider;

public final class UtilsUseCaseFactory implements Factory<IsOnlineUseCase> {
  private final Provider<NetworkChecker> utilsProvider;

  public UtilsUseCaseFactory(Provider<NetworkChecker> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  @Override
  public IsOnlineUseCase get() {
    // Each call resolves the NetworkChecker anew and returns a new IsOnlineUseCase; nothing is
    // cached here.
    return newInstance(utilsProvider.get());
  }

  public static UtilsUseCaseFactory create(Provider<NetworkChecker> utilsProvider) {
    return new UtilsUseCaseFactory(utilsProvider);
  }

  public static IsOnlineUseCase newInstance(NetworkChecker utils) {
    return new IsOnlineUseCase(utils);
  }
}
