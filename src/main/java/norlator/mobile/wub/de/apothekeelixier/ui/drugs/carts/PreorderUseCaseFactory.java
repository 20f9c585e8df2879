/*
 * Builds CreateOpenCartSingle objects from three parts: a PreorderManager, a CustomerNumberSingle
 * and a CloseAllCartsCompletable, the last being what PreorderDetailFactory produces. create
 * stores the three providers for get, and newInstance takes resolved values in the constructor's
 * order.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.carts;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.domain.usecases.CustomerNumberSingle;
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

import javax.inject.Provider;

public final class PreorderUseCaseFactory implements Factory<CreateOpenCartSingle> {
  private final Provider<PreorderManager> preorderManagerProvider;

  /**
   * Supplies the CustomerNumberSingle that is passed as the constructor's second argument.
   */
  private final Provider<CustomerNumberSingle> preorderUseCaseProvider;

  /**
   * Supplies the CloseAllCartsCompletable that is passed as the third argument.
   */
  private final Provider<CloseAllCartsCompletable> summaryProvider;

  public PreorderUseCaseFactory(Provider<PreorderManager> preorderManagerProvider,
      Provider<CustomerNumberSingle> preorderUseCaseProvider,
      Provider<CloseAllCartsCompletable> summaryProvider) {
    this.preorderManagerProvider = preorderManagerProvider;
    this.preorderUseCaseProvider = preorderUseCaseProvider;
    this.summaryProvider = summaryProvider;
  }

  @Override
  public CreateOpenCartSingle get() {
    // The three providers are asked left to right on each call. A provider that throws stops the
    // later ones from being asked, and no instance is built.
    return newInstance(preorderManagerProvider.get(), preorderUseCaseProvider.get(), summaryProvider.get());
  }

  public static PreorderUseCaseFactory create(Provider<PreorderManager> preorderManagerProvider,
      Provider<CustomerNumberSingle> preorderUseCaseProvider,
      Provider<CloseAllCartsCompletable> summaryProvider) {
    return new PreorderUseCaseFactory(preorderManagerProvider, preorderUseCaseProvider, summaryProvider);
  }

  public static CreateOpenCartSingle newInstance(PreorderManager preorderManager,
      CustomerNumberSingle preorderUseCase, CloseAllCartsCompletable summary) {
    return new CreateOpenCartSingle(preorderManager, preorderUseCase, summary);
  }
}
