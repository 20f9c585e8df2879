// Stand-in for RxLocation's fused location (com.patloew.rxlocation:rxlocation), which needs the
// Play services app, absent here. It fuses the platform's location providers instead: the last
// position is the newest that any provider of android.location.LocationManager knows, so a run
// sets it there (under Robolectric: ShadowLocationManager.setLastKnownLocation).
package com.patloew.rxlocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Maybe;

public class FusedLocation {

    private final Context context;
    private final long timeout;
    private final TimeUnit timeoutUnit;

    FusedLocation(Context context, long timeout, TimeUnit timeoutUnit) {
        this.context = context;
        this.timeout = timeout;
        this.timeoutUnit = timeoutUnit;
    }

    /** The newest known position, or empty when no provider knows one. */
    @SuppressWarnings("MissingPermission")
    public Maybe<Location> lastLocation() {
        Maybe<Location> last = Maybe.fromCallable(() -> {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            Location newest = null;
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return newest;
        });
        return timeoutUnit == null ? last : last.timeout(timeout, timeoutUnit);
    }
}
