/*
 * Sets the four injectable fields of MedPlanFragment through static methods, one per field, each
 * writing straight into the fragment's package-visible field. Being abstract, the class cannot be
 * instantiated, so callers use only the static methods. None of them checks for null, and each
 * call overwrites whatever the field already held.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;

public abstract class DrugsScreenMembersInjector implements MembersInjector<MedPlanFragment> {
    public static void injectMyDrugsScreen(MedPlanFragment instance, PlannerLauncher myDrugsScreen) {
        instance.myDrugsScreen = myDrugsScreen;
    }

    public static void injectSubtitleExtractor(MedPlanFragment instance, DrugDetailsFormatter subtitleExtractor) {
        instance.subtitleExtractor = subtitleExtractor;
    }

    public static void injectTitleExtractor(MedPlanFragment instance, ItemTitleProvider titleExtractor) {
        instance.titleExtractor = titleExtractor;
    }

    public static void injectViewModelFactory(MedPlanFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
