/*
 * Builds AssetImageUrlResolver objects on demand: get() takes an AssetManager from the held
 * provider on every call and hands it to newInstance, which constructs a new resolver each time.
 * HomeStateFactory consumes these resolvers.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetLoaderFactory implements Factory<AssetImageUrlResolver> {
  private final Provider<AssetManager> assetManagerProvider;

  public AssetLoaderFactory(Provider<AssetManager> assetManagerProvider) {
    this.assetManagerProvider = assetManagerProvider;
  }

  @Override
  public AssetImageUrlResolver get() {
    return newInstance(assetManagerProvider.get());
  }

  public static AssetLoaderFactory create(Provider<AssetManager> assetManagerProvider) {
    return new AssetLoaderFactory(assetManagerProvider);
  }

  /**
   * Static, so a caller that already holds an AssetManager can build a resolver directly without
   * going through any Provider.
   */
  public static AssetImageUrlResolver newInstance(AssetManager assetManger) {
    return new AssetImageUrlResolver(assetManger);
  }
}
