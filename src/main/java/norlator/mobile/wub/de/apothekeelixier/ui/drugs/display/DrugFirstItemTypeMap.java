/*
 * Lookup table from an Item.ItemType ordinal to a case number, filled in the static block when the
 * class loads, with DRUG first: DRUG 1, PHOTO 2, FREETEXT 3.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

/**
 * Ordinal lookup table for switches over {@link Item.ItemType}.
 */
public final class DrugFirstItemTypeMap {
  /**
   * Index this with a constant's ordinal(). Any other ItemType constant reads 0 here, which is
   * none of the case numbers 1 to 3.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType = new int[Item.ItemType.values().length];

  static {
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.DRUG.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.PHOTO.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.FREETEXT.ordinal()] = 3;
  }
}
