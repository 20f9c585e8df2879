/*
 * Places a transparent tap area over a popover widget's scaled frame inside a full-size
 * RelativeLayout; tapping it shows the popover content in a PopoverFragment. buildPopoverView
 * computes size and position, and createView wraps the view and wires the click. showPopover adds
 * the fragment through the hosting activity's fragment manager.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.norlator.views.viewbuilders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.RelativeLayout
import norlator.mobile.wub.de.apothekeelixier.modules.norlator.domain.widgets.Popover
import norlator.mobile.wub.de.apothekeelixier.modules.pharmacy.domain.PharmacyDetails
import norlator.mobile.wub.de.apothekeelixier.modules.popover.PopOverView
import norlator.mobile.wub.de.apothekeelixier.ui.base.NorlatorBaseActivity
import norlator.mobile.wub.de.apothekeelixier.ui.base.PharmacyItemViewCreator
import norlator.mobile.wub.de.apothekeelixier.ui.popover.PopoverFragment
import norlator.mobile.wub.de.apothekeelixier.utils.ScreenScaler

class PopoverViewBuilder : PharmacyItemViewCreator<Popover>() {

    private fun showPopover(context: Context, popover: Popover) {
       val fragment = PopoverFragment.newInstance(PopOverView(popover))
        // The context must be an NorlatorBaseActivity. Any other context throws ClassCastException.
        val fragmentManager = (context as NorlatorBaseActivity).supportFragmentManager.beginTransaction()
        fragmentManager.add(fragment, fragment.tag)
        // commit() schedules the transaction rather than running it at once, so the fragment
        // appears after the click handler returns.
        fragmentManager.commit()
    }

    private fun buildPopoverView(context: Context, popover: Popover): View {
        val v = View(context)
        // Size follows the frame scaled by the screen ratio. x and y use different ScreenScaler
        // calls, the same as in the other widget builders.
        val width = (popover.frame.width() * ScreenScaler.ratio).toInt()
        val height = (popover.frame.height() * ScreenScaler.ratio).toInt()
        v.layoutParams = RelativeLayout.LayoutParams(width, height)

        v.x = ScreenScaler.scaleWithOffset(popover.frame.left).toFloat()
        v.y = ScreenScaler.scaleByRatio(popover.frame.top).toFloat()

        return v
    }

    override fun createView(model: Popover, parentLayout: ViewGroup, ctx: Context, details: PharmacyDetails?): View {
        val layout = RelativeLayout(ctx)
         // The wrapper fills its parent, so the tap area's x and y are measured from the parent's
         // origin.
         layout.layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        val v = buildPopoverView(ctx, model)

        // The click captures ctx, so the cast in showPopover happens only on tap, not when the
        // view is built.
        v.setOnClickListener { showPopover(ctx, model) }

        layout.addView(v)
        return layout
    }

}
