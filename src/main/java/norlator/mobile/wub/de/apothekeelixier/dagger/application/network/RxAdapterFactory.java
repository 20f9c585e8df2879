/*
 * Supplies the RxJava2CallAdapterFactory from NetworkModule.provideRxCallAdapterFactory, which
 * Retrofit uses to turn calls into RxJava types. The module is called again on each get(), and
 * nothing is cached here.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public RxAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideRxAdapterFactory(module);
  }

  public static RxAdapterFactory create(NetworkModule module) {
    return new RxAdapterFactory(module);
  }

  // Null from the module causes a NullPointerException with the message below rather than handing
  // Retrofit a missing adapter.
  public static RxJava2CallAdapterFactory provideRxAdapterFactory(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRxCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
