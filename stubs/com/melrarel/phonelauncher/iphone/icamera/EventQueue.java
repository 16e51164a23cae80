// Stand-in for part of the Google Mobile Ads SDK internals (public because the com.google.android.gms stand-ins name it).
package com.melrarel.phonelauncher.iphone.icamera;

/** Analytics event queue: nothing is recorded or sent. */
public class EventQueue {
    public void enqueue(int eventId, Object task) {
    }

    public void flush() {
    }
}
