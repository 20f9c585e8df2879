/*
 * Sets the viewModelFactory field of a VoiceInputDialog by plain assignment, so that field must
 * remain visible within this package.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.search;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public abstract class VoiceInputDialogInjector implements MembersInjector<VoiceInputDialog> {
    public static void injectViewModelFactory(VoiceInputDialog voiceInputDialog, ViewModelProvider.Factory factory) {
        voiceInputDialog.viewModelFactory = factory;
    }
}
