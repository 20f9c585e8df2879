/*
 * Maps a widget model to the view builder that renders it, choosing by the widget's kind. The
 * constructor does nothing, so the builder fields stay null until something outside this class
 * sets them. A kind whose field was never set makes getViewBuilder return null. Image gallery
 * widgets are split further by animation type, and many home-screen kinds share one builder.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import android.content.Context;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Gallery;
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Widget;
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMasterWidgetRenderer;
import norlator.mobile.wub.de.apothekeelixier.utils.Logger;

public class WidgetViewBuilders {

    /**
     * Package-private so they can be assigned from within the package; getViewBuilder never reads
     * mContext.
     */
    AnimationViewBuilder mAnimationBuilder;
    AudioViewBuilder mAudioBuilder;
    Context mContext;
    GalleryViewBuilder mFlipperGalleryBuilder;
    HomeScreenBuilder mHomeScreenBuilder;
    HtmlPageViewBuilder mHtmlPageBuilder;
    ImageViewBuilder mImageBuilder;
    LinkViewBuilder mLinkBuilder;
    PopoverViewBuilder mPopoverBuilder;
    GalleryViewBuilder2 mSwipeGalleryBuilder;
    VideoViewBuilder mVideoBuilder;
    HomeScreenMasterWidgetRenderer masterWidgetBuilder;


    public WidgetViewBuilders() {
    }

    /**
     * Returns the shared instance held in a field rather than a new builder, so every widget of
     * the same kind gets the same object. The raw local below is returned as
     * PharmacyItemViewCreator<T> without any check of the type argument.
     */
    public <T extends Widget> PharmacyItemViewCreator<T> getViewBuilder(final T widgetModel) {
        // A null widgetModel already throws NullPointerException here, before the switch.
        Logger.logVerbose(("getViewBuilder for " + widgetModel.getKind()));
        PharmacyItemViewCreator viewBuilder;

        // A model whose kind is null throws NullPointerException when the switch evaluates it.
        switch (widgetModel.getKind()) {
            case IMAGE:
                viewBuilder = mImageBuilder;
                break;
            case ANIMATION:
                viewBuilder = mAnimationBuilder;
                break;
            case AUDIOPLAYER:
                viewBuilder = mAudioBuilder;
                break;
            case IMAGEGALLERY:
                // Casts to Gallery, so any widget of kind IMAGEGALLERY must be a Gallery. SWIPE
                // selects the swipe builder, and any other animation type, null included, falls
                // through to the flipper builder.
                viewBuilder = ((Gallery) widgetModel).getType() == Gallery.GalleryAnimType.SWIPE
                        ? mSwipeGalleryBuilder : mFlipperGalleryBuilder;
                break;
            case HTMLPAGE:
                viewBuilder = mHtmlPageBuilder;
                break;
            case LINK:
                viewBuilder = mLinkBuilder;
                break;
            case POPOVER:
                viewBuilder = mPopoverBuilder;
                break;
            case VIDEO:
                viewBuilder = mVideoBuilder;
                break;
            case OPENING_HRS:
            case TODAY_OPENING_HRS:
            case EMERGENCY:
            case MEDICATION:
            case MEDICATION_PLUS:
            case NORLATOR:
            case PREORDER:
            case AR_SCANNER:
            case MAGAZINES:
            case CALLBACK:
            case PACKAGES:
            case INTER_CHECK:
            case SERVICE:
            case MAP:
            case EMAIL:
            case GLOSSARY:
            case PLANTS:
            case LABO:
            case PRIVACY:
            case IMPRINT:
            case SETTINGS:
            case FACETIME:
            case ADVISORY:
            case HOMEPAGE:
            case OFFERS:
            case SHOP:
            case PICTURE:
            case NEWS:
            case INFO:
            case LINK_BUTTON:
            case CHAT:
                // All of these kinds share the single home-screen builder; adding an enum kind
                // without a case here sends it to the default branch.
                viewBuilder = mHomeScreenBuilder;
                break;
            case MASTER:
                viewBuilder = masterWidgetBuilder;
                break;
            // Reached by any kind with no case above; the message includes the model's string
            // form.
            default:
                throw new IllegalArgumentException("Unknown widget type!!! Model: " + widgetModel);
        }

        return viewBuilder;
    }


}
