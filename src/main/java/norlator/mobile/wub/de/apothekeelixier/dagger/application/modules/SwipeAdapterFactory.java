/*
 * Produces the typed RecyclerView adapter for cart list items from
 * CartListModule.provideCartListAdapter. It is fed with the CartListFragment, a DateFormat, a
 * ViewBinderHelper and a Themer.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import com.chauthai.swipereveallayout.ViewBinderHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListItem;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

import java.text.DateFormat;

public final class SwipeAdapterFactory implements Factory<TypedViewHolderAdapter<CartListItem>> {
  @Override
  public TypedViewHolderAdapter<CartListItem> get() {
    // No providers are stored, so get throws an Error; provideSwipeAdapter is the usable entry.
    throw new Error();
  }

  public static TypedViewHolderAdapter<CartListItem> provideSwipeAdapter(
      CartListFragment cartListFragment, DateFormat dateFormat, ViewBinderHelper viewBinderHelper,
      Themer themer) {
    // The arguments pass through in the same order, and a null adapter throws
    // NullPointerException.
    return Preconditions.checkNotNull(CartListModule.provideCartListAdapter(cartListFragment, dateFormat, viewBinderHelper, themer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
