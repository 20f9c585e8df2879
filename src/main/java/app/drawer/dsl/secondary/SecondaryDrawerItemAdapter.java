package app.drawer.dsl.secondary;

import app.drawer.dsl.builders.DescribableItemBuilder;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;

public final class SecondaryDrawerItemAdapter extends DescribableItemBuilder<SecondaryDrawerItem> {

  /**
   * Every adapter passes its own newly created SecondaryDrawerItem to DescribableItemBuilder, and none is shared
   * between adapters.
   */
  public SecondaryDrawerItemAdapter() {
    super(new SecondaryDrawerItem());
  }
}
