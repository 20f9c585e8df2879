/*
 * Dagger factory for MergeItemsReducer, which takes no dependencies; create() returns one lazily
 * made shared factory, yet get() constructs a new reducer each time.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.ar.notes;

import dagger.internal.Factory;

public final class MergeItemsReducerFactory implements Factory<MergeItemsReducer> {
  private static final class InstanceHolder {
    private static final MergeItemsReducerFactory INSTANCE = new MergeItemsReducerFactory();
  }

  public static MergeItemsReducerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MergeItemsReducer newInstance() {
    return new MergeItemsReducer();
  }

  @Override
  public MergeItemsReducer get() {
    return newInstance();
  }
}
