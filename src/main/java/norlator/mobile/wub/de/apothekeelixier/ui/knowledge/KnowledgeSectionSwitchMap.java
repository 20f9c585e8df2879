/*
 * Holds a lookup table that turns a KnowledgeSection ordinal into a case number from 1 to 5, for
 * use by a switch over the section.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class KnowledgeSectionSwitchMap {
    /**
     * The array is sized from KnowledgeSection.values().length when the class loads. Sections not
     * assigned below, NEWS among them, keep 0, match no case and fall to the default branch.
     */
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection = new int[KnowledgeSection.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.ADVISER.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.HERBS.ordinal()] = 2;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.LABORATORY.ordinal()] = 3;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.GLOSSARY.ordinal()] = 4;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.MAGAZINES.ordinal()] = 5;
    }
}
