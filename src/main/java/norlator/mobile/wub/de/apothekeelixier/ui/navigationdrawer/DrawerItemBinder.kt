/*
 * Extends the material drawer's switch item so that on each bind, after the base binding, the icon
 * view is hidden when no icon is set and the row is painted with the theme-resolved surface color.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import norlator.mobile.wub.de.apothekeelixier.commons.setInvisible
import mobile.wub.de.ModauApotheke.R

class DrawerItemBinder : com.mikepenz.materialdrawer.model.SwitchDrawerItem() {
    override fun bindViewHelper(holder: com.mikepenz.materialdrawer.model.BaseViewHolder?) {
        super.bindViewHelper(holder)
        holder?.itemView?.let {
            // With icon null the icon view is made invisible rather than left showing.
            if (icon == null) {
                val iconView = it.findViewById<ImageView>(R.id.material_drawer_icon)
                iconView?.setInvisible()
            }
            // Set on every bind, so recycled rows get it too.
            it.setBackgroundColor(ResourcesCompat.getColor(it.resources, R.color.surface, it.context.theme))
        }
    }
}
