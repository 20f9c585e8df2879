// Stand-in for the AT Internet tracker (com.atinternet:Tracker), which no registry serves:
// told of each hit a Tracker records.
package com.atinternet.tracker;

import java.util.Map;

public interface TrackerListener {
    void sent(Map<String, Object> hit);
}
