/*
 * Gives a view a margin on its starting side only: setHorizontalMargin forwards to applyMargins,
 * which writes the given value to the left and start margins and zero to the right and end
 * margins.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.navigationdrawer;

import android.view.View;
import android.view.ViewGroup;

public final class ViewMargins {
    public static final void setHorizontalMargin(View view, int margin) {
        applyMargins(view, margin);
    }

    // Sets the left/start margin and clears the right/end margin
    private static final void applyMargins(View view, int margin) {
        // The cast throws ClassCastException when the params are not margin-aware, and when they
        // are null every step below is skipped and nothing changes.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.leftMargin = margin;
        }
        if (layoutParams != null) {
            layoutParams.rightMargin = 0;
        }
        if (layoutParams != null) {
            // Start and end are set as well because relative margins override left and right when
            // layout direction is resolved, so in a right-to-left layout the margin lands on the
            // right side.
            layoutParams.setMarginStart(margin);
        }
        if (layoutParams != null) {
            layoutParams.setMarginEnd(0);
        }
    }
}
