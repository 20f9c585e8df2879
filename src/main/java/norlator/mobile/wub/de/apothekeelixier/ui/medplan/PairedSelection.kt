/*
 * Tags each element with set membership: [a,b] with {b} gives [(false,a),(true,b)].
 */
package norlator.mobile.wub.de.apothekeelixier.ui.medplan

fun <T> List<T>.markMembership(set: Set<T>) = pairWithMembership(set)

private fun <T> List<T>.pairWithMembership(set: Set<T>) = map { set.contains(it) to it }
