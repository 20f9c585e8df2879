/*
 * Maps each Item.ItemType ordinal to a fixed case number, so a switch on the table does not depend
 * on the enum's declaration order.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

public final class ItemTypeSwitchMap {
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType = new int[Item.ItemType.values().length];

  static {
    // DRUG becomes 1, PHOTO 2 and FREETEXT 3. Any other constant reads as 0.
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.DRUG.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.PHOTO.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.FREETEXT.ordinal()] = 3;
  }
}
