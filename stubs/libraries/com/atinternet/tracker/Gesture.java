// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves:
// a touch on a named element, recorded by its Tracker as a navigation hit.
package com.atinternet.tracker;

import java.util.Collections;

public class Gesture {

    private final Tracker tracker;
    private final String name;

    Gesture(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public void sendNavigation() {
        tracker.send("navigation", Collections.singletonMap("name", name), new CustomObjects());
    }
}
