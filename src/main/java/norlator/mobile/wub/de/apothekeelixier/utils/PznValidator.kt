/*
 * Accepts only strings made entirely of four or more digits, e.g. "1234".
 */
package norlator.mobile.wub.de.apothekeelixier.utils

class PznValidator {

    fun isValidPzn(pzn: String): Boolean {
        return Regex("[0-9]{4,}").matches(pzn)
    }
}
