/*
 * Builds the Picasso image loader through ApiClientModule.providePicasso from an Android Context,
 * a V4ParamsInterceptor and an HttpLoggingInterceptor. The constructor only stores the module and
 * three providers. get resolves them in the order context, interceptor, logging interceptor and
 * forwards them to the static provide method. When PicassoDownloaderFactory supplies the
 * V4ParamsInterceptor, it wraps an UpperCaseParamsInterceptor, so that chain must be bound before
 * Picasso can be created.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.network;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class PicassoFactory implements Factory<Picasso> {
  private final ApiClientModule clientModule;
  private final Provider<Context> contextProvider;
  private final Provider<V4ParamsInterceptor> downloaderProvider;
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public PicassoFactory(ApiClientModule clientModule, Provider<Context> contextProvider,
      Provider<V4ParamsInterceptor> downloaderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.clientModule = clientModule;
    this.contextProvider = contextProvider;
    this.downloaderProvider = downloaderProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override public Picasso get() {
    return providePicasso(clientModule, contextProvider.get(), downloaderProvider.get(), loggingInterceptorProvider.get());
  }

  public static PicassoFactory create(ApiClientModule clientModule,
      Provider<Context> contextProvider, Provider<V4ParamsInterceptor> downloaderProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new PicassoFactory(clientModule, contextProvider, downloaderProvider, loggingInterceptorProvider);
  }

  public static Picasso providePicasso(ApiClientModule instance, Context context,
      V4ParamsInterceptor downloader, HttpLoggingInterceptor loggingInterceptor) {
    // The parameter named downloader is the V4ParamsInterceptor; a null Picasso from the module
    // ends in a NullPointerException.
    return Preconditions.checkNotNull(instance.providePicasso(context, downloader, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
