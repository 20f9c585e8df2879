/*
 * Produces the typed RecyclerView adapter for cart content items by delegating to
 * CartContentsAdapterModule.provideCartContentsAdapter. It passes in a device type, a title
 * provider, a size formatter, the hosting cart contents fragment and a Themer.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType;
import norlator.mobile.wub.de.apothekeelixier.ui.Themer;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemSizeFormatter;
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider;
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter;

public final class DrugsAdapterFactory implements Factory<TypedViewHolderAdapter<CartContentItem>> {
  @Override
  public TypedViewHolderAdapter<CartContentItem> get() {
    // Without stored providers, get throws an Error; the static method is the usable entry.
    throw new Error();
  }

  public static TypedViewHolderAdapter<CartContentItem> provideDrugsAdapter(
      DeviceType deviceType, ItemTitleProvider itemTitleProvider,
      ItemSizeFormatter itemSizeFormatter, CartContentsFragment cartContentsFragment,
      Themer themer) {
    // The five arguments are forwarded unchanged and in the same order. A null adapter from the
    // module throws NullPointerException with the given message.
    return Preconditions.checkNotNull(CartContentsAdapterModule.provideCartContentsAdapter(deviceType, itemTitleProvider, itemSizeFormatter, cartContentsFragment, themer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
