/*
 * Builds the ViewModelFactory from a map that pairs each ViewModel class with a Provider for it.
 * get() resolves the map from creators and passes it to newInstance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Factory<ViewModelFactory> {
    /**
     * The map is fetched anew on each get(), so every ViewModelFactory built here receives the map
     * as it stands at that call.
     */
    private final Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creators;

    public ViewModelFactoryFactory(
        Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creators) {
        this.creators = creators;
    }

    @Override
    public ViewModelFactory get() {
        return newInstance(creators.get());
    }

    public static ViewModelFactoryFactory create(
        Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>>> creators) {
        return new ViewModelFactoryFactory(creators);
    }

    /**
     * Map values stay Providers, so this method creates none of the androidx.lifecycle.ViewModel instances
     * itself.
     */
    public static ViewModelFactory newInstance(
        Map<Class<? extends androidx.lifecycle.ViewModel>, Provider<androidx.lifecycle.ViewModel>> creators) {
        return new ViewModelFactory(creators);
    }
}
