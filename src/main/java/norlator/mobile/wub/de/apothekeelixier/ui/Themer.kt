package norlator.mobile.wub.de.apothekeelixier.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.CompoundButtonCompat
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationKey
import norlator.mobile.wub.de.apothekeelixier.modules.cooperations.CooperationParser
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.business.PharmacyManager
import mobile.wub.de.ModauApotheke.R

/**
 * Colours the screens' controls, dialogs, toolbars and list rows in the pharmacy's colour (the menu
 * bar colour of its cooperation data, by customer number, then by cooperation key; else the app's
 * primary colour): buttons get
 * it as background, switches and check boxes as tint, text buttons as text colour, rows as their
 * pressed and selected background, dialogs on their buttons.
 */
class Themer(private val pharmacyManager: PharmacyManager, private val activity: AppCompatActivity) {

    private val color: Int by lazy {
        val pharmacy = pharmacyManager.cachedPharmacy
        val parser = CooperationParser(activity)
        listOfNotNull(pharmacy?.customerNumber, pharmacy?.cooperation?.cooperationReferenceKey)
            .firstNotNullOfOrNull { parser.loadSettings(it)?.get(CooperationKey.COOPERATION_MENU_BAR_BACKGROUND_COLOR) }
            ?.let { it.toInt(16) or 0xff000000.toInt() }
            ?: ContextCompat.getColor(activity, R.color.colorPrimary)
    }

    fun applyTheme(view: View?) {
        when (view) {
            null -> Unit
            is CompoundButton -> CompoundButtonCompat.setButtonTintList(view, ColorStateList.valueOf(color))
            is Button -> ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
            is TextView -> view.setTextColor(color)
            is Toolbar -> themeToolbar(view)
            is ViewGroup -> view.background = StateListDrawable().apply {
                val highlight = ColorDrawable(ColorUtils.setAlphaComponent(color, 0x33))
                addState(intArrayOf(android.R.attr.state_pressed), highlight)
                addState(intArrayOf(android.R.attr.state_selected), highlight)
                addState(intArrayOf(), view.background ?: ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /** Colours the buttons of an alert dialog; call it once the dialog is shown. */
    fun applyTheme(dialog: Dialog?) {
        val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL)
        when (dialog) {
            is androidx.appcompat.app.AlertDialog -> buttons.forEach { dialog.getButton(it)?.setTextColor(color) }
            is android.app.AlertDialog -> buttons.forEach { dialog.getButton(it)?.setTextColor(color) }
        }
    }

    fun themeToolbar(toolbar: Toolbar?) {
        toolbar ?: return
        toolbar.setBackgroundColor(color)
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.navigationIcon?.let { DrawableCompat.setTint(it.mutate(), Color.WHITE) }
    }

    /** Menu icons sit on the toolbar, so they are white. */
    fun themeMenu(menu: Menu) {
        for (i in 0 until menu.size()) {
            menu.getItem(i).icon?.let { DrawableCompat.setTint(it.mutate(), Color.WHITE) }
        }
    }

    fun applyButtonStyles(vararg views: View?) = views.forEach { applyTheme(it) }

    // The screens name the same styling in their own words:
    fun applyTo(view: View?) = applyTheme(view)
    fun applyToView(view: View?) = applyTheme(view)
    fun themeButton(view: View?) = applyTheme(view)
    fun styleButton(view: View?) = applyTheme(view)
    fun styleButtons(vararg views: View?) = applyButtonStyles(*views)
    fun styleCheckBox(view: View?) = applyTheme(view)
    fun themeSwitches(vararg views: View?) = applyButtonStyles(*views)
    fun themeIndicators(view: View?) = applyTheme(view)
    fun themeInputLayout(view: View?) = applyTheme(view)
    fun themeReloadView(view: View?) = applyTheme(view)
    fun styleEmptyView(view: View?) = applyTheme(view)
    fun themeListItem(view: View?) = applyTheme(view)
    fun themeCartItem(view: View?) = applyTheme(view)
    fun applyToolbar(toolbar: Toolbar?) = themeToolbar(toolbar)
    fun styleToolbar(toolbar: Toolbar?) = themeToolbar(toolbar)
    fun themeDialog(dialog: Dialog?) = applyTheme(dialog)
    fun styleDialog(dialog: Dialog?) = applyTheme(dialog)
    fun applyToDialog(dialog: Dialog?) = applyTheme(dialog)
    fun style(dialog: Dialog?) = applyTheme(dialog)
}
