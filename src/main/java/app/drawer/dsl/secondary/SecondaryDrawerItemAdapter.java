package app.drawer.dsl.secondary;

import app.drawer.dsl.builders.DescribableItemBuilder;
import com.mikepenz.materialdrawer.o.h_2;

public final class SecondaryDrawerItemAdapter extends DescribableItemBuilder<h_2> {

  /**
   * Every adapter passes its own newly created h_2 to DescribableItemBuilder, and none is shared
   * between adapters.
   */
  public SecondaryDrawerItemAdapter() {
    super(new h_2());
  }
}
