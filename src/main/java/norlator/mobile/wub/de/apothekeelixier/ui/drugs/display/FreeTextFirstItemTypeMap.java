/*
 * Translates Item.ItemType ordinals into case numbers with FREETEXT first, so code that switches
 * on it checks FREETEXT as case 1, PHOTO as 2 and DRUG as 3.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.display;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item;

/**
 * Ordinal lookup table for switches over {@link Item.ItemType}.
 */
public final class FreeTextFirstItemTypeMap {
  /**
   * The length equals the constant count, so every ordinal is a valid index. Slots that are not
   * set hold 0.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType = new int[Item.ItemType.values().length];

  static {
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.FREETEXT.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.PHOTO.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Item$ItemType[Item.ItemType.DRUG.ordinal()] = 3;
  }
}
