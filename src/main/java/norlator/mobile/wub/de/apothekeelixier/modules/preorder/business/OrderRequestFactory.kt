/*
 * Builds the outgoing order request from a cart, a pharmacy and a user. createOrderRequest makes
 * an empty OrderRequest and fills it in three passes: first the cart's orders, sorted into drug,
 * free-text and photo lists, then the customer and due-date fields, then the pharmacy contact
 * fields. Each pass sets its own fields, so the passes do not depend on each other. Photos are
 * read from disk and embedded as Base64 text, and a missing or unreadable file drops only that
 * photo.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import android.util.Base64
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Item
import norlator.mobile.wub.de.apothekeelixier.modules.drug.domain.local.Photo
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Cart
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.OrderItem
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.OrderRequest
import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.OrderType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.InsuranceType
import norlator.mobile.wub.de.apothekeelixier.modules.user.domain.User
import norlator.mobile.wub.de.apothekeelixier.utils.Logger
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class OrderRequestFactory {
    fun createOrderRequest(cart: Cart, pharmacy: PharmacyDetails, user: User, phoneId: String): OrderRequest {
        val orderRequest = OrderRequest()
        addOrderItems(orderRequest, cart.orderList)
        applyCustomerDetails(orderRequest, cart, user, phoneId)
        applyPharmacyDetails(orderRequest, pharmacy)
        return orderRequest
    }

    private fun applyPharmacyDetails(orderRequest: OrderRequest, pharmacy: PharmacyDetails) {
        orderRequest.name_pharmacy = pharmacy.name
        orderRequest.number_pharmacy = pharmacy.customerNumber
        orderRequest.url_pharmacy = pharmacy.appConfig.shop.url
        orderRequest.fax_pharmacy = pharmacy.appConfig.preorder.preorderFax
        orderRequest.email_pharmacy = pharmacy.appConfig.preorder.preorderEmail
        // app_name takes the pharmacy name as well.
        orderRequest.app_name = pharmacy.name
    }

    private fun applyCustomerDetails(orderRequest: OrderRequest, cart: Cart, user: User, phoneId: String) {
        orderRequest.phone_customer = user.phone
        orderRequest.email_customer = user.email
        orderRequest.name_customer = user.name
        orderRequest.notice = cart.comment
        orderRequest.name_health_insurance = user.insuranceName
        orderRequest.number_health_insurance = user.insuranceNumber
        // A null order type becomes PICKUP in the type field. The DELIVERY check further down
        // reads cart.orderType directly, so a null type also ends up in collection_date, which
        // agrees with that default.
        val orderType = if (cart.orderType == null) OrderType.PICKUP else cart.orderType
        orderRequest.type = orderType!!.type
        orderRequest.token_phone = phoneId
        orderRequest.no_co_payment = user.isInsuranceFreeOfCharge
        // True only for PRIVATE. Because the constant is on the left, a null insuranceType
        // compares as false instead of failing.
        orderRequest.is_private = InsuranceType.PRIVATE == user.insuranceType
        val orderDue = cart.orderDue
        if (orderDue != null) {
            // The calendar starts in GMT and is later switched to UTC. Both have zero offset, so
            // the instant itself does not change.
            val utc = TimeZone.getTimeZone("GMT")
            val utcCalendar = Calendar.getInstance(utc)
            utcCalendar.time = orderDue

            // clear potential milliseconds
            utcCalendar[Calendar.MILLISECOND] = 0

            // looks useless, but `getTime()` makes the calendar recompute
            // its internal time values before the time zone is changed
            utcCalendar.time
            val target = TimeZone.getTimeZone("UTC")
            utcCalendar.timeZone = target
            // The result is discarded; the call stays only for its effect on the calendar's
            // computed fields before the time is read back.
            utcCalendar.get(Calendar.DAY_OF_MONTH)

            val due = utcCalendar.time
            // The pattern gives day-month-year, 24-hour time and a zone name. The formatter is
            // pinned to UTC, so the device's own time zone never shifts the written time.
            var dueFormatted = if (due == null) "" else
                SimpleDateFormat("dd-MM-yyyy HH:mm zzz", Locale.GERMAN).apply {
                    timeZone = TimeZone.getTimeZone("UTC")
                }
                    .format(due)
            // Java formats UTC as GMT+00:00; write it as UTC instead
            if (dueFormatted.contains("GMT+00:00")) {
                dueFormatted = dueFormatted.replace("GMT+00:00", "UTC")
            }

            // Only a DELIVERY cart gets a delivery address and delivery_date. Every other type,
            // null included, fills collection_date.
            if (cart.orderType == OrderType.DELIVERY) {
                orderRequest.delivery_address = user.getDeliveryAddress()
                orderRequest.delivery_date = dueFormatted
            } else {
                orderRequest.collection_date = dueFormatted
            }
        } else {
            // Without a due date no date field and no delivery address are set, but the request is
            // still built.
            Logger.logDebug("Order due date is null!!!")
        }
    }

    private fun addOrderItems(orderRequest: OrderRequest, orders: Collection<Order>?) {
        // A null order collection produces a request with no items.
        val singleOrders: Collection<Order> = orders ?: emptyList()
        for (order in singleOrders) {
            val orderItem = order.orderItem
            // An order whose item is null throws a NullPointerException. A null itemType skips
            // only that order through continue. Item types other than the three listed add
            // nothing.
            when (orderItem!!.itemType ?: continue) {
                Item.ItemType.DRUG -> addDrugItem(order, orderRequest.positions)
                Item.ItemType.FREETEXT -> addFreetextItem(order, orderRequest.freetexts)
                // photos must already be non-null on a new OrderRequest; positions and freetexts
                // are passed on without that check.
                Item.ItemType.PHOTO -> addPhotoItem(order, orderRequest.photos!!)
                else -> {
                    // do nothing
                }
            }
        }
    }

    private fun addFreetextItem(order: Order, orderFreetext: MutableList<OrderItem.OrderFreetext>) {
        val orderItem = order.orderItem
        // The item's freetext must be non-null, or this throws.
        orderFreetext.add(OrderItem.OrderFreetext(orderItem!!.freetext!!, order.amount))
    }

    private fun addDrugItem(order: Order, orderDrugs: MutableList<OrderItem.OrderDrug>) {
        val orderItem = order.orderItem
        // The order must have an item with a drug, and that drug must have a PZN; a null at any of
        // these throws.
        val drug = orderItem!!.drug!!
        orderDrugs.add(OrderItem.OrderDrug(drug.pzn!!, drug.name, order.amount,
                order.allowSubstitute))
    }

    private fun addPhotoItem(order: Order, photos: MutableList<OrderItem.OrderPhoto>) {
        val orderItem = order.orderItem
        val photo = orderItem!!.photo!!
        // Any photo type other than PRESCRIPTION, null included, is sent as PACKAGE.
        val type = if (photo.photoType == Photo.PhotoType.PRESCRIPTION)
            OrderItem.OrderPhotoType.PRESCRIPTION else OrderItem.OrderPhotoType.PACKAGE
        val photoFile = File(photo.getFullPath())
        // A missing file is logged at info level and only this photo is skipped. The other items
        // of the order are still added.
        if (!photoFile.exists()) {
            Logger.logInfo("Image file doesn't exist: ${photo.getFullPath()}")
            return
        }

        try {
            // Reads exactly as many bytes as the file's length. use closes the stream even if
            // reading throws.
            val bytes = FileInputStream(photoFile).use { fileInputStreamReader ->
                org.apache.commons.io.IOUtils.toByteArray(fileInputStreamReader, photoFile.length())
            }
            // Flag 0 is Base64.DEFAULT, which breaks the output into lines.
            val base64Image = Base64.encodeToString(bytes, 0)
            // A null or blank freetext falls back to "Foto".
            val description = org.apache.commons.lang3.StringUtils.defaultIfBlank<String>(orderItem.freetext, "Foto")

            photos.add(OrderItem.OrderPhoto(description, base64Image, type, order.amount))
        } catch (e: IOException) {
            Logger.logDebugException("Problem reading and encoding image file: ${photo.getFullPath()}", e)
        }
    }
}
