package norlator.mobile.wub.de.apothekeelixier.ui.widgets.gallerypager;

/**
 * Drives the automatic page changes of an {@link IAutoScrollable} pager: it can be paused and
 * resumed with the pager's window lifecycle, turned off, and told about user touches.
 */
public interface IAutoScroller {

    void resume();

    void stop();

    void disable();

    void onUserInteraction();

    void setShowTime(int interval);

    /**
     * A pager the scroller can move on by one page.
     */
    interface IAutoScrollable {
        void nextPage();
    }
}
