// Stand-in for Play services' CameraUpdate (play-services-maps), whose real one is made by the
// Play services app. Made by CameraUpdateFactory; the map applies it to its camera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLngBounds bounds;
    private final int padding;
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLngBounds bounds, int padding) {
        this.bounds = bounds;
        this.padding = padding;
        this.target = null;
        this.zoom = 0f;
    }

    CameraUpdate(LatLng target, float zoom) {
        this.bounds = null;
        this.padding = 0;
        this.target = target;
        this.zoom = zoom;
    }

    /** The camera at the target and zoom, or one that shows the whole bounds inside a map of this size, less the padding. */
    CameraPosition positionFor(int width, int height, float density, CameraPosition current) {
        if (bounds == null) {
            return new CameraPosition(target, zoom, current.tilt, current.bearing);
        }
        double west = Projection.mercatorX(bounds.southwest.longitude);
        double east = Projection.mercatorX(bounds.northeast.longitude);
        if (east < west) {
            east += 1; // the bounds cross the 180th meridian
        }
        double north = Projection.mercatorY(bounds.northeast.latitude);
        double south = Projection.mercatorY(bounds.southwest.latitude);
        double scale = Math.min(
                Math.max(1, width - 2 * padding) / Math.max(east - west, 1e-12),
                Math.max(1, height - 2 * padding) / Math.max(south - north, 1e-12));
        float zoom = (float) (Math.log(scale / Projection.worldSize(0f, density)) / Math.log(2));
        LatLng centre = new LatLng(
                Projection.latitude((north + south) / 2),
                Projection.longitude((west + east) / 2));
        return new CameraPosition(centre, zoom, current.tilt, current.bearing);
    }
}
