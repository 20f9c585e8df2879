/*
 * Static setter that writes the app's ViewModelFactory into PhotoCreateFragment's viewModelFactory
 * field, replacing whatever it held.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.dagger.activity.ViewModelFactory;

public abstract class PhotoCreateFragmentMembersInjector implements MembersInjector<PhotoCreateFragment> {
  public static void injectViewModelFactory(PhotoCreateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
