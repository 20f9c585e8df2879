package norlator.mobile.wub.de.apothekeelixier.common

import norlator.mobile.apothekeelixier.ui.commons.ItemEvent
import io.reactivex.functions.Function

// Unchecked cast of an item event to the requested element type
object ElementCaster : Function<ItemEvent<*>, ItemEvent<*>> {
  /**
   * The cast is unchecked, so a wrong T fails only later, when the payload is used as T.
   */
  fun <T> cast(element: ItemEvent<*>) = element as ItemEvent<T>
  override fun apply(t: ItemEvent<*>) = cast<Any>(t)
}
