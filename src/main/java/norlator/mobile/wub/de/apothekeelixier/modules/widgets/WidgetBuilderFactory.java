/*
 * Builds ScreenWidgetViewBuilderRegistry objects from two widget builders and nine view builders
 * as a Dagger Factory. The constructor and create only store the Providers. get resolves all
 * eleven and passes them to newInstance, which calls the registry's constructor, so each get call
 * yields a new registry. Whether the builders inside are shared between registries depends on each
 * Provider's binding. Callers that already hold builder instances can call newInstance directly.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.ContainerWidgetBuilder;
import norlator.mobile.wub.de.apothekeelixier.homescreen.widgets.HomeScreenWidgetBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AnimationViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.AudioViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.GalleryViewBuilder2;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.HtmlPageViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.ImageViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.LinkViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.PopoverViewBuilder;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.viewbuilders.VideoViewBuilder;

import javax.inject.Provider;

public final class WidgetBuilderFactory implements Factory<ScreenWidgetViewBuilderRegistry> {
	/**
	 * dataProvider supplies the ContainerWidgetBuilder and repositoryProvider the
	 * HomeScreenWidgetBuilder; the type parameter, not the field name, tells what each Provider
	 * yields.
	 */
	private final Provider<ContainerWidgetBuilder> dataProvider;
	private final Provider<HomeScreenWidgetBuilder> repositoryProvider;
	/**
	 * The view builder fields follow the same rule: imageBuilderProvider yields
	 * AnimationViewBuilder, pageBuilderProvider ImageViewBuilder, cardBuilderProvider
	 * AudioViewBuilder, and so on through audioBuilderProvider, which yields PopoverViewBuilder.
	 */
	private final Provider<AnimationViewBuilder> imageBuilderProvider;
	private final Provider<ImageViewBuilder> pageBuilderProvider;
	private final Provider<AudioViewBuilder> cardBuilderProvider;
	private final Provider<GalleryViewBuilder> optionBuilderProvider;
	private final Provider<GalleryViewBuilder2> popoverBuilderProvider;
	private final Provider<HtmlPageViewBuilder> galleryBuilderProvider;
	private final Provider<VideoViewBuilder> linkBuilderProvider;
	private final Provider<LinkViewBuilder> videoBuilderProvider;
	private final Provider<PopoverViewBuilder> audioBuilderProvider;

	/**
	 * Providers are not checked for null here; a null one fails with a NullPointerException only
	 * when get dereferences it.
	 */
	public WidgetBuilderFactory(final Provider<ContainerWidgetBuilder> dataProvider, final Provider<HomeScreenWidgetBuilder> repositoryProvider, final Provider<AnimationViewBuilder> imageBuilderProvider, final Provider<ImageViewBuilder> pageBuilderProvider, final Provider<AudioViewBuilder> cardBuilderProvider, final Provider<GalleryViewBuilder> optionBuilderProvider, final Provider<GalleryViewBuilder2> popoverBuilderProvider, final Provider<HtmlPageViewBuilder> galleryBuilderProvider, final Provider<VideoViewBuilder> linkBuilderProvider, final Provider<LinkViewBuilder> videoBuilderProvider, final Provider<PopoverViewBuilder> audioBuilderProvider) {
		this.dataProvider = dataProvider;
		this.repositoryProvider = repositoryProvider;
		this.imageBuilderProvider = imageBuilderProvider;
		this.pageBuilderProvider = pageBuilderProvider;
		this.cardBuilderProvider = cardBuilderProvider;
		this.optionBuilderProvider = optionBuilderProvider;
		this.popoverBuilderProvider = popoverBuilderProvider;
		this.galleryBuilderProvider = galleryBuilderProvider;
		this.linkBuilderProvider = linkBuilderProvider;
		this.videoBuilderProvider = videoBuilderProvider;
		this.audioBuilderProvider = audioBuilderProvider;
	}

	/**
	 * Static alternative to the constructor, taking the same eleven Providers in the same order.
	 */
	public static WidgetBuilderFactory create(final Provider<ContainerWidgetBuilder> dataProvider, final Provider<HomeScreenWidgetBuilder> repositoryProvider, final Provider<AnimationViewBuilder> imageBuilderProvider, final Provider<ImageViewBuilder> pageBuilderProvider, final Provider<AudioViewBuilder> cardBuilderProvider, final Provider<GalleryViewBuilder> optionBuilderProvider, final Provider<GalleryViewBuilder2> popoverBuilderProvider, final Provider<HtmlPageViewBuilder> galleryBuilderProvider, final Provider<VideoViewBuilder> linkBuilderProvider, final Provider<LinkViewBuilder> videoBuilderProvider, final Provider<PopoverViewBuilder> audioBuilderProvider) {
		return new WidgetBuilderFactory(dataProvider, repositoryProvider, imageBuilderProvider, pageBuilderProvider, cardBuilderProvider, optionBuilderProvider, popoverBuilderProvider, galleryBuilderProvider, linkBuilderProvider, videoBuilderProvider, audioBuilderProvider);
	}

	/**
	 * Parameter names match neither the field names nor the types; htmlPageViewBuilder is an
	 * ImageViewBuilder and popoverViewBuilder a GalleryViewBuilder, so only position and type
	 * decide where each builder goes.
	 */
	public static ScreenWidgetViewBuilderRegistry newInstance(final ContainerWidgetBuilder containerWidgetBuilder, final HomeScreenWidgetBuilder homeScreenWidgetBuilder, final AnimationViewBuilder imageViewBuilder, final ImageViewBuilder htmlPageViewBuilder, final AudioViewBuilder cardViewBuilder, final GalleryViewBuilder popoverViewBuilder, final GalleryViewBuilder2 galleryViewBuilder, final HtmlPageViewBuilder linkViewBuilder, final VideoViewBuilder videoViewBuilder, final LinkViewBuilder textViewBuilder, final PopoverViewBuilder audioViewBuilder) {
		return new ScreenWidgetViewBuilderRegistry(containerWidgetBuilder, homeScreenWidgetBuilder, imageViewBuilder, htmlPageViewBuilder, cardViewBuilder, popoverViewBuilder, galleryViewBuilder, linkViewBuilder, videoViewBuilder, textViewBuilder, audioViewBuilder);
	}

	@Override
	public ScreenWidgetViewBuilderRegistry get() {
		// Providers are queried left to right in field order. Each newInstance parameter has a
		// distinct type, so an argument swapped in this call would not compile.
		return newInstance(dataProvider.get(), repositoryProvider.get(), imageBuilderProvider.get(), pageBuilderProvider.get(), cardBuilderProvider.get(), optionBuilderProvider.get(), popoverBuilderProvider.get(), galleryBuilderProvider.get(), linkBuilderProvider.get(), videoBuilderProvider.get(), audioBuilderProvider.get());
	}
}
