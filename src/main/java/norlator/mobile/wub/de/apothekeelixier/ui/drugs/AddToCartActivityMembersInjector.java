/*
 * Static setter that writes a PreorderManager into AddToCartActivity's package-visible field; it
 * must run before onCreate, which uses that field.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.business.PreorderManager;

public abstract class AddToCartActivityMembersInjector implements MembersInjector<AddToCartActivity> {
  public static void injectPreorderManager(AddToCartActivity instance,
      PreorderManager preorderManager) {
    instance.preorderManager = preorderManager;
  }
}
