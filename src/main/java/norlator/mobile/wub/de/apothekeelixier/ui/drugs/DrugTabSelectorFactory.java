package norlator.mobile.wub.de.apothekeelixier.ui.drugs;

import dagger.internal.Factory;

import norlator.mobile.apothekeelixier.ui.commons.ValueSelector;

/**
 * Supplies the selector that follows the drug tabs' pager (DrugListType and the preorder page read
 * it). Each get() returns a new selector with no value yet.
 */
public final class DrugTabSelectorFactory implements Factory<ValueSelector<DrugListType.DrugTab>> {
  private static final DrugTabSelectorFactory INSTANCE = new DrugTabSelectorFactory();

  @Override
  public ValueSelector<DrugListType.DrugTab> get() {
    return new ValueSelector<>();
  }

  public static DrugTabSelectorFactory getInstance() {
    return INSTANCE;
  }
}
