/*
 * Collects the connect-pattern view's custom attribute IDs into one array, with an index constant
 * for each, so a caller can read any attribute's value by its position.
 */
package com.zaldetec.asia.lib.connectpattern;

public final class ConnectPatternStyleable {

    /**
     * Entry order matters: each attribute's position here must equal the index constant that names
     * it below.
     */
    public static final int[] ConnectPatternView = {
            R.attr.connectPatternAnimationType,
            R.attr.connectPatternCircleColor,
            R.attr.connectPatternCircleRadius,
            R.attr.connectPatternDrawable,
            R.attr.connectPatternLineColor,
            R.attr.connectPatternLineWidth,
            R.attr.connectPatternNumber,
    };

    /**
     * The indices run from 0 to 6 in array order, so reordering the array without renumbering
     * these would read the wrong attribute.
     */
    public static final int ConnectPatternView_connectPatternAnimationType = 0;
    public static final int ConnectPatternView_connectPatternCircleColor = 1;
    public static final int ConnectPatternView_connectPatternCircleRadius = 2;
    public static final int ConnectPatternView_connectPatternDrawable = 3;
    public static final int ConnectPatternView_connectPatternLineColor = 4;
    public static final int ConnectPatternView_connectPatternLineWidth = 5;
    public static final int ConnectPatternView_connectPatternNumber = 6;

}
