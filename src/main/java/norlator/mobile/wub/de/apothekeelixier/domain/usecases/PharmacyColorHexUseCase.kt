/*
 * Turns the pharmacy color from PharmacyColorResolver into a hex string.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.annotation.SuppressLint

import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle0
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyColorResolver

import io.reactivex.Single

class PharmacyColorHexUseCase(private val pharmacyThemeManager: PharmacyColorResolver) : IoMainSingle0<String> {

  // Formats the pharmacy color as "#RRGGBB", dropping the alpha channel
  @SuppressLint("DefaultLocale")
  override fun unscheduledStream(): Single<String> {
    // The color is read lazily, on subscription. %06X zero-pads, so 0xFF0000FF masks to 0xFF and
    // prints "#0000FF".
    return Single.fromCallable { String.format("#%06X", 0xFFFFFF and pharmacyThemeManager.pharmacyColor) }
  }

}
