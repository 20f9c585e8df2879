/*
 * Builds the Moshi factory for Norlator screen widgets: the "kind" string of each JSON object
 * selects one of eight NorlatorScreenWidget subclasses, such as "imageGallery" for
 * NorlatorGalleryWidget. Any unregistered kind value decodes to EmptyNorlatorScreenWidget rather
 * than failing. ScreenWidgetViewBuilderRegistry.screenViewBuilderFor switches on WidgetKind values
 * that correspond to these eight labels.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAnimationWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorAudioWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorHtmlPageWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorImageScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorLinkWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorPopoverWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorVideoWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.EmptyNorlatorScreenWidget

object ScreenWidgetAdapterFactory : PolymorphicFactoryBase<NorlatorScreenWidget>() {
  internal fun buildScreenWidgetAdapter(): PolymorphicJsonAdapterFactory<NorlatorScreenWidget> {
    return PolymorphicJsonAdapterFactory.of(NorlatorScreenWidget::class.java, "kind")
      .withDefaultValue(EmptyNorlatorScreenWidget)
      .withSubtype(NorlatorPopoverWidget::class.java, "popover")
      .withSubtype(NorlatorAnimationWidget::class.java, "animation")
      .withSubtype(NorlatorAudioWidget::class.java, "audioPlayer")
      .withSubtype(NorlatorImageScreenWidget::class.java, "image")
      .withSubtype(NorlatorGalleryWidget::class.java, "imageGallery")
      .withSubtype(NorlatorVideoWidget::class.java, "video")
      .withSubtype(NorlatorLinkWidget::class.java, "link")
      .withSubtype(NorlatorHtmlPageWidget::class.java, "htmlPage")
  }
}
