// Stand-in for Rebound's BaseSpringSystem: a registry of springs, stepped on the main looper while any is active.
package F3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a_2 implements Runnable {
    public final Object b = new HashMap<String, w4.c_2>();
    public final CopyOnWriteArraySet<w4.c_2> active = new CopyOnWriteArraySet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean running;
    public long lastFrame;

    /** Activates a registered spring; the loop runs until every active spring is at rest. */
    @SuppressWarnings("unchecked")
    public final void d(String springId) {
        w4.c_2 spring = ((HashMap<String, w4.c_2>) b).get(springId);
        if (spring == null) {
            throw new IllegalArgumentException("springId " + springId + " does not reference a registered spring");
        }
        active.add(spring);
        if (!running) {
            running = true;
            lastFrame = SystemClock.uptimeMillis();
            handler.postDelayed(this, 16L);
        }
    }

    @Override
    public final void run() {
        long now = SystemClock.uptimeMillis();
        // A late frame is stepped as at most 64 ms, so a stall does not make the springs jump.
        double seconds = Math.min(now - lastFrame, 64L) / 1000.0;
        lastFrame = now;
        for (w4.c_2 spring : active) {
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
