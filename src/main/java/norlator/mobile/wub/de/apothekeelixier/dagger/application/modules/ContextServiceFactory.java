/*
 * Dagger factory that supplies a MarkerDetector. On each get() it fetches a Context from its
 * provider and passes it to ArNetworkModule.provideArRepository. The result is not cached, so
 * every get() runs the module method again. A null result fails with a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ar.detection.MarkerDetector;

import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<MarkerDetector> {
  private final ArNetworkModule module;

  private final Provider<Context> contextProvider;

  public ContextServiceFactory(ArNetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MarkerDetector get() {
    return proxyProvideContextService(module, contextProvider.get());
  }

  public static ContextServiceFactory create(ArNetworkModule module,
      Provider<Context> contextProvider) {
    return new ContextServiceFactory(module, contextProvider);
  }

  /**
   * Static entry point used with an explicit module and Context; checkNotNull throws
   * NullPointerException carrying the message if provideArRepository returns null, so injection
   * sites never see null.
   */
  public static MarkerDetector proxyProvideContextService(ArNetworkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideArRepository(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
