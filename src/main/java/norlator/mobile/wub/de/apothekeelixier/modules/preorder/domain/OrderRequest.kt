/*
 * Gathers everything one preorder carries into a single mutable record: customer contact and
 * insurance data, pharmacy details, the delivery or pickup choice with its dates, and the ordered
 * drugs, free texts and photos.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

/**
 * Every field is nullable or has a default, so an empty request can be built first and filled in
 * step by step. The type field starts at 0, which matches no OrderType code, and the three item
 * lists start empty.
 */
data class OrderRequest(
    var phone_customer: String? = null,
    var email_customer: String? = null,
    var name_customer: String? = null,
    var name_health_insurance: String? = null,
    var number_health_insurance: String? = null,
    var customer_number_pharmacy: String? = null,
    var name_pharmacy: String? = null,
    var number_pharmacy: String? = null,
    var url_pharmacy: String? = null,
    var fax_pharmacy: String? = null,
    var email_pharmacy: String? = null,
    var type: Int = 0,
    var delivery_address: String? = null,
    var delivery_date: String? = null,
    var collection_date: String? = null,
    var token_phone: String? = null,
    var notice: String? = null,
    var is_private: Boolean = false,
    var no_co_payment: Boolean = false,
    var app_name: String? = null,
    var positions: MutableList<OrderItem.OrderDrug> = ArrayList(),
    var freetexts: MutableList<OrderItem.OrderFreetext> = ArrayList(),
    var photos: MutableList<OrderItem.OrderPhoto> = ArrayList()
)
