// Stand-in for Play services' BitmapDescriptorFactory (play-services-maps), whose real one needs
// the Play services app ("IBitmapDescriptorFactory is not initialized" without it).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
