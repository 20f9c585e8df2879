// Stand-in for swipe-reveal-layout's ViewBinderHelper (com.chauthai.swipereveallayout), which no
// registry serves. Keeps the open or closed state of recycled SwipeRevealLayout rows by an id of
// the item they show, and, when asked to, lets only one row stay open at a time.
package com.chauthai.swipereveallayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ViewBinderHelper {

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean openOnlyOne;

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    /** Shows the state kept for the id in the layout, which from now on reports its moves under the id. */
    public void bind(SwipeRevealLayout layout, final String id) {
        // A recycled layout no longer shows the item it showed before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        layout.setStateListener((swiped, opened) -> {
            if (opened) {
                openIds.add(id);
                if (openOnlyOne) {
                    closeOthers(id);
                }
            } else {
                openIds.remove(id);
            }
        });
        if (openIds.contains(id)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void openLayout(String id) {
        openIds.add(id);
        if (openOnlyOne) {
            closeOthers(id);
        }
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.open(true);
        }
    }

    public void closeLayout(String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) {
            layout.close(true);
        }
    }

    /** Lets the rows bound to these ids be dragged again. */
    public void unlockSwipe(String... ids) {
        for (String id : ids) {
            SwipeRevealLayout layout = layouts.get(id);
            if (layout != null) {
                layout.setLockDrag(false);
            }
        }
    }

    private void closeOthers(String id) {
        for (String other : new ArrayList<>(openIds)) {
            if (!other.equals(id)) {
                closeLayout(other);
            }
        }
    }
}
