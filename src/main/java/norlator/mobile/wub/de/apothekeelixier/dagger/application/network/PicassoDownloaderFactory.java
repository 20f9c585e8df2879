/*
 * Wraps the resolved UpperCaseParamsInterceptor in a new V4ParamsInterceptor on every get, with no
 * module and no null check involved. Its output is the downloader input that PicassoFactory
 * requires, so it links the UpperCaseParamsInterceptor from ApiCredentialsFactory into Picasso.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoDownloaderFactory implements Factory<V4ParamsInterceptor> {
  private final Provider<UpperCaseParamsInterceptor> apiCredentialsProvider;

  public PicassoDownloaderFactory(Provider<UpperCaseParamsInterceptor> apiCredentialsProvider) {
    this.apiCredentialsProvider = apiCredentialsProvider;
  }

  @Override public V4ParamsInterceptor get() {
    return providePicassoDownloader(apiCredentialsProvider.get());
  }

  public static PicassoDownloaderFactory create(
      Provider<UpperCaseParamsInterceptor> apiCredentialsProvider) {
    return new PicassoDownloaderFactory(apiCredentialsProvider);
  }

  public static V4ParamsInterceptor providePicassoDownloader(
      UpperCaseParamsInterceptor apiCredentials) {
    return new V4ParamsInterceptor(apiCredentials);
  }
}
