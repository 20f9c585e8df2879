/*
 * Wires BoundsCameraUpdate into the Dagger graph. Its only dependency is a Context, which is taken
 * from the provider each time get() runs. create() only stores that provider. newInstance() builds
 * the object from a Context the caller already has.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.changepharmacy.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies BoundsCameraUpdate. Each get() builds a new one from the current values of the providers.
 */
public final class BoundsCameraUpdateFactory implements Factory<BoundsCameraUpdate> {
  private final Provider<Context> contextProvider;

  public BoundsCameraUpdateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static BoundsCameraUpdateFactory create(Provider<Context> contextProvider) {
    return new BoundsCameraUpdateFactory(contextProvider);
  }

  public static BoundsCameraUpdate newInstance(Context context) {
    return new BoundsCameraUpdate(context);
  }

  @Override
  public BoundsCameraUpdate get() {
    return newInstance(contextProvider.get());
  }
}
