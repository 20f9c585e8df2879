/*
 * Dagger factory that supplies a Moshi JsonAdapter for LocalStorageData. On each get() it takes a
 * Moshi from its provider and hands it to PharmacyModule.provideLocalStorageDataAdapter. The
 * adapter is not cached, so each get() invokes the module again. A null adapter fails immediately
 * with a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.persistence.pharmacysearch.LocalStorageData;

import javax.inject.Provider;

public final class LocalStorageAdapterFactory implements Factory<JsonAdapter<LocalStorageData>> {
  private final PharmacyModule module;

  /**
   * Resolved lazily: moshiProvider.get() runs only when get() is called, not when the factory is
   * constructed.
   */
  private final Provider<Moshi> moshiProvider;

  public LocalStorageAdapterFactory(PharmacyModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public JsonAdapter<LocalStorageData> get() {
    return proxyProvideLocalStorageAdapter(module, moshiProvider.get());
  }

  public static LocalStorageAdapterFactory create(PharmacyModule module,
      Provider<Moshi> moshiProvider) {
    return new LocalStorageAdapterFactory(module, moshiProvider);
  }

  /**
   * Static path taking the module and Moshi directly; checkNotNull throws NullPointerException
   * with the message if the module returns null.
   */
  public static JsonAdapter<LocalStorageData> proxyProvideLocalStorageAdapter(
      PharmacyModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideLocalStorageDataAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
