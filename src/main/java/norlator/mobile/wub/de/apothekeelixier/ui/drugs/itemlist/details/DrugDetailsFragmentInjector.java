/*
 * Provides static setters that Dagger uses to fill six fields of a DrugDetailsFragment: the
 * PreorderErrorDialog held as cannotAddNarcoticDrugScreen, the ingredient and packaging
 * formatters, the view model factory, the navigation controller and the ReminderLegalInfoScreen.
 * Each method writes one field directly, so those fields must stay visible to this package. The
 * methods share no state and can run in any order; a repeated call simply overwrites the earlier
 * value.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.ReminderLegalInfoScreen;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.PreorderErrorDialog;
import norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer.NavigationDrawerController;

public abstract class DrugDetailsFragmentInjector implements MembersInjector<DrugDetailsFragment> {
  public static void injectCannotAddNarcoticDrugScreen(DrugDetailsFragment instance,
      PreorderErrorDialog cannotAddNarcoticDrugScreen) {
    instance.cannotAddNarcoticDrugScreen = cannotAddNarcoticDrugScreen;
  }

  public static void injectExtendedIngredientsMapper(DrugDetailsFragment instance,
      IngredientFormatter extendedIngredientsMapper) {
    instance.extendedIngredientsMapper = extendedIngredientsMapper;
  }

  /**
   * There is no null check, so whatever is passed, null included, lands in the field.
   */
  public static void injectModelFactory(DrugDetailsFragment instance, ViewModelProvider.Factory modelFactory) {
    instance.modelFactory = modelFactory;
  }

  public static void injectNavigation(DrugDetailsFragment instance, NavigationDrawerController navigation) {
    instance.navigation = navigation;
  }

  public static void injectPackagingExtractor(DrugDetailsFragment instance,
      PackagingSummaryFormatter packagingExtractor) {
    instance.packagingExtractor = packagingExtractor;
  }

  public static void injectReminderLegalInfoScreen(DrugDetailsFragment instance,
      ReminderLegalInfoScreen reminderLegalInfoScreen) {
    instance.reminderLegalInfoScreen = reminderLegalInfoScreen;
  }
}
