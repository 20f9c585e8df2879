/*
 * Takes a Context and a Themer but keeps neither, and has no members.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.drugs.makereservation

import android.content.Context
import norlator.mobile.wub.de.apothekeelixier.ui.Themer

class ReservationThemeSetup(context: Context, themer: Themer)
