package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import norlator.mobile.wub.de.apothekeelixier.commons.setInvisible
import mobile.wub.de.ModauApotheke.R

/**
 * Rebinds each drawer row after the base binding so its background ends up as the surface colour
 * from the current theme.
 */
class DrawerItemBinder : com.mikepenz.materialdrawer.o.j_2() {
    override fun E(holder: com.mikepenz.materialdrawer.o.e_2?) {
        super.E(holder)
        holder?.a_4?.let {
            // With l_2 null the icon view is made invisible rather than left showing.
            if (l_2 == null) {
                val iconView = it.findViewById<ImageView>(R.id.material_drawer_icon)
                iconView?.setInvisible()
            }
            it.setBackgroundColor(ResourcesCompat.getColor(it.resources, R.color.surface, it.context.theme))
        }
    }
}
