/*
 * Maps each NorlatorFile.FileType ordinal to a small int case label, so a switch can branch on the
 * enum through an array lookup.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.NorlatorFile;

/**
 * Ordinal lookup table used by switches over {@link NorlatorFile.FileType}.
 */
public final class ManifestTypeSwitchMap {
    /**
     * The array is sized from values().length so every constant has a slot; constants not set in
     * the static block keep Java's default of 0.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type = new int[NorlatorFile.FileType.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type[NorlatorFile.FileType.MANIFEST.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type[NorlatorFile.FileType.ARTICLE_MANIFEST.ordinal()] = 2;
    }
}
