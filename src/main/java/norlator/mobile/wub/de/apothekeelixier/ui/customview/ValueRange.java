package norlator.mobile.wub.de.apothekeelixier.ui.customview;

/**
 * Holds start and end exactly as given. Nothing orders or checks them, so start may exceed end.
 */
public final class ValueRange {
    private final long start;
    private final long end;

    public ValueRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public static final long getStart(ValueRange $this) {
        return $this.start;
    }

    public static final long getEnd(ValueRange $this) {
        return $this.end;
    }

    /**
     * Each call returns a new object. start goes to w before end goes to y, and createRangeModel
     * does the same for its own type.
     */
    public final i.a.a.a.c createBoundsModel() {
        return new i.a.a.a.c() {
            {
                w(ValueRange.getStart(ValueRange.this));
                y(ValueRange.getEnd(ValueRange.this));
            }
        };
    }

    public final i.a.a.a.b createRangeModel() {
        return new i.a.a.a.b() {
            {
                w(ValueRange.getStart(ValueRange.this));
                y(ValueRange.getEnd(ValueRange.this));
            }
        };
    }
}
