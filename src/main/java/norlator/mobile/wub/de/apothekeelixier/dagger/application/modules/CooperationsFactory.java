/*
 * Creates the CooperationColorRepository by passing a parser, a JsonAdapter for
 * CustomerCooperationsInfo and the cooperation mappings to the module's
 * provideCooperationsRepository. The three providers are stored at construction. Each is asked for
 * a value on every get, in the fixed order parser, adapter, mappings, so any sharing of those
 * values depends on the providers. The static method can also be called directly with ready-made
 * arguments, and a null repository from the module ends in a NullPointerException.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationColorRepository;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationMappings;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationParser;
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CustomerCooperationsInfo;

import javax.inject.Provider;

public final class CooperationsFactory implements Factory<CooperationColorRepository> {
  private final CooperationsModule module;

  private final Provider<CooperationParser> cooperationsProvider;

  private final Provider<JsonAdapter<CustomerCooperationsInfo>> jsonAdapterProvider;

  private final Provider<CooperationMappings> helperProvider;

  public CooperationsFactory(CooperationsModule module,
      Provider<CooperationParser> cooperationsProvider,
      Provider<JsonAdapter<CustomerCooperationsInfo>> jsonAdapterProvider,
      Provider<CooperationMappings> helperProvider) {
    this.module = module;
    this.cooperationsProvider = cooperationsProvider;
    this.jsonAdapterProvider = jsonAdapterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public CooperationColorRepository get() {
    // Each get resolves all three dependencies anew and calls the module again; this factory
    // caches nothing.
    return provideCooperations(module, cooperationsProvider.get(), jsonAdapterProvider.get(), helperProvider.get());
  }

  public static CooperationsFactory create(CooperationsModule module,
      Provider<CooperationParser> cooperationsProvider,
      Provider<JsonAdapter<CustomerCooperationsInfo>> jsonAdapterProvider,
      Provider<CooperationMappings> helperProvider) {
    return new CooperationsFactory(module, cooperationsProvider, jsonAdapterProvider, helperProvider);
  }

  public static CooperationColorRepository provideCooperations(CooperationsModule module,
      CooperationParser cooperationParser, JsonAdapter<CustomerCooperationsInfo> cooperationsInfoJsonAdapter,
      CooperationMappings cooperationMappings) {
    return Preconditions.checkNotNull(module.provideCooperationsRepository(cooperationParser, cooperationsInfoJsonAdapter, cooperationMappings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
