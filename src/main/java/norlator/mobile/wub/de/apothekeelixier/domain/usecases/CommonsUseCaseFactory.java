/*
 * Supplies DefaultCustomerNumberUseCase instances to Dagger by taking three dependencies from
 * injected providers and passing them to its constructor. Each get() call resolves all three
 * providers again and builds a new use case. Any sharing of those dependencies therefore comes
 * from how their bindings are scoped, not from this class.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.commons.usecases.AppUniversalUseCase;

import javax.inject.Provider;

public final class CommonsUseCaseFactory implements Factory<DefaultCustomerNumberUseCase> {
  private final Provider<AppUniversalUseCase> commonsProvider;

  private final Provider<CustomerNumberSingle> customerNumberSingleProvider;

  private final Provider<CustomerNumberUseCase> customerNumberUseCaseProvider;

  public CommonsUseCaseFactory(Provider<AppUniversalUseCase> commonsProvider,
      Provider<CustomerNumberSingle> customerNumberSingleProvider,
      Provider<CustomerNumberUseCase> customerNumberUseCaseProvider) {
    this.commonsProvider = commonsProvider;
    this.customerNumberSingleProvider = customerNumberSingleProvider;
    this.customerNumberUseCaseProvider = customerNumberUseCaseProvider;
  }

  @Override
  public DefaultCustomerNumberUseCase get() {
    // Java evaluates arguments left to right, so the providers are resolved in
    // constructor-parameter order: commons first, then the single, then the customer number use
    // case.
    return newInstance(commonsProvider.get(), customerNumberSingleProvider.get(),
        customerNumberUseCaseProvider.get());
  }

  public static CommonsUseCaseFactory create(Provider<AppUniversalUseCase> commonsProvider,
      Provider<CustomerNumberSingle> customerNumberSingleProvider,
      Provider<CustomerNumberUseCase> customerNumberUseCaseProvider) {
    return new CommonsUseCaseFactory(commonsProvider, customerNumberSingleProvider,
        customerNumberUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, without going through
   * any provider.
   */
  public static DefaultCustomerNumberUseCase newInstance(AppUniversalUseCase commons,
      CustomerNumberSingle customerNumberSingle, CustomerNumberUseCase customerNumberUseCase) {
    return new DefaultCustomerNumberUseCase(commons, customerNumberSingle, customerNumberUseCase);
  }
}
