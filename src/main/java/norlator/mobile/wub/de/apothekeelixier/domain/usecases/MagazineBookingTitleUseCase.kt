/*
 * Turns a booked magazine id into a display title, reading a localized string resource for ids
 * that MagazineTitles recognises and keeping the raw id otherwise.
 */
package norlator.mobile.wub.de.apothekeelixier.domain.usecases

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.commons.IoMainSingle
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazineBookingTitle
import norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain.MagazineTitles
import io.reactivex.Single

class MagazineBookingTitleUseCase(private val context: Context) : IoMainSingle<MagazineBookingTitle, String> {
    override fun unscheduledStream(bookedId: String): Single<MagazineBookingTitle> = Single.fromCallable {
        val magazineBookingTitle = MagazineTitles.get(bookedId)
        // Any id that MagazineTitles.get maps to UNKNOWN falls through to Unknown, so the caller
        // can still show the id itself.
        return@fromCallable if (magazineBookingTitle != MagazineTitles.UNKNOWN) {

            MagazineBookingTitle.Mapped(context.getString(magazineBookingTitle.titleResId))
        } else {
            MagazineBookingTitle.Unknown(bookedId)
        }
    }
}
