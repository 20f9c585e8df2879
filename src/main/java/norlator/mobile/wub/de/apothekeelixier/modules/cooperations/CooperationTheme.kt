/*
 * Holds two nullable Int values: a primary colour and a navigation bar text colour.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.cooperations

data class CooperationTheme(val primaryColor: Int?,
                            val navigationBarTextColor: Int?)
