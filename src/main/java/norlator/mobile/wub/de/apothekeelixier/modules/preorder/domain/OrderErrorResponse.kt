/*
 * An error reply: a numeric code with optional error and message lists.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain

data class OrderErrorResponse(var code: Int = 0, var error: List<String>? = null, var message: List<String>? = null)
