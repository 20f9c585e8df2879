// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves:
// the key-value objects attached to a hit.
package com.atinternet.tracker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomObjects {

    private final List<Map<String, ?>> objects = new ArrayList<>();

    CustomObjects() {
    }

    public CustomObjects add(Map<String, ?> object) {
        objects.add(new LinkedHashMap<>(object));
        return this;
    }

    List<Map<String, ?>> all() {
        return objects;
    }

    void clear() {
        objects.clear();
    }
}
