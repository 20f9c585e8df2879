/*
 * Builds the Moshi factory that turns home-screen widget JSON into NewHomeScreenWidget subclasses,
 * using the string in each object's "kind" field to pick the class. The labels select a container,
 * four text widgets, a few dedicated buttons, and a long list of labels that all decode to
 * StandardButtonWidget. A label value that matches none of them yields the NullWidget object
 * instead of an error. The factory only maps JSON to types; choosing how each widget is drawn
 * happens by its kind in ScreenWidgetViewBuilderRegistry.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.widgets

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ButtonWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.ContainerWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NewHomeScreenWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.NullWidget
import norlator.mobile.wub.de.apothekeelixier.modules.new_homescreen.models.TextWidget

internal object NewHomeScreenWidgetAdapterFactory : PolymorphicFactoryBase<NewHomeScreenWidget>() {
  /**
   * Each call builds a fresh factory instance.
   */
  internal fun buildNewHomeScreenWidgetAdapter(): PolymorphicJsonAdapterFactory<NewHomeScreenWidget> {
    // Moshi peeks at the "kind" value without consuming the object, so the chosen subtype adapter
    // still reads the whole object, "kind" included. Labels must be unique, and withSubtype throws
    // if the same label is registered twice.
    return PolymorphicJsonAdapterFactory.of(NewHomeScreenWidget::class.java, "kind")
      .withDefaultValue(NullWidget)
      .withSubtype(ContainerWidget::class.java, "containerWidget")
      .withSubtype(TextWidget.InfoWidget::class.java, "infoWidget")
      .withSubtype(TextWidget.EmergencyServiceWidget::class.java, "emergencyService")
      .withSubtype(TextWidget.OpeningHoursWidget::class.java, "openingHours")
      .withSubtype(TextWidget.TodayOpeningHoursWidget::class.java, "todayOpeningHours")
      .withSubtype(ButtonWidget.MagazinesWidget::class.java, "auButton")
      .withSubtype(ButtonWidget.NorlatorWidget::class.java, "norlatorButton")
      .withSubtype(ButtonWidget.LinkWidget::class.java, "linkButton")
      .withSubtype(ButtonWidget.ChatButtonWidget::class.java, "chatButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "medicationButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "preorderButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "augmentedRealityButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "requestCallbackButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "packageInsertButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "newsButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "interactioncheckButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "serviceButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "mapAndDirectionsButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "emailButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "glossaryButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "medicalPlantsButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "laboratoryValuesButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "privacyButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "imprintButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "infoAndSettingsButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "advisoryArticlesButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "homePageButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "specialOffersButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "shopButton")
      .withSubtype(ButtonWidget.StandardButtonWidget::class.java, "picture")
  }
}
