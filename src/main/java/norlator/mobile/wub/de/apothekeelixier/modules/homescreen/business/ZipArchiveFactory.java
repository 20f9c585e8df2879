/*
 * Wraps a Zipper into a new StyleUnzipper on every get() call. HomeInteractorFactory passes the
 * result to the downloader.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.homescreen.business;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.persistence.Zipper;

import javax.inject.Provider;

public final class ZipArchiveFactory implements Factory<StyleUnzipper> {
  private final Provider<Zipper> zipperProvider;

  public ZipArchiveFactory(Provider<Zipper> zipperProvider) {
    this.zipperProvider = zipperProvider;
  }

  @Override
  public StyleUnzipper get() {
    // The zipper provider is read once per call, so sharing depends on how that provider is
    // scoped.
    return newInstance(zipperProvider.get());
  }

  public static ZipArchiveFactory create(Provider<Zipper> zipperProvider) {
    return new ZipArchiveFactory(zipperProvider);
  }

  public static StyleUnzipper newInstance(Zipper zipper) {
    return new StyleUnzipper(zipper);
  }
}
