/*
 * Throwable whose message embeds the order's string form, with no cause.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.preorder.business

import norlator.mobile.wub.de.apothekeelixier.modules.preorder.domain.Order

class OutOfDistributionException(order: Order): Throwable("$order is out of Distribution")
