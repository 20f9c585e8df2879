/*
 * Holds a lookup table, filled once when the class initializes, that turns an
 * InteractionDetailsHeader.InteractionType constant into a small case number for switch
 * statements.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.interactioncheck.models;

/**
 * Maps the ordinals of {@link InteractionDetailsHeader.InteractionType} to switch case indices.
 */
public final class InteractionSeveritySwitchMap {
  /**
   * The array is sized by the enum's constant count and indexed by ordinal. Any constant not
   * assigned below keeps Java's default of 0, so a switch on it falls to the default branch.
   */
  public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$interactioncheck$models$Interaction$Severity = new int[InteractionDetailsHeader.InteractionType.values().length];

  static {
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$interactioncheck$models$Interaction$Severity[InteractionDetailsHeader.InteractionType.SEVERITY1.ordinal()] = 1;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$interactioncheck$models$Interaction$Severity[InteractionDetailsHeader.InteractionType.SEVERITY2.ordinal()] = 2;
    $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$drugs$interactioncheck$models$Interaction$Severity[InteractionDetailsHeader.InteractionType.DOUBLE_THERAPY.ordinal()] = 3;
  }
}
