// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves.
// Records every hit it is given (screen views, navigations) with its configuration (the site),
// the chapters and level of the screen and the custom objects attached to it, and hands each to
// its listener. Hits are kept in getSentHits(); nothing leaves the device.
package com.atinternet.tracker;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, Object> configuration = new HashMap<>();
    private final CustomObjects customObjects = new CustomObjects();
    private final List<Map<String, Object>> sentHits = new ArrayList<>();
    private TrackerListener listener;

    Tracker() {
    }

    public Map<String, Object> getConfiguration() {
        return configuration;
    }

    /** Custom objects that go with the next hit only. */
    public CustomObjects CustomObjects() {
        return customObjects;
    }

    public Screens Screens() {
        return new Screens(this);
    }

    public TrackerListener getListener() {
        return listener;
    }

    public void setListener(TrackerListener listener) {
        this.listener = listener;
    }

    /** A listener that writes each hit to the log. */
    public void setDefaultListener() {
        listener = hit -> Log.d("ATInternet", "hit sent: " + hit);
    }

    /** The hits recorded so far, oldest first. */
    public List<Map<String, Object>> getSentHits() {
        return Collections.unmodifiableList(sentHits);
    }

    void send(String type, Map<String, Object> fields, CustomObjects own) {
        if (ATInternet.isOptedOut()) {
            return;
        }
        Map<String, Object> hit = new LinkedHashMap<>();
        hit.put("type", type);
        hit.put("site", configuration.get("site"));
        hit.putAll(fields);
        List<Map<String, ?>> objects = new ArrayList<>(customObjects.all());
        objects.addAll(own.all());
        hit.put("customObjects", objects);
        customObjects.clear();
        sentHits.add(hit);
        if (listener != null) {
            listener.sent(hit);
        }
    }
}
