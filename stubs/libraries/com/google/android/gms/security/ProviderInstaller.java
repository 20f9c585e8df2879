// Stand-in for Play services' ProviderInstaller (play-services-base), whose real version fetches
// a newer security provider from the Play services app, which these machines lack (it throws
// GooglePlayServicesNotAvailableException there). The platform's own security providers stay in
// place: there is nothing to install. App.onCreate calls it.
package com.google.android.gms.security;

import android.content.Context;

public final class ProviderInstaller {

    private ProviderInstaller() {
    }

    public static void installIfNeeded(Context context) {
    }
}
