package app.drawer2;

import app.drawer.dsl.builders.ItemBuilder;
import com.mikepenz.materialdrawer.o.g_2;

public final class PrimaryDrawerItemAdapter extends ItemBuilder<g_2> {

  /**
   * Every adapter passes its own newly created g_2 to ItemBuilder, and none is shared between
   * adapters.
   */
  public PrimaryDrawerItemAdapter() {
    super(new g_2());
  }

}
