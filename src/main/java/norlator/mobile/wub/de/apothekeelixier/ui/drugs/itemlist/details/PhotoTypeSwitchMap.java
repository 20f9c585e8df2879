/*
 * Holds a table, built once when the class initializes, that turns a Photo.PhotoType constant into
 * a switch case number by way of its ordinal.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.itemlist.details;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo;

/**
 * Maps the ordinals of {@link Photo.PhotoType} to switch case indices.
 */
public final class PhotoTypeSwitchMap {
  /**
   * Any PhotoType constant other than the two set below keeps the default value 0.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType = new int[Photo.PhotoType.values().length];

  static {
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType[Photo.PhotoType.PACKAGE.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType[Photo.PhotoType.PRESCRIPTION.ordinal()] = 2;
  }
}
