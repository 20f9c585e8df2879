/*
 * Builds the cart-contents list adapter for the Dagger graph. It combines the device type, the
 * themer and the title and size formatters with six callbacks taken from CartContentsFragment. The
 * fragment must already be in the graph when the adapter is requested, because its listener
 * getters are called while the adapter is being built. Each getter is called once at that point.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentItem
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsAdapterFactory
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cart.CartContentsFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemSizeFormatter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter

@Module
abstract class CartContentsAdapterModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideCartContentsAdapter(
            deviceType: DeviceType,
            titleExtractor: ItemTitleProvider,
            subtitleExtractor: ItemSizeFormatter,
            cartContentsFragment: CartContentsFragment,
            themer: Themer
        ): TypedViewHolderAdapter<CartContentItem> {
            // The fragment supplies the adapter's item callbacks
            return CartContentsAdapterFactory.create(
                deviceType,
                themer,
                titleExtractor,
                subtitleExtractor,
                cartContentsFragment.getOnItemClickListener(),
                cartContentsFragment.getOnItemDeleteListener(),
                cartContentsFragment.getOnAmountChangeListener(),
                cartContentsFragment.getOnAddItemClickListener(),
                cartContentsFragment.getOnPreorderClickListener(),
                cartContentsFragment.getOnInfoClickListener()
            )
        }
    }
}
