/*
 * Maps KnowledgeSection ordinals to switch cases. NEWS gives 1 and MAGAZINES gives 2. Every other
 * section keeps the 0 that fills a new int array, so it takes the default branch.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge;

/**
 * Maps enum ordinals to switch case indices.
 */
public final class KnowledgeTabSwitchMap {
    public static final int[] $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection = new int[KnowledgeSection.values().length];

    static {
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.NEWS.ordinal()] = 1;
        $SwitchMap$norlator$mobile$wub$de$apothekeelixier$ui$knowledge$KnowledgeSection[KnowledgeSection.MAGAZINES.ordinal()] = 2;
    }
}
