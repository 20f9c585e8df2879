/*
 * Declares the Dagger Android injector for CartListFragment; its nested Factory creates that
 * injector from a CartListFragment instance.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.android.AndroidInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment;

public interface CartContentsActivityModule_ContributeCartListFragment$CartListFragmentSubcomponent
    extends AndroidInjector<CartListFragment> {
  interface Factory extends AndroidInjector.Factory<CartListFragment> {}
}
