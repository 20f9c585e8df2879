// Stand-in for Play services' MapView (play-services-maps), whose map is rendered by the Play
// services app, which these machines lack. A plain view: a land-coloured ground with each visible
// marker drawn at its position (its icon, or a red dot), the title of a marker whose info window
// is open above it. A tap reaches the marker under it or the map, a drag pans the camera.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.Marker;

import java.util.List;

public class MapView extends View {

    private static final int GROUND = Color.rgb(0xE8, 0xE6, 0xDC);

    private final GoogleMap map = new GoogleMap(this);
    private final GestureDetector gestures;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;
    private boolean panning;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        titlePaint.setColor(Color.rgb(0x21, 0x21, 0x21));
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(14 * density());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                Marker marker = markerAt((int) e.getX(), (int) e.getY());
                if (marker != null) {
                    map.markerTapped(marker);
                } else {
                    map.mapTapped(map.getProjection().fromScreenLocation(new Point((int) e.getX(), (int) e.getY())));
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                panning = true;
                map.panBy(dx, dy);
                return true;
            }
        });
    }

    /** Hands the map over on the main thread, after the caller has returned. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!loaded && w > 0 && h > 0) {
            loaded = true;
            post(map::mapLoaded);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(GROUND);
        Projection projection = map.getProjection();
        for (Marker marker : map.markers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Rect bounds = markerBounds(marker, projection);
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                canvas.drawBitmap(icon, bounds.left, bounds.top, null);
            } else {
                canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, dotPaint);
            }
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                canvas.drawText(marker.getTitle(), bounds.exactCenterX(), bounds.top - 4 * density(), titlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if (panning && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            panning = false;
            map.cameraIdle();
        }
        return true;
    }

    /** The topmost visible marker whose drawing covers the point, or null. */
    private Marker markerAt(int x, int y) {
        Projection projection = map.getProjection();
        List<Marker> markers = map.markers();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && markerBounds(marker, projection).contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    /** Where the marker is drawn: its icon placed by its anchor, or a dot on its position. */
    private Rect markerBounds(Marker marker, Projection projection) {
        Point at = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIconBitmap();
        int width = icon != null ? icon.getWidth() : Math.round(16 * density());
        int height = icon != null ? icon.getHeight() : width;
        int left = at.x - Math.round(marker.getAnchorU() * width);
        int top = at.y - Math.round(marker.getAnchorV() * height);
        return new Rect(left, top, left + width, top + height);
    }

    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }
}
