/*
 * Maps short magazine codes to string resources. UNKNOWN is the fallback and points to an error
 * message.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.magazines.domain

import androidx.annotation.StringRes
import mobile.wub.de.ModauApotheke.R

enum class MagazineTitles(@StringRes val titleResId: Int) {
    AU(R.string.magazine_subscriptions_au),
    BUF(R.string.magazine_subscriptions_buf),
    MED(R.string.magazine_subscriptions_med),
    SR(R.string.magazine_subscriptions_sr),
    DR(R.string.magazine_subscriptions_dr),
    UNKNOWN(R.string.unknown_error_occurred);

    companion object {
        /**
         * The name match ignores case, so "buf" gives BUF, and any unmatched code gives UNKNOWN.
         */
        fun get(short: String) = MagazineTitles.values().firstOrNull { it.name.equals(short, true) } ?: UNKNOWN
    }

}
