/*
 * Dagger factory that builds an ImageScreenWidgetRule from a WidgetLoadRule and an
 * ImageBoundsReader, each obtained from its own provider.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.ImageBoundsReader;

import javax.inject.Provider;

public final class ImageScreenWidgetRule_Factory implements Factory<ImageScreenWidgetRule> {
  /**
   * Supplies the first constructor argument, which is passed on as dataRule.
   */
  private final Provider<WidgetLoadRule> dataProvider;

  /**
   * Supplies the ImageBoundsReader, which is passed on as imageReader.
   */
  private final Provider<ImageBoundsReader> photoProvider;

  public ImageScreenWidgetRule_Factory(Provider<WidgetLoadRule> dataProvider,
      Provider<ImageBoundsReader> photoProvider) {
    this.dataProvider = dataProvider;
    this.photoProvider = photoProvider;
  }

  @Override
  public ImageScreenWidgetRule get() {
    // Resolves the WidgetLoadRule before the ImageBoundsReader, then builds a new
    // ImageScreenWidgetRule. The argument order must match newInstance.
    return newInstance(dataProvider.get(), photoProvider.get());
  }

  public static ImageScreenWidgetRule_Factory create(Provider<WidgetLoadRule> dataProvider,
      Provider<ImageBoundsReader> photoProvider) {
    return new ImageScreenWidgetRule_Factory(dataProvider, photoProvider);
  }

  public static ImageScreenWidgetRule newInstance(WidgetLoadRule dataRule,
      ImageBoundsReader imageReader) {
    return new ImageScreenWidgetRule(dataRule, imageReader);
  }
}
