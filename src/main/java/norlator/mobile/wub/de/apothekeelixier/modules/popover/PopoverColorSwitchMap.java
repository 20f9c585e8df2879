/*
 * Turns the ordinals of four color enums into small fixed numbers: 1 for CLEAR or WHITE and 2 for
 * BLACK. A switch over these int tables keeps working if constants are reordered or added. Each
 * table is sized by values().length, so every constant has a slot, and any constant not listed
 * reads as 0.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.popover;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Popover;
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.ScreenColor;
import norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets.OverlayColor;

public final class PopoverColorSwitchMap {
  /**
   * This table is created in its declaration, while the other three are created in the static
   * block before they are filled.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$HitTestColor = new int[Popover.HitTestColor.values().length];

  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$CloseButtonColor;

  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverHitTestColor;

  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverCloseButtonColor;

  static {
    // Example: if CLEAR has ordinal k, then table[k] is 1, so case 1 of a switch on
    // table[color.ordinal()] handles CLEAR.
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$HitTestColor[Popover.HitTestColor.CLEAR.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$HitTestColor[Popover.HitTestColor.BLACK.ordinal()] = 2;
    // The old Popover enums and the new_norlator ones get separate tables because their ordinals
    // are independent.
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$CloseButtonColor = new int[Popover.CloseButtonColor.values().length];
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$CloseButtonColor[Popover.CloseButtonColor.WHITE.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$domain$widgets$Popover$CloseButtonColor[Popover.CloseButtonColor.BLACK.ordinal()] = 2;
    // The PopoverHitTestColor table is indexed by OverlayColor ordinals, and the
    // PopoverCloseButtonColor table below by ScreenColor ordinals.
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverHitTestColor = new int[OverlayColor.values().length];
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverHitTestColor[OverlayColor.CLEAR.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverHitTestColor[OverlayColor.BLACK.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverCloseButtonColor = new int[ScreenColor.values().length];
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverCloseButtonColor[ScreenColor.WHITE.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$new_norlator$domain$widgets$PopoverCloseButtonColor[ScreenColor.BLACK.ordinal()] = 2;
  }
}
