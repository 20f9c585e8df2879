package norlator.mobile.apothekeelixier.ui.commons

/**
 * An item posted on the app's event bus, tagged with what it stands for.
 */
data class ItemEvent<T>(val item: T, val type: Type?) {

    enum class Type {
        NORLATOR_NEW_ISSUE_COUNT
    }

    companion object {
        /**
         * The erased class of ItemEvent, typed for the bus filter of events carrying T.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> getClazz(): Class<ItemEvent<T>> = ItemEvent::class.java as Class<ItemEvent<T>>
    }
}
