// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves.
// Entry point: the shared default Tracker and the user's opt-out, which stops every tracker from
// recording hits. The app's ScreenTracker2 (tracking/screens) uses it.
package com.atinternet.tracker;

import android.content.Context;

public final class ATInternet {

    private static final ATInternet INSTANCE = new ATInternet();
    private static volatile boolean optedOut;

    private final Tracker defaultTracker = new Tracker();

    private ATInternet() {
    }

    public static ATInternet getInstance() {
        return INSTANCE;
    }

    public Tracker getDefaultTracker() {
        return defaultTracker;
    }

    public static void optOut(Context context, boolean optOut) {
        optedOut = optOut;
    }

    static boolean isOptedOut() {
        return optedOut;
    }
}
