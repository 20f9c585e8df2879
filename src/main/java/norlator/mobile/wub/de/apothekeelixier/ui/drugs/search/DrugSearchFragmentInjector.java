/*
 * Fills the dependency fields of a DrugSearchFragment by direct assignment. Each static method
 * writes one field (barcodeManager, photoManager, subtitleExtractor or viewModelFactory), so those
 * fields must stay non-private and reachable from this package. The class holds only static
 * methods and, being abstract, is never instantiated.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.barcode.business.BarcodeManager;
import norlator.mobile.wub.de.apothekeelixier.modules.photo.business.PhotoManager;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugSubtitleFormatter;

public abstract class DrugSearchFragmentInjector implements MembersInjector<DrugSearchFragment> {
    public static void injectBarcodeManager(DrugSearchFragment drugSearchFragment, BarcodeManager barcodeManager) {
        drugSearchFragment.barcodeManager = barcodeManager;
    }

    public static void injectPhotoManager(DrugSearchFragment drugSearchFragment, PhotoManager photoManager) {
        drugSearchFragment.photoManager = photoManager;
    }

    /**
     * The field is named subtitleExtractor but receives a DrugSubtitleFormatter.
     */
    public static void injectSubtitleExtractor(DrugSearchFragment drugSearchFragment, DrugSubtitleFormatter drugSubtitleFormatter) {
        drugSearchFragment.subtitleExtractor = drugSubtitleFormatter;
    }

    public static void injectViewModelFactory(DrugSearchFragment drugSearchFragment, ViewModelProvider.Factory factory) {
        drugSearchFragment.viewModelFactory = factory;
    }
}
