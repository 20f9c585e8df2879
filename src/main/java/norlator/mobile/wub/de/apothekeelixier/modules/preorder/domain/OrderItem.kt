package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

/**
 * Amount is protected so every subclass shares the same field.
 */
open class OrderItem(protected var amount: Int) {

    /**
     * Order Drug Item
     */
    class OrderDrug(var pzn_number: String,
                    var description: String,
                    amount: Int,
                    var aut_idem: Boolean?) : OrderItem(amount) {


    }

    /**
     * Order Freetext Item
     */
    class OrderFreetext(var text_content: String,
                        amount: Int) : OrderItem(amount)

    /**
     * Order Item Photo Entity
     */
    class OrderPhoto(var title: String,
                     var content: String,
                     type: OrderPhotoType,
                     amount: Int) : OrderItem(amount) {

        /**
         * Stores the enum's number, not the enum: PACKAGE gives 1, PRESCRIPTION gives 2.
         */
        var type: Int = type.type
    }

    /**
     * Order item photo type
     * Available types: PACKAGE, PRESCRIPTION
     */
    enum class OrderPhotoType(val type: Int) {
        /**
         * The stored value is this explicit number, not ordinal.
         */
        PACKAGE(1), PRESCRIPTION(2);
    }
}
