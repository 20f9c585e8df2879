// Stand-in for the material-menu library (com.balysv:material-menu), which no registry serves.
// The app only maps the menu icon's four states (ui/navigationdrawer/MaterialMenuSwitchMap.java);
// nothing draws the icon, so this holds just those states.
package com.balysv.materialmenu;

public final class MaterialMenuDrawable {

    private MaterialMenuDrawable() {
    }

    /** The shapes the navigation icon takes: menu bars, back arrow, close cross, check mark. */
    public enum IconState {
        BURGER, ARROW, X, CHECK
    }
}
