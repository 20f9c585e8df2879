package norlator.mobile.wub.de.apothekeelixier.ui.kiosk;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class KioskSwitchMap {
    /**
     * The array is sized from FetchErrorType.values() at class load. Constants without an entry keep
     * slot 0, which means the default branch.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$kiosk$LastOpenedIssueViewModel$ErrorType = new int[LastOpenedIssueViewModel.FetchErrorType.values().length];

    static {
        // Only ERROR_FETCHING_ELIXIRS maps to case 1.
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$kiosk$LastOpenedIssueViewModel$ErrorType[LastOpenedIssueViewModel.FetchErrorType.ERROR_FETCHING_ELIXIRS.ordinal()] = 1;
    }
}
