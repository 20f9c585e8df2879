/*
 * A dagger Factory for BubbleFactory. Each get() asks the Context provider again and passes the
 * result to newInstance, so every call returns a new BubbleFactory. create and newInstance build
 * the factory or the object directly, without a graph.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BubbleFactory. Each get() builds a new one from the current values of the providers.
 */
public final class BubbleFactoryFactory implements Factory<BubbleFactory> {
  private final Provider<Context> contextProvider;

  public BubbleFactoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BubbleFactoryFactory create(Provider<Context> contextProvider) {
    return new BubbleFactoryFactory(contextProvider);
  }

  public static BubbleFactory newInstance(Context context) {
    return new BubbleFactory(context);
  }

  @Override
  public BubbleFactory get() {
    return newInstance(contextProvider.get());
  }
}
