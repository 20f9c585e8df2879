/*
 * Builds WidgetImageResolver from the AssetImageUrlResolver that AssetLoaderFactory produces and
 * the MarkerPathResolver that HomeViewModelFactory produces. Each get() call resolves both
 * providers and returns a new resolver for HomePresenterFactory to use.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeStateFactory implements Factory<WidgetImageResolver> {
  private final Provider<AssetImageUrlResolver> assetLoaderProvider;

  private final Provider<MarkerPathResolver> viewModelProvider;

  public HomeStateFactory(Provider<AssetImageUrlResolver> assetLoaderProvider,
      Provider<MarkerPathResolver> viewModelProvider) {
    this.assetLoaderProvider = assetLoaderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public WidgetImageResolver get() {
    // The asset resolver is requested before the marker resolver. Neither value is kept after
    // construction.
    return newInstance(assetLoaderProvider.get(), viewModelProvider.get());
  }

  public static HomeStateFactory create(Provider<AssetImageUrlResolver> assetLoaderProvider,
      Provider<MarkerPathResolver> viewModelProvider) {
    return new HomeStateFactory(assetLoaderProvider, viewModelProvider);
  }

  public static WidgetImageResolver newInstance(AssetImageUrlResolver assetLoader,
      MarkerPathResolver viewModel) {
    return new WidgetImageResolver(assetLoader, viewModel);
  }
}
