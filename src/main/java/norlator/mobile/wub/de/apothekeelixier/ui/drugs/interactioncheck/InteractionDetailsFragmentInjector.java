/*
 * Static helpers that each write one dependency straight into a matching field of an
 * InteractionDetailsFragment; those fields must be reachable from this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.SimpleItemAnimator;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.DrugDetailsFormatter;

public abstract class InteractionDetailsFragmentInjector implements MembersInjector<InteractionDetailsFragment> {
    /**
     * The helpers touch separate fields and may run in any order; each one replaces the field's
     * earlier value, null included.
     */
    public static void injectItemAnimator(InteractionDetailsFragment instance, SimpleItemAnimator itemAnimator) {
        instance.itemAnimator = itemAnimator;
    }

    public static void injectModelFactory(InteractionDetailsFragment instance, ViewModelProvider.Factory modelFactory) {
        instance.modelFactory = modelFactory;
    }

    public static void injectSubtitleExtractor(InteractionDetailsFragment instance, DrugDetailsFormatter subtitleExtractor) {
        instance.subtitleExtractor = subtitleExtractor;
    }
}
