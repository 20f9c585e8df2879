/*
 * Two static setters that write a PreorderMenu and a PreorderNavigation into
 * CartContentsActivity's package-visible fields.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartcontents.phone;

import dagger.MembersInjector;

import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preorder.PreorderMenu;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.preordernavigation.PreorderNavigation;

public abstract class CartContentsActivityMembersInjector implements MembersInjector<CartContentsActivity> {
  public static void injectPreorderMenu(CartContentsActivity instance, PreorderMenu preorderMenu) {
    instance.preorderMenu = preorderMenu;
  }

  /**
   * Independent of injectPreorderMenu; calling one neither sets nor checks the other field.
   */
  public static void injectPreorderNavigation(CartContentsActivity instance,
      PreorderNavigation preorderNavigation) {
    instance.preorderNavigation = preorderNavigation;
  }
}
