// Stand-in for Play services' BitmapDescriptor (play-services-maps), whose real one is a handle
// into the Play services app, absent here: it holds the marker image itself.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
