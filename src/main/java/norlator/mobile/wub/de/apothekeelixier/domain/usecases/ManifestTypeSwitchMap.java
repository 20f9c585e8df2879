package norlator.mobile.wub.de.apothekeelixier.domain.usecases;

import norlator.mobile.wub.de.apothekeelixier.modules.norlator.business.ManifestRequest;

/**
 * Ordinal lookup table used by switches over {@link ManifestRequest.Type}.
 */
public final class ManifestTypeSwitchMap {
    /**
     * Indexed by ordinal and sized to all constants. Any constant not set below stays 0, which
     * matches no numbered case.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type = new int[ManifestRequest.Type.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type[ManifestRequest.Type.MANIFEST.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$modules$norlator$business$ManifestRequest$Type[ManifestRequest.Type.ARTICLE_MANIFEST.ordinal()] = 2;
    }
}
