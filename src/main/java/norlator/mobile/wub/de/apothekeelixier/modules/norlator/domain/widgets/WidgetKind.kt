/*
 * Maps each widget kind to the text that identifies it and to the app screen it leads to. Kinds
 * that open no screen use NO_NAVIGATION. Text lookups scan the constants in declaration order and
 * fall back to UNKNOWN.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets

import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.AppNavigation

enum class WidgetKind(val kindText: String, val appNavigation: AppNavigation) {

    ANIMATION("animation", AppNavigation.NO_NAVIGATION),
    AUDIOPLAYER("audioPlayer", AppNavigation.NO_NAVIGATION),
    IMAGEGALLERY("imageGallery", AppNavigation.NO_NAVIGATION),
    HTMLPAGE("htmlPage", AppNavigation.NO_NAVIGATION),
    IMAGE("image", AppNavigation.NO_NAVIGATION),
    LINK("link", AppNavigation.NO_NAVIGATION),
    POPOVER("popover", AppNavigation.NO_NAVIGATION),
    VIDEO("video", AppNavigation.NO_NAVIGATION),
    OPENING_HRS("openingHours", AppNavigation.NO_NAVIGATION),
    INFO("infoWidget", AppNavigation.NO_NAVIGATION),
    TODAY_OPENING_HRS("todayOpeningHours", AppNavigation.NO_NAVIGATION),

    /**
     * Both emergency kinds share one text, so a text lookup always returns EMERGENCY and never
     * EMERGENCY_WIDGET. Parcelling a Widget uses the constant name, so either kind survives that
     * path.
     */
    EMERGENCY("emergencyService", AppNavigation.EMERGENCY),
    EMERGENCY_WIDGET("emergencyService", AppNavigation.EMERGENCY_WIDGET),

    /**
     * The same applies here: "medicationButton" resolves to MEDICATION_PLUS, never MEDICATION,
     * because MEDICATION_PLUS is declared first.
     */
    MEDICATION_PLUS("medicationButton", AppNavigation.PLANNER_PLUS),
    MEDICATION("medicationButton", AppNavigation.PLANNER),
    NORLATOR("norlatorButton", AppNavigation.KIOSK),


    PREORDER("preorderButton", AppNavigation.PREORDER),
    AR_SCANNER("augmentedRealityButton", AppNavigation.AR_SCANNER),
    MAGAZINES("auButton", AppNavigation.MAGAZINES),
    CALLBACK("requestCallbackButton", AppNavigation.CALLBACK),
    PACKAGES("packageInsertButton", AppNavigation.LEAFLET),
    NEWS("newsButton", AppNavigation.NEWS),
    INTER_CHECK("interactioncheckButton", AppNavigation.INTERACTIONS),
    SERVICE("serviceButton", AppNavigation.PHARMACY),
    MAP("mapAndDirectionsButton", AppNavigation.PHARMACY_MAP),
    EMAIL("emailButton", AppNavigation.MAIL),
    GLOSSARY("glossaryButton", AppNavigation.KNOWLEDGE_GLOSSARY),
    PLANTS("medicalPlantsButton", AppNavigation.KNOWLEDGE_HERBS),
    LABO("laboratoryValuesButton", AppNavigation.KNOWLEDGE_LABO),
    PRIVACY("privacyButton", AppNavigation.PRIVACY),
    IMPRINT("imprintButton", AppNavigation.IMPRINT),
    SETTINGS("infoAndSettingsButton", AppNavigation.SETTINGS),
    FACETIME("facetimeButton", AppNavigation.NO_NAVIGATION),
    ADVISORY("advisoryArticlesButton", AppNavigation.KNOWLEDGE_ADVISER),
    HOMEPAGE("homePageButton", AppNavigation.HOMEPAGE),
    OFFERS("specialOffersButton", AppNavigation.SPECIAL_OFFERS),
    SHOP("shopButton", AppNavigation.SHOP),


    PICTURE("picture", AppNavigation.NO_NAVIGATION),
    MASTER("containerWidget", AppNavigation.NO_NAVIGATION),
    LINK_BUTTON("linkButton", AppNavigation.NO_NAVIGATION),
    CHAT("chatButton", AppNavigation.NO_NAVIGATION),
    /**
     * Fallback for any text that matches no constant, and the default kind of a new Widget.
     */
    UNKNOWN("unknown", AppNavigation.NO_NAVIGATION);

    companion object {
        /**
         * Searches all constants in order. The first whose kindText equals kind exactly, case
         * included, wins; otherwise UNKNOWN is returned, so the result is never null.
         */
        fun get(kind : String) = values().find { it.kindText == kind } ?: UNKNOWN

        /**
         * Same lookup as get, with the same first-match rule and UNKNOWN fallback.
         */
        fun getKindFromString(knd : String) = values().find { it.kindText == knd } ?: UNKNOWN
    }
}
