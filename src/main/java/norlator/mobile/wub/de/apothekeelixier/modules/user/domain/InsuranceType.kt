/*
 * The two values of the user's insurance type, LEGAL and PRIVATE.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.user.domain

enum class InsuranceType {
    LEGAL,
    PRIVATE
}
