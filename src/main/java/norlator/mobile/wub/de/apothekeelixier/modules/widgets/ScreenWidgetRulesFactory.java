/*
 * Builds WidgetRulesSelector objects from eleven widget-rule dependencies as a Dagger Factory. The
 * constructor and create only store the Providers, so nothing is resolved until get. get asks
 * every Provider for a value and hands the results to newInstance, which calls the
 * WidgetRulesSelector constructor, so each get call yields a new selector. Whether the rule
 * objects inside are new or shared depends on how each Provider is bound. With ready-made rule
 * objects, newInstance can be called directly and the Providers skipped.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets;

import dagger.internal.Factory;

import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.CompositeWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.NewsAndOffersWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AnimationWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AudioWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.HtmlPageScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.ImageScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.LinkScreenWidgetRule;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PopoverWidgetRules;
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.VideoWidgetRules;

import javax.inject.Provider;

public final class ScreenWidgetRulesFactory implements Factory<WidgetRulesSelector> {
	/**
	 * Fields match their arguments by position and type, not by name: newHomeRepository supplies
	 * NewsAndOffersWidgetRules, homeDataSource CompositeWidgetRules, imageRuleProvider
	 * AnimationWidgetRules, editRuleProvider AudioWidgetRules, gridRuleProvider
	 * GalleryScreenWidgetRule and listRuleProvider HtmlPageScreenWidgetRule.
	 */
	private final Provider<NewsAndOffersWidgetRules> newHomeRepository;
	private final Provider<CompositeWidgetRules> homeDataSource;
	private final Provider<AnimationWidgetRules> imageRuleProvider;
	private final Provider<AudioWidgetRules> editRuleProvider;
	private final Provider<GalleryScreenWidgetRule> gridRuleProvider;
	private final Provider<HtmlPageScreenWidgetRule> listRuleProvider;
	/**
	 * The same holds for the remaining fields: cardRuleProvider yields ImageScreenWidgetRule,
	 * tileRuleProvider LinkScreenWidgetRule, textRuleProvider PopoverWidgetRules, linkRuleProvider
	 * GalleryWidgetRules and badgeRuleProvider VideoWidgetRules.
	 */
	private final Provider<ImageScreenWidgetRule> cardRuleProvider;
	private final Provider<LinkScreenWidgetRule> tileRuleProvider;
	private final Provider<PopoverWidgetRules> textRuleProvider;
	private final Provider<GalleryWidgetRules> linkRuleProvider;
	private final Provider<VideoWidgetRules> badgeRuleProvider;


	/**
	 * Providers are not checked for null here; a null one fails with a NullPointerException only
	 * when get dereferences it.
	 */
	public ScreenWidgetRulesFactory(final Provider<NewsAndOffersWidgetRules> newHomeRepository, final Provider<CompositeWidgetRules> homeDataSource, final Provider<AnimationWidgetRules> imageRuleProvider, final Provider<AudioWidgetRules> editRuleProvider, final Provider<GalleryScreenWidgetRule> gridRuleProvider, final Provider<HtmlPageScreenWidgetRule> listRuleProvider, final Provider<ImageScreenWidgetRule> cardRuleProvider, final Provider<LinkScreenWidgetRule> tileRuleProvider, final Provider<PopoverWidgetRules> textRuleProvider, final Provider<GalleryWidgetRules> linkRuleProvider, final Provider<VideoWidgetRules> badgeRuleProvider) {
		this.newHomeRepository = newHomeRepository;
		this.homeDataSource = homeDataSource;
		this.imageRuleProvider = imageRuleProvider;
		this.editRuleProvider = editRuleProvider;
		this.gridRuleProvider = gridRuleProvider;
		this.listRuleProvider = listRuleProvider;
		this.cardRuleProvider = cardRuleProvider;
		this.tileRuleProvider = tileRuleProvider;
		this.textRuleProvider = textRuleProvider;
		this.linkRuleProvider = linkRuleProvider;
		this.badgeRuleProvider = badgeRuleProvider;
	}

	/**
	 * Static alternative to the constructor, taking the same eleven Providers in the same order.
	 */
	public static ScreenWidgetRulesFactory create(final Provider<NewsAndOffersWidgetRules> newHomeRepository, final Provider<CompositeWidgetRules> homeDataSource, final Provider<AnimationWidgetRules> imageRuleProvider,
												  final Provider<AudioWidgetRules> editRuleProvider, final Provider<GalleryScreenWidgetRule> gridRuleProvider,
												  final Provider<HtmlPageScreenWidgetRule> listRuleProvider,
												  final Provider<ImageScreenWidgetRule> cardRuleProvider,
												  final Provider<LinkScreenWidgetRule> tileRuleProvider,
												  final Provider<PopoverWidgetRules> textRuleProvider,
												  final Provider<GalleryWidgetRules> linkRuleProvider, final Provider<VideoWidgetRules> badgeRuleProvider) {
		return new ScreenWidgetRulesFactory(newHomeRepository, homeDataSource, imageRuleProvider, editRuleProvider, gridRuleProvider, listRuleProvider, cardRuleProvider, tileRuleProvider, textRuleProvider, linkRuleProvider, badgeRuleProvider);
	}

	/**
	 * Takes the rule objects rather than Providers, though each parameter keeps its Provider
	 * field's name, and forwards them to WidgetRulesSelector in declaration order.
	 */
	public static WidgetRulesSelector newInstance(final NewsAndOffersWidgetRules newHomeRepository, final CompositeWidgetRules homeDataSource, final AnimationWidgetRules imageRuleProvider, final AudioWidgetRules editRuleProvider, final GalleryScreenWidgetRule gridRuleProvider,
												  final HtmlPageScreenWidgetRule listRuleProvider, final ImageScreenWidgetRule cardRuleProvider,
												  final LinkScreenWidgetRule tileRuleProvider,
												  final PopoverWidgetRules textRuleProvider,
												  final GalleryWidgetRules linkRuleProvider,
												  final VideoWidgetRules badgeRuleProvider ) {
		return new WidgetRulesSelector(newHomeRepository, homeDataSource, imageRuleProvider, editRuleProvider, gridRuleProvider, listRuleProvider, cardRuleProvider, tileRuleProvider, textRuleProvider, linkRuleProvider, badgeRuleProvider);
	}

	@Override
	public WidgetRulesSelector get() {
		// Arguments are evaluated left to right, so the Providers are queried in field order. Each
		// of the eleven newInstance parameters has its own type, so a misplaced argument in this
		// call would not compile.
		return newInstance(newHomeRepository.get(), homeDataSource.get(), imageRuleProvider.get(), editRuleProvider.get(), gridRuleProvider.get(), listRuleProvider.get(), cardRuleProvider.get(), tileRuleProvider.get(), textRuleProvider.get(), linkRuleProvider.get(), badgeRuleProvider.get());
	}
}
