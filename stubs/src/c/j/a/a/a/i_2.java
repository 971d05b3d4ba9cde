package c.j.a.a.a;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the analytics tracker (release name of Google Analytics' Tracker, whose
 * play-services-analytics is not served here). It keeps the hits it is sent, in order, and logs
 * them; nothing leaves the device.
 */
public class i_2 {

    public final List<Map<String, String>> hits = new ArrayList<>();

    /** send */
    public void a(Map<String, String> hit) {
        hits.add(hit);
        Log.i("Tracker", hit.toString());
    }
}
