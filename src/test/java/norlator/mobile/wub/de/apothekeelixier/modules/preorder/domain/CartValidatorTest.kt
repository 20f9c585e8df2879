/*
 * Tests CartValidator's list of reasons that keep a cart from being reserved, using a fixed "now"
 * of 2026-06-01 12:00 UTC. The helpers build drug items with an orderable flag and offers with a
 * validity window. A second test stores a cart through the app's OrmDatabaseHelper, reads it back
 * and sends it through a Parcel.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

import android.os.Parcel
import com.j256.ormlite.dao.Dao
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Drug
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.Offer
import norlator.mobile.wub.de.apothekeelixier.modules.specialoffers.domain.OfferValidity
import norlator.mobile.wub.de.apothekeelixier.persistence.DatabaseMigrations
import norlator.mobile.wub.de.apothekeelixier.persistence.OrmDatabaseHelper
import norlator.mobile.wub.de.apothekeelixier.persistence.migrations.CustomerNumberMigration
import norlator.mobile.wub.de.apothekeelixier.ui.drugs.display.ItemTitleProvider
import norlator.mobile.wub.de.apothekeelixier.AppRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.util.Date

/** What keeps a cart from being reserved: items blocked from orders and offers outside their validity. */
@RunWith(RobolectricTestRunner::class)
class CartValidatorTest {

    @After
    fun tearDown() = AppRun.stopServer()

    /**
     * These fields are rebuilt for each test, since JUnit creates a new instance per test method.
     * The clock comes from org.threeten.bp, while offer dates come from java.time for Date.from.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val validator = CartValidator(context, ItemTitleProvider(context))
    private val now = org.threeten.bp.Instant.parse("2026-06-01T12:00:00Z")

    private fun drug(name: String, orderable: Boolean) =
        Item(itemType = Item.ItemType.DRUG, drug = Drug(isOrderable = orderable, name = name))

    private fun offer(title: String, from: String, until: String) =
        Offer(title = title, validity = OfferValidity(Date.from(Instant.parse(from)), Date.from(Instant.parse(until))))

    @Test
    fun blockedItemsAndOffersOutsideTheirValidityAreListed() {
        val cart = Cart(orderList = listOf(
            Order(orderItem = drug("Tilidin", orderable = false)),
            Order(orderItem = drug("Aspirin", orderable = true)),
            Order(orderItem = drug("Vitamin C", orderable = true), offer = offer("Vitamin C", "2026-01-01T00:00:00Z", "2026-05-31T23:59:59Z")),
            Order(orderItem = drug("Zink", orderable = true), offer = offer("Zink", "2026-07-01T00:00:00Z", "2026-12-31T00:00:00Z")),
            Order(orderItem = drug("Magnesium", orderable = true), offer = offer("Magnesium", "2026-01-01T00:00:00Z", "2026-12-31T00:00:00Z"))
        ))
        // Trace: Tilidin is not orderable, so its name is listed. Aspirin passes. Vitamin C ended
        // the day before now, and Zink starts in July, so both get the same "abgelaufen" message.
        // Magnesium's window covers now, so it is not listed. The results follow cart order.
        assertEquals(
            listOf("Tilidin", "Das Angebot Vitamin C ist abgelaufen.", "Das Angebot Zink ist abgelaufen."),
            validator.validateBlockedItems(cart, now)
        )
        // A null cart yields an empty list.
        assertEquals(emptyList<String>(), validator.validateBlockedItems(null, now))
    }

    @Test
    fun aStoredCartWithAnOfferOnlyOrderIsReadBackAndGoesThroughAParcel() {
        // The helper opens the "carts.db" file with the migration set and version 108 the app's
        // helper takes.
        val helper = OrmDatabaseHelper(context, DatabaseMigrations(CustomerNumberMigration()), "carts.db", 108)
        val carts = helper.getDao<Dao<Cart, Long>, Cart>(Cart::class.java)
        // One order has only an offer and no item, and the other has only a free-text item.
        carts.create(Cart(orderList = listOf(
            Order(offer("Zink", "2026-01-01T00:00:00Z", "2026-12-31T00:00:00Z")),
            Order(Item(freetext = "Tee")))))
        val stored = carts.queryForAll().single()
        // Both orders are read back, including the one with only an offer.
        assertEquals(2, stored.orderList.size)
        val parcel = Parcel.obtain()
        // writeParcelable records the class, so the read needs Cart's class loader, and the parcel
        // is rewound first.
        parcel.writeParcelable(stored, 0)
        parcel.setDataPosition(0)
        assertEquals(2, parcel.readParcelable<Cart>(Cart::class.java.classLoader)!!.orderList.size)
        helper.close()
    }
}
