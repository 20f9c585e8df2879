/*
 * Creates the RxLocation client from an Android Context through
 * LocationModule.provideReactiveLocation. The factory keeps the module and a Context provider. get
 * resolves the Context and calls the static method, which throws NullPointerException if the
 * module returns null.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import android.content.Context;

import com.patloew.rxlocation.RxLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RxLocationFactory implements Factory<RxLocation> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public RxLocationFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RxLocation get() {
    // The Context is fetched anew on each call and the module builds its result again; this
    // factory caches nothing.
    return provideRxLocation(module, contextProvider.get());
  }

  public static RxLocationFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new RxLocationFactory(module, contextProvider);
  }

  public static RxLocation provideRxLocation(LocationModule module, Context context) {
    return Preconditions.checkNotNull(module.provideReactiveLocation(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
