/*
 * Maps each Item.ItemType ordinal to a small case number for switch statements: FREETEXT to 1,
 * DRUG to 2, PHOTO to 3.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.reminders.viewmodel;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

public final class ItemTypeSwitchMap {
  /**
   * The array is sized to the enum's length so every ordinal has a slot. Any type not set in the
   * static block stays 0, which matches none of the case numbers 1 to 3.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType = new int[Item.ItemType.values().length];

  static {
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.FREETEXT.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.DRUG.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.PHOTO.ordinal()] = 3;
  }
}
