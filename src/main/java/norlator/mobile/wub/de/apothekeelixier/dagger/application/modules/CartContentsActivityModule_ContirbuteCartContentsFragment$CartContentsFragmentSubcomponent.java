/*
 * Declares the Dagger Android injector for CartContentsFragment; its nested Factory creates that
 * injector from a CartContentsFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment;

public interface CartContentsActivityModule_ContirbuteCartContentsFragment$CartContentsFragmentSubcomponent
    extends AndroidInjector<CartContentsFragment> {
  interface Factory extends AndroidInjector.Factory<CartContentsFragment> {}
}
