/*
 * Holds one shared rectangle and one shared point, with every coordinate set to -1, that the two
 * getters return.
 */
package norlator.mobile.wub.de.apothekeelixier.modules.new_norlator.domain.widgets;

import android.graphics.Point;
import android.graphics.Rect;

public final class WidgetConstants {
    /**
     * Rect and Point have public mutable fields, so changing this shared instance changes it for
     * every caller.
     */
    public static final Rect emptyRect = new Rect(-1, -1, -1, -1);

    public static final Point emptyPoint = new Point(-1, -1);

    public static final Rect getEmptyRect() {
        return emptyRect;
    }

    public static final Point getEmptyPoint() {
        return emptyPoint;
    }
}
