/*
 * Offers pack counts one to five as EnumAdapter items; each constant pairs the string resource
 * used as its label with the number returned by getAmount.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.specialoffers.viewmodel;

import norlator.mobile.apothekeelixier.ui.commons.EnumAdapter;

import mobile.wub.de.ModauApotheke.R;

public enum PackSize implements EnumAdapter.Item {
  PACK1(R.string.preorder_item_amount1, 1),
  PACK2(R.string.preorder_item_amount2, 2),
  PACK3(R.string.preorder_item_amount3, 3),
  PACK4(R.string.preorder_item_amount4, 4),
  PACK5(R.string.preorder_item_amount5, 5);


  private final int textResId;
  private final int amount;

  PackSize(int textResId, int amount) {
    this.textResId = textResId;
    this.amount = amount;
  }

  /**
   * Returns a string resource id, not the text itself.
   */
  @Override
  public int getItemText() {
    return textResId;
  }

  /**
   * Use this rather than ordinal(): PACK3 has ordinal 2 but amount 3.
   */
  public final int getAmount() {
    return amount;
  }
}
