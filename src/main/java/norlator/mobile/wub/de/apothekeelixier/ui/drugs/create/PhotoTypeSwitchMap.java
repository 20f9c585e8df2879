/*
 * Maps Photo.PhotoType ordinals to case numbers, PACKAGE as 1 and PRESCRIPTION as 2.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.create;

import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo;

public final class PhotoTypeSwitchMap {
    /**
     * Sized to the enum, so a PhotoType with no line below keeps 0 and matches neither case.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType = new int[Photo.PhotoType.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType[Photo.PhotoType.PACKAGE.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$drug$domain$local$Photo$PhotoType[Photo.PhotoType.PRESCRIPTION.ordinal()] = 2;
    }
}
