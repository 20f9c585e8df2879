/*
 * A dagger Factory for MarkerIconFactory. Each get() asks for a context, a DrawablesCache and a
 * BubbleFactory, in that order, and builds a new icon factory through newInstance. The
 * DrawablesCache factory makes a new cache on every call, so unless the provider is scoped, each
 * icon factory gets its own cache of asset drawables.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MarkerIconFactory. Each get() builds a new one from the current values of the providers.
 */
public final class MarkerIconFactoryFactory implements Factory<MarkerIconFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<DrawablesCache> drawablesCacheProvider;

  private final Provider<BubbleFactory> bubbleFactoryProvider;

  public MarkerIconFactoryFactory(Provider<Context> contextProvider, Provider<DrawablesCache> drawablesCacheProvider, Provider<BubbleFactory> bubbleFactoryProvider) {
    this.contextProvider = contextProvider;
    this.drawablesCacheProvider = drawablesCacheProvider;
    this.bubbleFactoryProvider = bubbleFactoryProvider;
  }

  public static MarkerIconFactoryFactory create(Provider<Context> contextProvider, Provider<DrawablesCache> drawablesCacheProvider, Provider<BubbleFactory> bubbleFactoryProvider) {
    return new MarkerIconFactoryFactory(contextProvider, drawablesCacheProvider, bubbleFactoryProvider);
  }

  public static MarkerIconFactory newInstance(Context context, DrawablesCache drawablesCache, BubbleFactory bubbleFactory) {
    return new MarkerIconFactory(context, drawablesCache, bubbleFactory);
  }

  @Override
  public MarkerIconFactory get() {
    // The order must match the MarkerIconFactory constructor: context, then cache, then bubble
    // factory.
    return newInstance(contextProvider.get(), drawablesCacheProvider.get(), bubbleFactoryProvider.get());
  }
}
