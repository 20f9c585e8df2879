/*
 * Orders KnowledgeSection values by their ordinal() results, lowest first.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.knowledge.factories;

import norlator.mobile.wub.de.apothekeelixier.ui.knowledge.KnowledgeSection;

import java.util.Comparator;

@SuppressWarnings("all")
public final class KnowledgeSectionComparator<T> implements Comparator<KnowledgeSection> {
  public static final KnowledgeSectionComparator INSTANCE = new KnowledgeSectionComparator<>();

  @Override
  public final int compare(KnowledgeSection o1, KnowledgeSection o2) {
    return o1.ordinal() - o2.ordinal();
  }
}
