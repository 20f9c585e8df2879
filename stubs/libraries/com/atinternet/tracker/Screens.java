// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves:
// makes the Screen hits of a Tracker.
package com.atinternet.tracker;

public class Screens {

    private final Tracker tracker;

    Screens(Tracker tracker) {
        this.tracker = tracker;
    }

    /** A screen with its name and up to three chapters, outermost first. */
    public Screen add(String name, String... chapters) {
        return new Screen(tracker, name, chapters);
    }
}
