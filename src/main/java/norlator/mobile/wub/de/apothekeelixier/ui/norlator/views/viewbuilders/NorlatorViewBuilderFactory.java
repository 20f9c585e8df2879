/*
 * Assembles a WidgetViewBuilders object holding a Context and a set of view builders: animation,
 * audio, two galleries, HTML page, image, link, popover, video, home screen and the master widget
 * renderer. The twelve providers arrive through the constructor or create() and are not read until
 * get(). get() first creates a WidgetViewBuilders through its no-argument constructor, then fills
 * each field through the static methods of ViewBuilderMembersInjector, so the object is complete
 * only once get() returns.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders;

import android.content.Context;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.homescreen.widget.HomeScreenMasterWidgetRenderer;

import javax.inject.Provider;

public final class NorlatorViewBuilderFactory implements Factory<WidgetViewBuilders> {
    private final Provider<Context> contextProvider;

    private final Provider<AnimationViewBuilder> animationBuilderProvider;

    private final Provider<AudioViewBuilder> audioBuilderProvider;

    /**
     * The flipper gallery slot is typed GalleryViewBuilder and the swipe gallery slot below
     * GalleryViewBuilder2, which keeps the two gallery builders in separate fields of
     * WidgetViewBuilders.
     */
    private final Provider<GalleryViewBuilder> flipperGalleryBuilderProvider;

    private final Provider<HtmlPageViewBuilder> htmlPageBuilderProvider;

    private final Provider<ImageViewBuilder> imageBuilderProvider;

    private final Provider<LinkViewBuilder> linkBuilderProvider;

    private final Provider<PopoverViewBuilder> popoverBuilderProvider;

    private final Provider<GalleryViewBuilder2> swipeGalleryBuilderProvider;

    private final Provider<VideoViewBuilder> videoBuilderProvider;
    /**
     * These last two providers come from the home screen widget package rather than this one, but
     * are injected the same way as the others.
     */
    private final Provider<HomeScreenBuilder> homeScreenBuilderProvider;
    private final Provider<HomeScreenMasterWidgetRenderer> masterWidgetBuilderProvider;

    public NorlatorViewBuilderFactory(final Provider<Context> contextProvider,
            final Provider<AnimationViewBuilder> animationBuilderProvider,
            final Provider<AudioViewBuilder> audioBuilderProvider,
            final Provider<GalleryViewBuilder> flipperGalleryBuilderProvider,
            final Provider<HtmlPageViewBuilder> htmlPageBuilderProvider,
            final Provider<ImageViewBuilder> imageBuilderProvider,
            final Provider<LinkViewBuilder> linkBuilderProvider,
            final Provider<PopoverViewBuilder> popoverBuilderProvider,
            final Provider<GalleryViewBuilder2> swipeGalleryBuilderProvider,
            final Provider<VideoViewBuilder> videoBuilderProvider,
            final Provider<HomeScreenBuilder> homeScreenBuilderProvider,
            final Provider<HomeScreenMasterWidgetRenderer> masterWidgetBuilderProvider) {
        this.contextProvider = contextProvider;
        this.animationBuilderProvider = animationBuilderProvider;
        this.audioBuilderProvider = audioBuilderProvider;
        this.flipperGalleryBuilderProvider = flipperGalleryBuilderProvider;
        this.htmlPageBuilderProvider = htmlPageBuilderProvider;
        this.imageBuilderProvider = imageBuilderProvider;
        this.linkBuilderProvider = linkBuilderProvider;
        this.popoverBuilderProvider = popoverBuilderProvider;
        this.swipeGalleryBuilderProvider = swipeGalleryBuilderProvider;
        this.videoBuilderProvider = videoBuilderProvider;
        this.homeScreenBuilderProvider = homeScreenBuilderProvider;
        this.masterWidgetBuilderProvider = masterWidgetBuilderProvider;
    }

    /**
     * Forwards all twelve providers in the constructor's order without reading any of them, so
     * building the factory resolves no dependency.
     */
    public static NorlatorViewBuilderFactory create(final Provider<Context> contextProvider,
            final Provider<AnimationViewBuilder> animationBuilderProvider,
            final Provider<AudioViewBuilder> audioBuilderProvider,
            final Provider<GalleryViewBuilder> flipperGalleryBuilderProvider,
            final Provider<HtmlPageViewBuilder> htmlPageBuilderProvider,
            final Provider<ImageViewBuilder> imageBuilderProvider,
            final Provider<LinkViewBuilder> linkBuilderProvider,
            final Provider<PopoverViewBuilder> popoverBuilderProvider,
            final Provider<GalleryViewBuilder2> swipeGalleryBuilderProvider,
            final Provider<VideoViewBuilder> videoBuilderProvider,
            final Provider<HomeScreenBuilder> homeScreenBuilderProvider,
            final Provider<HomeScreenMasterWidgetRenderer> masterWidgetBuilderProvider) {
        return new NorlatorViewBuilderFactory(contextProvider, animationBuilderProvider, audioBuilderProvider,
                flipperGalleryBuilderProvider, htmlPageBuilderProvider, imageBuilderProvider, linkBuilderProvider,
                popoverBuilderProvider, swipeGalleryBuilderProvider, videoBuilderProvider, homeScreenBuilderProvider,
                masterWidgetBuilderProvider);
    }

    /**
     * Only calls the no-argument constructor; the builder fields are filled afterwards by get()
     * through ViewBuilderMembersInjector, so a caller using this alone must do the same.
     */
    public static WidgetViewBuilders newInstance() {
        return new WidgetViewBuilders();
    }

    @Override
    public WidgetViewBuilders get() {
        // Each provider is queried once per call and a new WidgetViewBuilders is created every
        // time; whether the builders inside are shared depends on how each provider is bound.
        WidgetViewBuilders instance = newInstance();
        // Each inject call only assigns one field, so their order does not change the result, but
        // all twelve must run before the instance is handed out.
        ViewBuilderMembersInjector.injectContext(instance, contextProvider.get());
        ViewBuilderMembersInjector.injectAnimationBuilder(instance, animationBuilderProvider.get());
        ViewBuilderMembersInjector.injectAudioBuilder(instance, audioBuilderProvider.get());
        ViewBuilderMembersInjector.injectFlipperGalleryBuilder(instance, flipperGalleryBuilderProvider.get());
        ViewBuilderMembersInjector.injectHtmlPageBuilder(instance, htmlPageBuilderProvider.get());
        ViewBuilderMembersInjector.injectImageBuilder(instance, imageBuilderProvider.get());
        ViewBuilderMembersInjector.injectLinkBuilder(instance, linkBuilderProvider.get());
        ViewBuilderMembersInjector.injectPopoverBuilder(instance, popoverBuilderProvider.get());
        ViewBuilderMembersInjector.injectSwipeGalleryBuilder(instance, swipeGalleryBuilderProvider.get());
        ViewBuilderMembersInjector.injectVideoBuilder(instance, videoBuilderProvider.get());
        ViewBuilderMembersInjector.injectHomeScreenBuilder(instance, homeScreenBuilderProvider.get());
        // This setter writes the field named masterWidgetBuilder, without the m prefix the other
        // fields carry.
        ViewBuilderMembersInjector.injectMasterWidgetBuilder(instance, masterWidgetBuilderProvider.get());
        return instance;
    }
}
