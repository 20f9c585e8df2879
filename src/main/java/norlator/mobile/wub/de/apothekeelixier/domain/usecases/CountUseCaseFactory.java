package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountUseCaseFactory implements Factory<MarkersInBoundsUseCase> {
  private final Provider<Integer> countProvider;

  public CountUseCaseFactory(Provider<Integer> countProvider) {
    this.countProvider = countProvider;
  }

  @Override
  public MarkersInBoundsUseCase get() {
    // The Integer is unboxed to int here. A null from the provider throws NullPointerException
    // before MarkersInBoundsUseCase is built.
    return newInstance(countProvider.get());
  }

  public static CountUseCaseFactory create(Provider<Integer> countProvider) {
    return new CountUseCaseFactory(countProvider);
  }

  public static MarkersInBoundsUseCase newInstance(int count) {
    return new MarkersInBoundsUseCase(count);
  }
}
