/*
 * Exception whose message names the zip code that could not be located.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business

class ZipCodeNotFoundException(zipCode: String) : Exception("Could not find location from zip code $zipCode")
