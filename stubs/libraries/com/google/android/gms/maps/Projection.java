// Stand-in for Play services' Projection (play-services-maps), whose real one asks the Play
// services app's renderer. Converts between positions and the pixels of the plain MapView with
// the Web Mercator projection: at zoom z the whole world is 256 * 2^z density-independent pixels
// wide, centred on the camera target.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public class Projection {

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = worldSize(camera.zoom, density);
    }

    public Point toScreenLocation(LatLng position) {
        double x = (mercatorX(position.longitude) - mercatorX(camera.target.longitude)) * worldSize + width / 2.0;
        double y = (mercatorY(position.latitude) - mercatorY(camera.target.latitude)) * worldSize + height / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = mercatorX(camera.target.longitude) + (point.x - width / 2.0) / worldSize;
        double y = mercatorY(camera.target.latitude) + (point.y - height / 2.0) / worldSize;
        return new LatLng(latitude(y), longitude(x));
    }

    public VisibleRegion getVisibleRegion() {
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(width, 0));
        LatLng nearLeft = fromScreenLocation(new Point(0, height));
        LatLng nearRight = fromScreenLocation(new Point(width, height));
        LatLngBounds bounds = new LatLngBounds(
                new LatLng(nearLeft.latitude, nearLeft.longitude),
                new LatLng(farRight.latitude, farRight.longitude));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight, bounds);
    }

    static double worldSize(float zoom, float density) {
        return 256 * density * Math.pow(2, zoom);
    }

    /** 0 at longitude -180, 1 at 180. */
    static double mercatorX(double longitude) {
        return (longitude + 180) / 360;
    }

    /** 0 at the north edge of the map, 1 at the south edge. */
    static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(2 * Math.atan(Math.exp((0.5 - y) * 2 * Math.PI))) - 90;
    }
}
