/*
 * Supplies the Moshi JSON adapter for HomeScreenRoot to the Dagger graph. get() first asks
 * moshiProvider for a Moshi instance, then passes it with the held MoshiModule to the static
 * provideHomeScreenJsonAdapter, which delegates to the module. The static method can also be
 * called directly without a factory instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.HomeScreenRoot;

import javax.inject.Provider;

public final class HomeScreenJsonAdapterFactory implements Factory<JsonAdapter<HomeScreenRoot>> {
    private final MoshiModule module;
    private final Provider<com.squareup.moshi.Moshi> moshiProvider;

    public HomeScreenJsonAdapterFactory(MoshiModule module, Provider<com.squareup.moshi.Moshi> moshiProvider) {
        this.module = module;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public JsonAdapter<HomeScreenRoot> get() {
        return provideHomeScreenJsonAdapter(module, moshiProvider.get());
    }

    public static HomeScreenJsonAdapterFactory create(MoshiModule module,
        Provider<com.squareup.moshi.Moshi> moshiProvider) {
        return new HomeScreenJsonAdapterFactory(module, moshiProvider);
    }

    public static JsonAdapter<HomeScreenRoot> provideHomeScreenJsonAdapter(
        MoshiModule instance, com.squareup.moshi.Moshi moshi) {
        // A null result from the module throws a NullPointerException carrying this message
        // instead of being injected.
        return Preconditions.checkNotNull(instance.provideHomeScreenJsonAdapter(moshi), "Cannot return null from a non-@Nullable @Provides method");
    }
}
