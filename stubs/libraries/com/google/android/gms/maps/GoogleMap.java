// Stand-in for Play services' GoogleMap (play-services-maps): the real map is drawn by the Play
// services app, which these machines lack. This map keeps its markers, its camera (target and
// zoom, within the zoom preferences) and its listeners, and shows them in a plain MapView: taps
// reach the marker and map click listeners, panning moves the camera, and each camera move ends
// with the camera idle listener. The pharmacy maps (ui/changepharmacy, maps-utils' clustering)
// run on it.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMyLocationButtonClickListener {
        boolean onMyLocationButtonClick();
    }

    private static final float MAX_ZOOM = 21f;
    private static final double MAX_LATITUDE = 85;

    private final MapView view;
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private volatile CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    private float minZoom;
    private boolean loaded;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnInfoWindowLongClickListener infoWindowLongClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnCameraIdleListener cameraIdleListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private OnMyLocationButtonClickListener myLocationButtonClickListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, view);
        markers.add(marker);
        view.postInvalidate();
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.mapWidth(), view.mapHeight(), view.density());
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.positionFor(view.mapWidth(), view.mapHeight(), view.density(), camera));
        cameraIdle();
    }

    /** Moves at once: this plain map does not animate. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = Math.min(zoom, MAX_ZOOM);
        setCamera(camera);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
        infoWindowLongClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    /** Called once the map has been laid out and shown; at once if it already has. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mapLoadedCallback = callback;
        if (loaded && callback != null) {
            view.post(callback::onMapLoaded);
        }
    }

    /** Kept for the owner; this plain map shows no my-location button to click. */
    public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
        myLocationButtonClickListener = listener;
    }

    List<Marker> markers() {
        return markers;
    }

    void mapLoaded() {
        loaded = true;
        if (mapLoadedCallback != null) {
            mapLoadedCallback.onMapLoaded();
        }
        cameraIdle();
    }

    /** A tap on a marker: its listener, else the default of centring it and showing its info window. */
    void markerTapped(Marker marker) {
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
            setCamera(new CameraPosition(marker.getPosition(), camera.zoom, 0f, 0f));
            cameraIdle();
        }
    }

    /** A tap beside the markers closes the open info windows. */
    void mapTapped(LatLng point) {
        for (Marker marker : markers) {
            marker.hideInfoWindow();
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void panBy(float dx, float dy) {
        Projection projection = getProjection();
        android.graphics.Point centre = projection.toScreenLocation(camera.target);
        centre.offset(Math.round(dx), Math.round(dy));
        setCamera(new CameraPosition(projection.fromScreenLocation(centre), camera.zoom, 0f, 0f));
    }

    void cameraIdle() {
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    private void setCamera(CameraPosition position) {
        double latitude = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, position.target.latitude));
        float zoom = Math.max(minZoom, Math.min(MAX_ZOOM, position.zoom));
        camera = new CameraPosition(new LatLng(latitude, position.target.longitude), zoom, 0f, 0f);
        view.postInvalidate();
    }
}
