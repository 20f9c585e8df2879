package app.drawer2;

import app.drawer.dsl.builders.ItemBuilder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

public final class PrimaryDrawerItemAdapter extends ItemBuilder<PrimaryDrawerItem> {

  /**
   * Every adapter passes its own newly created PrimaryDrawerItem to ItemBuilder, and none is shared between
   * adapters.
   */
  public PrimaryDrawerItemAdapter() {
    super(new PrimaryDrawerItem());
  }

}
