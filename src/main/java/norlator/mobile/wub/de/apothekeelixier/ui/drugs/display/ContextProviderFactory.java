/*
 * Builds an ItemTitleProvider from an Android Context for Dagger. get() pulls a Context from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get() yields a
 * new object.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextProviderFactory implements Factory<ItemTitleProvider> {
  private final Provider<Context> contextProvider;

  public ContextProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemTitleProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ContextProviderFactory create(Provider<Context> contextProvider) {
    return new ContextProviderFactory(contextProvider);
  }

  public static ItemTitleProvider newInstance(Context context) {
    return new ItemTitleProvider(context);
  }
}
