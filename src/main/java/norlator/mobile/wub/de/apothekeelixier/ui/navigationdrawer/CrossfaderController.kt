/*
 * Rebuilds a view hierarchy so that a drawer panel and a content view sit inside an inflated
 * sliding-pane layout, with an overlay above the content that fades in as the pane opens. Callers
 * set the content, drawer view and both widths first, then call setupLayout, which swaps the
 * content out of its parent for the inflated root. One panel slide listener turns pane events into
 * DrawerLayout.DrawerListener callbacks and keeps the overlay's alpha and clickability in step
 * with the pane. Open, close and toggle do nothing until setupLayout has created the pane.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import norlator.mobile.wub.de.apothekeelixier.ui.widgets.SlidingPaneLayout
import mobile.wub.de.ModauApotheke.R

class CrossfaderController {
    private var slidingPaneLayout: SlidingPaneLayout? = null
    private var content: View? = null
    private var drawerView: View? = null
    private var panelWidth = 0
    private var contentWidth = 0
    private var layoutRoot: View? = null

    private val layoutRes = R.layout.crossfader_overlapping

    /**
     * A set, so adding the same listener instance twice registers it once; listeners added after
     * setupLayout are still notified because the slide listener reads this set on each event.
     */
    private val drawerListeners = HashSet<DrawerLayout.DrawerListener>()

    fun addDrawerListener(listener: DrawerLayout.DrawerListener) {
        drawerListeners.add(listener)
    }

    /**
     * @param savedInstanceState current bundle
     */
    fun setupLayout(savedInstanceState: Bundle?) {
        // Panel width must be at least the content width: 300 and 72 pass, equal widths pass, 72
        // and 300 throw before any view is touched.
        if (panelWidth < contentWidth) {
            throw RuntimeException("the first layout has to be the layout with the greater width")
        }

        // Requires setContent to have been called with a view that already has a ViewGroup parent;
        // the content is detached so it can be re-added inside the inflated layout.
        val parent = content!!.parent as ViewGroup
        parent.removeView(content)

        val inflater = LayoutInflater.from(content!!.context)
        val layoutRoot = inflater.inflate(layoutRes, parent, false)
        this.layoutRoot = layoutRoot
        // The inflated root is appended to the content's former parent, after any existing
        // children.
        parent.addView(layoutRoot)

        // find the elements of the layout
        slidingPaneLayout = layoutRoot.findViewById(R.id.pane)
        slidingPaneLayout?.also {
            it.sliderFadeColor = Color.TRANSPARENT
            it.coveredFadeColor = Color.TRANSPARENT
            it.setShadowResourceRight(R.drawable.material_drawer_shadow_right)
        }
        val panel = layoutRoot.findViewById<ViewGroup>(R.id.panel)
        val overlay = layoutRoot.findViewById<ViewGroup>(R.id.overlay)
        val realContent = layoutRoot.findViewById<ViewGroup>(R.id.real_content)

        //set the width of the menu
        panel.layoutParams.width = panelWidth

        //set the margin of the content, which is now the overlay
        ViewMargins.setHorizontalMargin(overlay, contentWidth)
        ViewMargins.setHorizontalMargin(realContent, contentWidth)

        // prepare the elements
        panel.addView(drawerView, panelWidth, ViewGroup.LayoutParams.MATCH_PARENT)
        realContent.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // refresh current state
        val isOpen = if (savedInstanceState != null) {
            // Restores the open state from the STATE_OPEN key; with no saved state, or no such
            // key, the pane starts closed.
            savedInstanceState.getBoolean(STATE_OPEN, false)
        } else false
        if (isOpen) {
            slidingPaneLayout?.openPane()
        } else {
            slidingPaneLayout?.closePane()
        }
        overlay.setOnClickListener { slidingPaneLayout?.closePane() }
        // The overlay takes taps only while open, and a tap closes the pane.
        overlay.isClickable = isOpen

        attachPanelSlideListener(overlay)
        // Must follow attachPanelSlideListener, which resets alpha to 0, so a restored open pane
        // shows a fully opaque overlay.
        overlay.alpha = if (isOpen) 1f else 0f
    }

    private fun attachPanelSlideListener(overlay: ViewGroup) {
        //set an initial alpha
        overlay.alpha = 0f
        val panelSlideListener = object : SlidingPaneLayout.PanelSlideListener {
            override fun onPanelClosed(panel: View) {
                drawerListeners.forEach {
                    it.onDrawerClosed(panel)
                    it.onDrawerStateChanged(DrawerLayout.STATE_IDLE)
                }
                overlay.isClickable = false
            }

            override fun onPanelOpened(panel: View) {
                drawerListeners.forEach {
                    it.onDrawerOpened(panel)
                    it.onDrawerStateChanged(DrawerLayout.STATE_IDLE)
                }
                overlay.isClickable = true
            }

            // Overlay alpha follows the slide offset directly, so an offset of 0.5 gives a
            // half-transparent overlay; each slide event also reports STATE_DRAGGING to every
            // listener.
            override fun onPanelSlide(panel: View, slideOffset: Float) {
                val value = slideOffset
                overlay.alpha = value
                drawerListeners.forEach {
                    it.onDrawerSlide(panel, slideOffset)
                    it.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING)
                }
            }
        }

        slidingPaneLayout?.setPanelSlideListener(panelSlideListener)
    }

    fun closePanel() {
        slidingPaneLayout?.closePane()
    }

    val isPanelOpen: Boolean
        get() = slidingPaneLayout?.isOpen() ?: false

    fun openPanel() {
        slidingPaneLayout?.openPane()
    }

    fun setContent(content: View?) {
        this.content = content
    }

    fun setDrawerView(menu: View?) {
        drawerView = menu
    }

    fun setPanelWidth(panelWidthPx: Int) {
        this.panelWidth = panelWidthPx
    }

    fun setContentWidth(contentWidthPx: Int) {
        this.contentWidth = contentWidthPx
    }

    fun togglePanel() {
        if (slidingPaneLayout != null) {
            if (isPanelOpen) {
                slidingPaneLayout?.closePane()
            } else {
                slidingPaneLayout?.openPane()
            }
        }
    }

    companion object {
        private const val STATE_OPEN = "STATE_OPEN"
    }
}
