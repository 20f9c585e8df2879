/*
 * Picks the rules object that evaluates a widget's conditional actions. There is one entry point
 * for home screen widget models and one for norlator screen widget models. Each entry point
 * switches on the model's kind and returns one of the instances injected through the constructor,
 * so repeated calls for the same kind on one selector return the same rules object. Kinds that no
 * branch covers fall back to a no-op rules value instead of failing. Image galleries are further
 * split by their transition effect.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.WidgetKind
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorGalleryWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.NorlatorScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.TransitionEffect
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.CompositeWidgetRules
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.business.NewsAndOffersWidgetRules
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AnimationWidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.AudioWidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.NorlatorScreenWidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryScreenWidgetRule
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.GalleryWidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.HtmlPageScreenWidgetRule
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.ImageScreenWidgetRule
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.LinkScreenWidgetRule
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.PopoverWidgetRules
import norlator.mobile.wub.de.apothekeelixier.ui.new_norlator.views.screenwidgetrules.VideoWidgetRules
import javax.inject.Inject

/**
 * Chooses the right rules for conditional actions and presentation widgets
 * incl. Home Screen
 *
 * Note: Class is not Singleton. Inject it.
 */
class WidgetRulesSelector @Inject constructor (
        private val masterWidgetRules: NewsAndOffersWidgetRules,
        private val homeScreenRules: CompositeWidgetRules,
        private val norlatorAnimationRules: AnimationWidgetRules,
        private val norlatorAudioRules: AudioWidgetRules,
        private val norlatorFlipperGalleryRules: GalleryScreenWidgetRule,
        private val norlatorHtmlPageRules: HtmlPageScreenWidgetRule,
        private val norlatorImageWidgetRules: ImageScreenWidgetRule,
        private val norlatorLinkWidgetRules: LinkScreenWidgetRule,
        private val norlatorPopOverWidgetRules: PopoverWidgetRules,
        private val norlatorSwipeGalleryRules: GalleryWidgetRules,
        private val norlatorVideoWidgetRules: VideoWidgetRules
){

    /**
     * Holds the kind lookup table shared by all selector instances; adding a kind to the set
     * routes it to the composite home screen rules without any change to resolveHomeScreenRules.
     */
    companion object {

        /**
         * Set of home screen widget kinds which are handled by the home screen rules
         */
        private val homeScreenKinds = setOf(WidgetKind.OPENING_HRS, WidgetKind.TODAY_OPENING_HRS, WidgetKind.EMERGENCY,
                WidgetKind.MEDICATION, WidgetKind.MEDICATION_PLUS, WidgetKind.NORLATOR, WidgetKind.PREORDER,
                WidgetKind.AR_SCANNER, WidgetKind.MAGAZINES, WidgetKind.CALLBACK, WidgetKind.PACKAGES,
                WidgetKind.INTER_CHECK, WidgetKind.SERVICE, WidgetKind.MAP, WidgetKind.EMAIL,
                WidgetKind.GLOSSARY, WidgetKind.PLANTS, WidgetKind.LABO, WidgetKind.PRIVACY, WidgetKind.IMPRINT,
                WidgetKind.SETTINGS, WidgetKind.FACETIME, WidgetKind.ADVISORY, WidgetKind.HOMEPAGE, WidgetKind.OFFERS,
                WidgetKind.SHOP, WidgetKind.PICTURE, WidgetKind.NEWS, WidgetKind.INFO, WidgetKind.LINK_BUTTON,
                WidgetKind.CHAT)

    }

    /**
     * Returns the correct rules implementation for a conditional action in a Home Screen model
     * @param model the Home Screen Widget Model
     * @return the Widget Rules
     */
    fun resolveHomeScreenRules(model: NewHomeScreenWidget): WidgetRules {
        // Set membership is checked before the MASTER comparison; MASTER is not in the set, so
        // this order only matters if MASTER is ever added there, in which case it would get the
        // composite rules instead.
        return when {
            // Example: a model of kind NEWS or CHAT is found in the set and gets the composite
            // rules.
            model.kind in homeScreenKinds -> homeScreenRules
            // MASTER models get the news-and-offers rules, while any other kind, such as
            // ANIMATION, reaches the no-op branch.
            model.kind == WidgetKind.MASTER -> masterWidgetRules
            else -> WidgetRules.getNoOp()
        }
    }

    /**
     * Returns the correct rules implementation for a conditional action in an norlator screen model
     * @param model the Norlator Screen Widget Model
     * @return the Widget Rules
     */
    fun resolveNorlatorScreenRules(model: NorlatorScreenWidget): NorlatorScreenWidgetRules {
        // Only the eight norlator kinds below have rules; any other kind, including every home
        // screen kind, yields NorlatorScreenWidgetRules.NONE.
        return when (model.kind) {
            WidgetKind.ANIMATION -> norlatorAnimationRules
            WidgetKind.AUDIOPLAYER -> norlatorAudioRules
            // The unchecked cast requires every IMAGEGALLERY model to be a NorlatorGalleryWidget,
            // otherwise a ClassCastException is thrown; a SWIPE effect selects the swipe gallery
            // rules.
            WidgetKind.IMAGEGALLERY -> if ((model as NorlatorGalleryWidget).type == TransitionEffect.SWIPE) {
                norlatorSwipeGalleryRules
            } else {
                // Any transition effect other than SWIPE uses the flipper gallery rules.
                norlatorFlipperGalleryRules
            }
            WidgetKind.HTMLPAGE -> norlatorHtmlPageRules
            WidgetKind.IMAGE -> norlatorImageWidgetRules
            WidgetKind.LINK -> norlatorLinkWidgetRules
            WidgetKind.POPOVER -> norlatorPopOverWidgetRules
            WidgetKind.VIDEO -> norlatorVideoWidgetRules
            else -> NorlatorScreenWidgetRules.NONE
        }
    }
}
