// Stand-in for Rebound's BaseSpringSystem: a registry of springs, stepped on the main looper while any is active.
package com.facebook.rebound;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BaseSpringSystem implements Runnable {
    public final Object mSpringRegistry = new HashMap<String, Spring>();
    public final CopyOnWriteArraySet<Spring> active = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public long lastFrame;

    /** Activates a registered spring; the loop runs until every active spring is at rest. */
    @SuppressWarnings("unchecked")
    public final void activateSpring(String springId) {
        Spring spring = ((HashMap<String, Spring>) mSpringRegistry).get(springId);
        if (spring == null) {
            throw new IllegalArgumentException("springId " + springId + " does not reference a registered spring");
        }
        active.add(spring);
        if (!running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            // Frames come from a 16 ms delay on a main-thread Handler here, unlike Rebound on
            // Android, which steps on Choreographer frame callbacks.
            handler.postDelayed(this, 16L);
        }
    }

    @Override
    public final void run() {
        long now = SystemClock.uptimeMillis();
        // A late frame is stepped as at most 64 ms, so a stall does not make the springs jump.
        double seconds = Math.min(now - lastFrame, 64L) / 1000.0;
        lastFrame = now;
        for (Spring spring : active) {
            if (spring.advance(seconds)) {
                active.remove(spring);
            }
        }
        if (active.isEmpty()) {
            running = false;
        } else {
            handler.postDelayed(this, 16L);
        }
    }
}
