package norlator.mobile.wub.de.apothekeelixier.features.pharmacysearch.map;

/**
 * Possible view modes.
 */
public enum ViewMode {

    /**
     * Whether pharmacy search results are shown as a list or on a map.
     */
    LIST,
    MAP

}
