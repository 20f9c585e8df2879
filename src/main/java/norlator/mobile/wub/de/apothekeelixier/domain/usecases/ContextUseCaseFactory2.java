/*
 * Gives Dagger a way to build MagazineBookingTitleUseCase from an Android Context that an injected
 * provider supplies on each request.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextUseCaseFactory2 implements Factory<MagazineBookingTitleUseCase> {
  private final Provider<Context> contextProvider;

  public ContextUseCaseFactory2(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MagazineBookingTitleUseCase get() {
    // A new use case is made on every call, and the Context is whichever instance the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static ContextUseCaseFactory2 create(Provider<Context> contextProvider) {
    return new ContextUseCaseFactory2(contextProvider);
  }

  public static MagazineBookingTitleUseCase newInstance(Context context) {
    return new MagazineBookingTitleUseCase(context);
  }
}
