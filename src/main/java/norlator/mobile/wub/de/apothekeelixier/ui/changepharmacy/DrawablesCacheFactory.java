/*
 * A dagger Factory for DrawablesCache. Each get() builds a new cache from the current Context, and
 * every cache fills its own map. Drawables read through one instance are therefore not reused by
 * another instance from a later get().
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies DrawablesCache. Each get() builds a new one from the current values of the providers.
 */
public final class DrawablesCacheFactory implements Factory<DrawablesCache> {
  private final Provider<Context> contextProvider;

  public DrawablesCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static DrawablesCacheFactory create(Provider<Context> contextProvider) {
    return new DrawablesCacheFactory(contextProvider);
  }

  public static DrawablesCache newInstance(Context context) {
    return new DrawablesCache(context);
  }

  @Override
  public DrawablesCache get() {
    return newInstance(contextProvider.get());
  }
}
