/*
 * Gives any Context an AlertDialog builder that uses the AppCompat DayNight dialog style unless
 * another style is passed.
 */
package norlator.mobile.wub.de.apothekeelixier.utils.dialog

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.R

fun Context.styledAlertDialog(
  @StyleRes themeRes: Int = R.style.Theme_AppCompat_DayNight_Dialog
): AlertDialog.Builder =
  AlertDialog.Builder(this, themeRes)
