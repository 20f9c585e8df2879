/*
 * Fills the builder fields of a WidgetViewBuilders by direct assignment, one static method per
 * field, which NorlatorViewBuilderFactory.get() calls right after creating the instance. Each
 * method writes straight to a field of WidgetViewBuilders, so those fields must stay visible to
 * this package. No argument is checked: a null is stored as is, and a second call for the same
 * field overwrites the first.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import android.content.Context;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMasterWidgetRenderer;

public final class ViewBuilderMembersInjector implements MembersInjector<WidgetViewBuilders> {
    /**
     * Parameters are named after the target fields, and in every method the instance comes first
     * and the value second.
     */
    public static void injectAnimationBuilder(WidgetViewBuilders instance, AnimationViewBuilder mAnimationBuilder) {
        instance.mAnimationBuilder = mAnimationBuilder;
    }

    public static void injectAudioBuilder(WidgetViewBuilders instance, AudioViewBuilder mAudioBuilder) {
        instance.mAudioBuilder = mAudioBuilder;
    }

    public static void injectContext(WidgetViewBuilders instance, Context mContext) {
        instance.mContext = mContext;
    }

    public static void injectFlipperGalleryBuilder(WidgetViewBuilders instance, GalleryViewBuilder mFlipperGalleryBuilder) {
        instance.mFlipperGalleryBuilder = mFlipperGalleryBuilder;
    }

    public static void injectHomeScreenBuilder(WidgetViewBuilders instance, HomeScreenBuilder mHomeScreenBuilder) {
        instance.mHomeScreenBuilder = mHomeScreenBuilder;
    }
    public static void injectHtmlPageBuilder(WidgetViewBuilders instance, HtmlPageViewBuilder mHtmlPageBuilder) {
        instance.mHtmlPageBuilder = mHtmlPageBuilder;
    }

    public static void injectImageBuilder(WidgetViewBuilders instance, ImageViewBuilder mImageBuilder) {
        instance.mImageBuilder = mImageBuilder;
    }

    public static void injectLinkBuilder(WidgetViewBuilders instance, LinkViewBuilder mLinkBuilder) {
        instance.mLinkBuilder = mLinkBuilder;
    }

    public static void injectPopoverBuilder(WidgetViewBuilders instance, PopoverViewBuilder mPopoverBuilder) {
        instance.mPopoverBuilder = mPopoverBuilder;
    }

    /**
     * The swipe gallery slot takes GalleryViewBuilder2, a different type from the
     * GalleryViewBuilder used by injectFlipperGalleryBuilder.
     */
    public static void injectSwipeGalleryBuilder(WidgetViewBuilders instance, GalleryViewBuilder2 mSwipeGalleryBuilder) {
        instance.mSwipeGalleryBuilder = mSwipeGalleryBuilder;
    }

    public static void injectVideoBuilder(WidgetViewBuilders instance, VideoViewBuilder mVideoBuilder) {
        instance.mVideoBuilder = mVideoBuilder;
    }

    /**
     * Unlike the other setters, the target field here carries no m prefix, while the parameter
     * does.
     */
    public static void injectMasterWidgetBuilder(WidgetViewBuilders instance, HomeScreenMasterWidgetRenderer mMasterWidgetBuilder) {
        instance.masterWidgetBuilder = mMasterWidgetBuilder;
    }

    /**
     * Nothing is set here; an instance passed in keeps all fields unset. Callers must use the
     * static methods, as NorlatorViewBuilderFactory.get() does.
     */
    @Override
    public void injectMembers(WidgetViewBuilders instance) {
        // members are injected through the static inject methods
    }

}
