package norlator.mobile.wub.de.apothekeelixier.ui.base;

/**
 * A scrolling container that starts scrolled by an offset in pixels.
 */
public interface OffsetView {
    void setOffset(int offset);
}
