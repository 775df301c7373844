// Stand-in for Rebound's Spring: a damped spring moving its current state toward the end value.
package w4;

import java.util.concurrent.CopyOnWriteArraySet;

public final class c_2 {
    public static int count;
    public final String b;
    public final CopyOnWriteArraySet<g_2> i = new CopyOnWriteArraySet<>();
    public e_2 a;
    public final b_2 c = new b_2();
    /** The state the spring last came to rest in. */
    public final b_2 e = new b_2();
    /** End value. */
    public double f;
    public final F3.a_2 j;
    public boolean wasAtRest = true;

    public c_2(F3.a_2 system) {
        this.j = system;
        this.b = "spring:" + count++;
    }

    /** Sets the end value and wakes the spring. */
    public final void b(double value) {
        if (f == value && isAtRest()) {
            return;
        }
        f = value;
        j.d(b);
        for (g_2 listener : i) {
            listener.c(this);
        }
    }

    public final boolean isAtRest() {
        return Math.abs(c.b) <= 0.005 && Math.abs(f - c.a) <= 0.005;
    }

    /** Steps the physics by the given seconds; returns true when the spring is at rest. */
    public final boolean advance(double seconds) {
        // Settled only when exactly on the end value, so a small change of the end still moves it.
        if (wasAtRest && c.a == f && c.b == 0) {
            return true;
        }
        if (wasAtRest) {
            wasAtRest = false;
            for (g_2 listener : i) {
                listener.b(this);
            }
        }
        // Semi-implicit Euler in 1 ms steps.
        for (double t = 0; t < seconds; t += 0.001) {
            c.b += (a.tension * (f - c.a) - a.friction * c.b) * 0.001;
            c.a += c.b * 0.001;
        }
        boolean atRest = isAtRest();
        if (atRest) {
            c.a = f;
            c.b = 0;
            e.a = f;
            e.b = 0;
        }
        for (g_2 listener : i) {
            listener.a(this);
        }
        if (atRest) {
            wasAtRest = true;
            for (g_2 listener : i) {
                listener.d(this);
            }
        }
        return atRest;
    }
}
