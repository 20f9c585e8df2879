/*
 * Supplies IssuePreviewLoader objects to Dagger by passing the Picasso instance from the stored
 * provider to the IssuePreviewLoader constructor. The provider is resolved on each get() call
 * rather than when the factory is built.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.business;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PicassoImageLoaderFactory implements Factory<IssuePreviewLoader> {
  private final Provider<Picasso> picassoProvider;

  public PicassoImageLoaderFactory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static PicassoImageLoaderFactory create(Provider<Picasso> picassoProvider) {
    return new PicassoImageLoaderFactory(picassoProvider);
  }

  public static IssuePreviewLoader newInstance(Picasso picasso) {
    return new IssuePreviewLoader(picasso);
  }

  @Override
  public IssuePreviewLoader get() {
    return newInstance(picassoProvider.get());
  }
}
