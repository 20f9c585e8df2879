/*
 * Declares the Dagger Android injector for VoiceInputDialog; its nested Factory creates that
 * injector from a VoiceInputDialog instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceInputDialog;

public interface CartContentsActivityModule_ContributeVoiceInputDialog$VoiceInputDialogSubcomponent
    extends AndroidInjector<VoiceInputDialog> {
  interface Factory extends AndroidInjector.Factory<VoiceInputDialog> {}
}
