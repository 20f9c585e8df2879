/*
 * Maps a decoded widget to the builder that turns it into a view, choosing by the widget's kind.
 * Norlator screen widgets resolve to one of nine injected builders, with image galleries split
 * between a swipe builder and a flipper builder. Home-screen widgets resolve to one shared builder
 * for all the listed button and text kinds, or to the container builder for MASTER. Both methods
 * return the same injected instances on every call. Any kind without a branch throws
 * IllegalArgumentException, so a new kind needs a branch here as well as a JSON label.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.ContainerWidgetBuilder
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.HomeScreenWidgetBuilder
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind.*
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionEffect
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.views.NewViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AnimationViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AudioViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder2
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.HtmlPageViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ImageViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.LinkViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.PopoverViewBuilder
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.VideoViewBuilder

class ScreenWidgetViewBuilderRegistry constructor(
  private val masterWidgetBuilder: ContainerWidgetBuilder,
  private val homeScreenBuilder: HomeScreenWidgetBuilder,
  private val animationBuilder: AnimationViewBuilder,
  private val imageBuilder: ImageViewBuilder,
  private val audioViewBuilder: AudioViewBuilder,
  private val flipperGalleryBuilder: GalleryViewBuilder,
  private val swipeGalleryBuilder: GalleryViewBuilder2,
  private val norlatorHtmlPageWidgetBuilder: HtmlPageViewBuilder,
  private val videoBuilder: VideoViewBuilder,
  private val linkBuilder: LinkViewBuilder,
  private val popoverBuilder: PopoverViewBuilder
) {
  /**
   * Gallery models are the only ones whose content, and not just their kind, affects the choice.
   * For example, an IMAGEGALLERY widget with type SWIPE gets GalleryViewBuilder2, and any other
   * TransitionEffect gets GalleryViewBuilder.
   */
  fun <T : NorlatorScreenWidget> screenViewBuilderFor(model: T): ScreenWidgetViewBuilder<T> {
    val builder = when (model.kind) {
      IMAGE -> imageBuilder
      ANIMATION -> animationBuilder
      AUDIOPLAYER -> audioViewBuilder
      IMAGEGALLERY -> {
        // Assumes every IMAGEGALLERY model is an NorlatorGalleryWidget; anything else fails with
        // ClassCastException.
        val widget = model as NorlatorGalleryWidget
        if (widget.type == TransitionEffect.SWIPE) {
          swipeGalleryBuilder
        } else {
          flipperGalleryBuilder
        }
      }
      HTMLPAGE -> norlatorHtmlPageWidgetBuilder
      VIDEO -> videoBuilder
      LINK -> linkBuilder
      POPOVER -> popoverBuilder
      else -> throw IllegalArgumentException("Unknown widget type!!! Model: $model")
    }
    // This generic cast is unchecked: erasure means it never fails here, so returning a builder of
    // the right type relies on each branch above matching its model class.
    return builder as ScreenWidgetViewBuilder<T>
  }

  /**
   * MASTER models go to the container builder. Any kind outside HOME_SCREEN_KINDS and MASTER,
   * including screen-widget kinds such as IMAGE, throws.
   */
  fun <T : NewHomeScreenWidget> homeScreenViewBuilderFor(model: T): NewViewBuilder<T> {
    val builder = when (model.kind) {
      in HOME_SCREEN_KINDS -> homeScreenBuilder
      MASTER -> masterWidgetBuilder
      else -> throw IllegalArgumentException("Unknown widget type!!! Model: $model")
    }
    @Suppress("UNCHECKED_CAST")
    return builder as NewViewBuilder<T>
  }

  companion object {
    /**
     * These 31 kinds are all drawn by the shared HomeScreenWidgetBuilder, and a home-screen kind
     * missing here makes homeScreenViewBuilderFor throw. LINK_BUTTON here is distinct from LINK,
     * which only the screen-widget path handles.
     */
    private val HOME_SCREEN_KINDS: Set<WidgetKind> = setOf(
      OPENING_HRS,
      TODAY_OPENING_HRS,
      EMERGENCY,
      MEDICATION,
      MEDICATION_PLUS,
      NORLATOR,
      PREORDER,
      AR_SCANNER,
      MAGAZINES,
      CALLBACK,
      PACKAGES,
      INTER_CHECK,
      SERVICE,
      MAP,
      EMAIL,
      GLOSSARY,
      PLANTS,
      LABO,
      PRIVACY,
      IMPRINT,
      SETTINGS,
      FACETIME,
      ADVISORY,
      HOMEPAGE,
      OFFERS,
      SHOP,
      PICTURE,
      NEWS,
      INFO,
      LINK_BUTTON,
      CHAT
    )
  }
}
