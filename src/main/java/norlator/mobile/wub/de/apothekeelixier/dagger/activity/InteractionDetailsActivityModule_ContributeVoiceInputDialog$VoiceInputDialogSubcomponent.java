/*
 * Dagger Android subcomponent interface injecting VoiceInputDialog; its nested Factory turns a
 * VoiceInputDialog instance into the AndroidInjector that fills it.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.activity;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.search.VoiceInputDialog;

public interface InteractionDetailsActivityModule_ContributeVoiceInputDialog$VoiceInputDialogSubcomponent extends AndroidInjector<VoiceInputDialog> {

  public interface Factory extends AndroidInjector.Factory<VoiceInputDialog> {}
}
