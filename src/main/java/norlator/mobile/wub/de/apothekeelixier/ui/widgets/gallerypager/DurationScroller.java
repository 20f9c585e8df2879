/*
 * Android Scroller whose scrolls always last the duration stored by setDuration, replacing any
 * duration a caller passes to startScroll; before setDuration is called the stored value is 0.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager;

import android.content.Context;
import android.widget.Scroller;

public class DurationScroller extends Scroller {

    private int duration;

    public DurationScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration2) {
        this.duration = duration2;
    }

    public void startScroll(int startX, int startY, int dx, int dy, int duration2) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
