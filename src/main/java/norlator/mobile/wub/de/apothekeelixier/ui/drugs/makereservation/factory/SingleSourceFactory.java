/*
 * Supplies a FirstErrorWithCount built from a VerifyAllFieldsUseCase, one new instance per get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleSourceFactory implements Factory<FirstErrorWithCount> {
  private final Provider<VerifyAllFieldsUseCase> sourceProvider;

  public SingleSourceFactory(Provider<VerifyAllFieldsUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FirstErrorWithCount get() {
    // The use case is fetched here rather than in the constructor, so creating this factory does
    // not build the use case or anything it depends on.
    return newInstance(sourceProvider.get());
  }

  public static SingleSourceFactory create(Provider<VerifyAllFieldsUseCase> sourceProvider) {
    return new SingleSourceFactory(sourceProvider);
  }

  public static FirstErrorWithCount newInstance(VerifyAllFieldsUseCase verifyAllFieldsUseCase) {
    return new FirstErrorWithCount(verifyAllFieldsUseCase);
  }
}
