// Stand-in for Play services' Marker (play-services-maps), whose real one lives in the Play
// services app's renderer, absent here. Made by GoogleMap.addMarker from its MarkerOptions; keeps
// its position, title, snippet, icon, anchor, visibility, info-window state and tag, and has the
// plain MapView redraw it on each change.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

public final class Marker {

    private final List<Marker> owner;
    private final View view;
    private final float anchorU;
    private final float anchorV;
    private volatile LatLng position;
    private volatile String title;
    private volatile String snippet;
    private volatile BitmapDescriptor icon;
    private volatile boolean visible;
    private volatile boolean infoWindowShown;
    private volatile Object tag;

    /** owner: the map's markers, which this one joins; view: where the map is drawn. */
    public Marker(MarkerOptions options, List<Marker> owner, View view) {
        this.owner = owner;
        this.view = view;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        visible = options.isVisible();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        view.postInvalidate();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        view.postInvalidate();
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        view.postInvalidate();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        view.postInvalidate();
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        view.postInvalidate();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        view.postInvalidate();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
        view.postInvalidate();
    }

    /** The icon's image, or null for the default dot (read by the plain MapView). */
    public Bitmap getIconBitmap() {
        BitmapDescriptor current = icon;
        return current == null ? null : current.bitmap;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}
