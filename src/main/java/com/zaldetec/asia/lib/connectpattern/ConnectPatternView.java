/*
 * Draws a number-by-number grid of dots in the top-left square of the view and records each dot
 * the finger passes over, once and in touch order. pointAt maps a touch position to a dot index,
 * and onDraw maps indices back to centers through centerX and centerY, so both rely on cellSize.
 * The list connected is the only touch state: ACTION_DOWN clears it, and moves append to it. The
 * list stays drawn after ACTION_UP until the next touch, a cancel or reset().
 */
package com.zaldetec.asia.lib.connectpattern;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The app's pattern lock view: a square grid of points ({@code connectPatternNumber} per side)
 * that the user connects by dragging. The indices of the connected points, row by row from 0, go
 * to the {@link OnConnectPatternListener} when the finger is lifted.
 */
public class ConnectPatternView extends View {

    public interface OnConnectPatternListener {
        void onPatternStart();

        /**
         * Receives a copy, so later touches do not change the list it was given; on a 3x3 grid, an
         * L drawn down from the top-left and then right gives [0, 3, 6, 7, 8].
         */
        void onPatternConnected(ArrayList<Integer> result);

        void onPatternAbandoned();

        void animateInStart();

        void animateInEnd();

        void animateOutStart();

        void animateOutEnd();
    }

    private final int number;
    private final float circleRadius;
    private final Drawable drawable;
    private final int animationType;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row-major indices (row * number + column), in touch order and without duplicates.
     */
    private final ArrayList<Integer> connected = new ArrayList<>();
    private OnConnectPatternListener listener;

    public ConnectPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ConnectPatternStyleable.ConnectPatternView);
        // Values below 2 are raised to 2, so cellSize never divides by zero dots.
        number = Math.max(2, a.getInt(ConnectPatternStyleable.ConnectPatternView_connectPatternNumber, 3));
        float density = getResources().getDisplayMetrics().density;
        // The defaults are in dp and scaled by density; at density 2 the radius is 24 px and the
        // line is 8 px wide.
        circleRadius = a.getDimension(ConnectPatternStyleable.ConnectPatternView_connectPatternCircleRadius, 12 * density);
        drawable = a.getDrawable(ConnectPatternStyleable.ConnectPatternView_connectPatternDrawable);
        animationType = a.getInt(ConnectPatternStyleable.ConnectPatternView_connectPatternAnimationType, 0);
        circlePaint.setColor(a.getColor(ConnectPatternStyleable.ConnectPatternView_connectPatternCircleColor, Color.DKGRAY));
        linePaint.setColor(a.getColor(ConnectPatternStyleable.ConnectPatternView_connectPatternLineColor, Color.BLUE));
        linePaint.setStrokeWidth(a.getDimension(ConnectPatternStyleable.ConnectPatternView_connectPatternLineWidth, 4 * density));
        a.recycle();
    }

    public void setOnConnectPatternListener(OnConnectPatternListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the drawn pattern.
     */
    public void reset() {
        connected.clear();
        invalidate();
    }

    /**
     * A non-zero animation type fades the grid in when the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // animateInStart is sent before the type check, so listeners get it in both cases.
        if (listener != null) listener.animateInStart();
        if (animationType == 0) {
            if (listener != null) listener.animateInEnd();
            return;
        }
        // The view starts transparent, and animateInEnd comes only when the fade to full alpha
        // ends.
        setAlpha(0f);
        animate().alpha(1f).withEndAction(() -> {
            if (listener != null) listener.animateInEnd();
        });
    }

    private float cellSize() {
        // Uses the shorter side, so the grid stays square; on a 300 by 450 view a cell is 100 px
        // and the lowest 150 px stay empty.
        return Math.min(getWidth(), getHeight()) / (float) number;
    }

    private float centerX(int index) {
        // The column is index % number; with number 3 and cell 100, index 5 sits at x = 2.5 * 100
        // = 250.
        return (index % number + 0.5f) * cellSize();
    }

    private float centerY(int index) {
        // The row comes from integer division; index 5 on a 3-wide grid gives y = 1.5 * 100 = 150.
        return (index / number + 0.5f) * cellSize();
    }

    /**
     * The point whose cell inner circle (a third of the cell) holds the position, or -1.
     */
    private int pointAt(float x, float y) {
        float cell = cellSize();
        int column = (int) (x / cell);
        int row = (int) (y / cell);
        // The sign check is needed because the int cast truncates toward zero, so x = -50 with a
        // cell of 100 would otherwise give column 0.
        if (x < 0 || y < 0 || column >= number || row >= number) return -1;
        int index = row * number + column;
        // A touch counts only within a third of the cell from the center, so a touch near a cell
        // edge selects nothing; (240, 160) falls in index 5, about 14 px from (250, 150), which is
        // under 33.3.
        return Math.hypot(x - centerX(index), y - centerY(index)) <= cell / 3 ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int point = pointAt(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                connected.clear();
                if (listener != null) listener.onPatternStart();
                // fall through: the first point may be under the finger already
            case MotionEvent.ACTION_MOVE:
                // A dot already in the list is skipped, so crossing it again adds nothing.
                if (point >= 0 && !connected.contains(point)) connected.add(point);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    // connected is not cleared here, so the finished pattern stays on screen.
                    if (connected.isEmpty()) listener.onPatternAbandoned();
                    else listener.onPatternConnected(new ArrayList<>(connected));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                connected.clear();
                if (listener != null) listener.onPatternAbandoned();
                break;
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Lines are drawn first so the dots paint over their ends; n dots give n - 1 segments.
        for (int i = 1; i < connected.size(); i++) {
            canvas.drawLine(centerX(connected.get(i - 1)), centerY(connected.get(i - 1)),
                    centerX(connected.get(i)), centerY(connected.get(i)), linePaint);
        }
        for (int i = 0; i < number * number; i++) {
            float x = centerX(i);
            float y = centerY(i);
            // Connected dots grow to 1.5 times the radius, and without a drawable they take the
            // line colour.
            float radius = connected.contains(i) ? circleRadius * 1.5f : circleRadius;
            if (drawable != null) {
                drawable.setBounds((int) (x - radius), (int) (y - radius), (int) (x + radius), (int) (y + radius));
                drawable.draw(canvas);
            } else {
                canvas.drawCircle(x, y, radius, connected.contains(i) ? linePaint : circlePaint);
            }
        }
    }
}
