package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker (play-services-analytics is not served here). It keeps
 * the hits it is sent, in order, and logs them; nothing leaves the device.
 */
public class Tracker {

    public final List<Map<String, String>> hits = new ArrayList<>();

    public void send(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Tracker", hit.toString());
    }
}
