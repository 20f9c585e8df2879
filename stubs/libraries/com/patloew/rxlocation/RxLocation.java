// Stand-in for RxLocation (com.patloew.rxlocation:rxlocation), whose fused location comes from
// the Play services app, which these machines lack. The app builds it in LocationModule and asks
// it for the last known position (modules/locationManager/RxLocationManager.kt).
package com.patloew.rxlocation;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class RxLocation {

    private final Context context;
    private long timeout;
    private TimeUnit timeoutUnit;

    public RxLocation(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The time after which a location request that sets none of its own gives up. */
    public void setDefaultTimeout(long time, TimeUnit unit) {
        timeout = time;
        timeoutUnit = unit;
    }

    public FusedLocation location() {
        return new FusedLocation(context, timeout, timeoutUnit);
    }
}
