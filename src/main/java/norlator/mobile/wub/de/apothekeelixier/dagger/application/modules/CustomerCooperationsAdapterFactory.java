/*
 * Supplies the Moshi JsonAdapter for CustomerCooperationsInfo by handing a resolved Moshi instance
 * to CooperationsModule.provideCustomerCooperationInfoAdapter. Its output type is exactly the
 * adapter that CooperationsLoaderFactory consumes, so that factory's get drives this one when the
 * two are wired together.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CustomerCooperationsInfo;

import javax.inject.Provider;

public final class CustomerCooperationsAdapterFactory implements Factory<JsonAdapter<CustomerCooperationsInfo>> {
  private final CooperationsModule module;
  private final Provider<Moshi> moshiProvider;

  public CustomerCooperationsAdapterFactory(CooperationsModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override public JsonAdapter<CustomerCooperationsInfo> get() {
    // Moshi is resolved here rather than in the constructor, so building the factory does not
    // create a Moshi instance; a null adapter from the module ends in a NullPointerException.
    return provideCustomerCooperationsAdapter(module, moshiProvider.get());
  }

  public static CustomerCooperationsAdapterFactory create(CooperationsModule module,
      Provider<Moshi> moshiProvider) {
    return new CustomerCooperationsAdapterFactory(module, moshiProvider);
  }

  public static JsonAdapter<CustomerCooperationsInfo> provideCustomerCooperationsAdapter(
      CooperationsModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(instance.provideCustomerCooperationInfoAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
