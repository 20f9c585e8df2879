/*
 * Supplies the adapter for the list of saved carts and what it needs. That is a swipe helper, a
 * date-time format chosen by device type, and the adapter, which combines these with the themer
 * and two callbacks from CartListFragment. Dagger resolves the DateFormat and ViewBinderHelper
 * bindings below before it calls the adapter provider.
 */
package norlator.mobile.wub.de.apothekeelixier.dagger.application.modules

import com.chauthai.swipereveallayout.ViewBinderHelper
import dagger.Module
import dagger.Provides
import norlator.mobile.wub.de.apothekeelixier.modules.homescreen.domain.DeviceType
import norlator.mobile.wub.de.apothekeelixier.ui.Themer
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.createCartAdapter
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListFragment
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.cartlist.CartListItem
import norlator.mobile.wub.de.apothekeelixier.ui.recyclerview.TypedViewHolderAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

@Module
abstract class CartListModule {

    companion object {

        @Provides
        @JvmStatic
        fun provideViewBinderHelper(): ViewBinderHelper {
            // Allows only one swipe row to be open at a time: opening a row closes the one that
            // was open before.
            return ViewBinderHelper().apply { setOpenOnlyOne(true) }
        }

        /**
         * This binding has no scope annotation, so each injection gets a new SimpleDateFormat
         * instance instead of sharing one.
         */
        @Provides
        @JvmStatic
        fun provideDateFormat(deviceType: DeviceType): DateFormat {
            // Tablets show the date and time on a single line. Every other device type puts HH:mm
            // on a second line, below the day.month.year part.
            return when (deviceType) {
                DeviceType.TABLET -> createDateTimeFormat()
                else -> createDateTimeFormatWithNewline()
            }
        }

        private fun createDateTimeFormatWithNewline(): DateFormat {
            // The locale is fixed to German, so the output does not follow the device locale. The
            // pattern has only numeric fields.
            return SimpleDateFormat("dd.MM.yyyy\nHH:mm", Locale.GERMAN)
        }

        private fun createDateTimeFormat(): DateFormat {
            return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.GERMAN)
        }

        @Provides
        @JvmStatic
        fun provideCartListAdapter(
            cartListFragment: CartListFragment,
            dateFormat: DateFormat,
            viewBinderHelper: ViewBinderHelper,
            themer: Themer
        ): TypedViewHolderAdapter<CartListItem> {
            // The two listeners are read from the fragment once, when this provider runs.
            return createCartAdapter(
                dateFormat,
                cartListFragment.getOnCartClickListener(),
                cartListFragment.getOnCartDeleteListener(),
                viewBinderHelper,
                themer
            )
        }
    }
}
