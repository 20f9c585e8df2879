// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves:
// a screen view, recorded by its Tracker on sendView().
package com.atinternet.tracker;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class Screen {

    private final Tracker tracker;
    private final String name;
    private final String[] chapters;
    private final CustomObjects customObjects = new CustomObjects();
    private int level2;

    Screen(Tracker tracker, String name, String[] chapters) {
        this.tracker = tracker;
        this.name = name;
        this.chapters = chapters.clone();
    }

    public int getLevel2() {
        return level2;
    }

    public void setLevel2(int level2) {
        this.level2 = level2;
    }

    public CustomObjects CustomObjects() {
        return customObjects;
    }

    public void sendView() {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("name", name);
        fields.put("chapters", Arrays.asList(chapters));
        fields.put("level2", level2);
        tracker.send("screen", fields, customObjects);
    }
}
