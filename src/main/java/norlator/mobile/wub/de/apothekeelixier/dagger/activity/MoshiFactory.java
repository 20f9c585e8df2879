/*
 * Supplies a Moshi instance by delegating to MoshiModule.provideMoshi and rejects a null result
 * with a NullPointerException; Moshi is the type that HomeScreenJsonAdapterFactory requests
 * through its Provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<com.squareup.moshi.Moshi> {
    private final MoshiModule module;

    public MoshiFactory(MoshiModule module) {
        this.module = module;
    }

    @Override
    public com.squareup.moshi.Moshi get() {
        return provideMoshi(module);
    }

    public static MoshiFactory create(MoshiModule module) {
        return new MoshiFactory(module);
    }

    public static com.squareup.moshi.Moshi provideMoshi(MoshiModule instance) {
        return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
