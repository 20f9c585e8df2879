/*
 * Holds a pair of long values and turns them into RecyclerView item animators from the wasabeef
 * library, with start as the add duration and end as the remove duration.
 */
package norlator.mobile.wub.de.apothekeelixier.ui.customview;

public final class ValueRange {
    private final long start;
    private final long end;

    /**
     * The constructor checks neither value nor their order, so start may be larger than end.
     */
    public ValueRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Static accessors that take the instance explicitly; the animator initializers read the
     * fields through them.
     */
    public static final long getStart(ValueRange $this) {
        return $this.start;
    }

    public static final long getEnd(ValueRange $this) {
        return $this.end;
    }

    /**
     * Each call returns a new object. start goes to setAddDuration before end goes to setRemoveDuration, and createRangeModel
     * does the same for its own type.
     */
    public final jp.wasabeef.recyclerview.animators.SlideInUpAnimator createBoundsModel() {
        return new jp.wasabeef.recyclerview.animators.SlideInUpAnimator() {
            {
                setAddDuration(ValueRange.getStart(ValueRange.this));
                setRemoveDuration(ValueRange.getEnd(ValueRange.this));
            }
        };
    }

    public final jp.wasabeef.recyclerview.animators.SlideInLeftAnimator createRangeModel() {
        // The initializer block runs right after the superclass constructor, so both durations are
        // already set when the caller receives the animator.
        return new jp.wasabeef.recyclerview.animators.SlideInLeftAnimator() {
            {
                setAddDuration(ValueRange.getStart(ValueRange.this));
                setRemoveDuration(ValueRange.getEnd(ValueRange.this));
            }
        };
    }
}
