// Stand-in for Rebound's Spring: a damped spring moving its current state toward the end value.
package com.facebook.rebound;

import java.util.concurrent.CopyOnWriteArraySet;

public final class Spring {
    public static int sID;
    public final String mId;
    public final CopyOnWriteArraySet<SpringListener> mListeners = new CopyOnWriteArraySet<>();
    public SpringConfig mSpringConfig;
    public final PhysicsState mCurrentState = new PhysicsState();
    /** The state the spring last came to rest in. */
    public final PhysicsState mTempState = new PhysicsState();
    public double mEndValue;
    public final BaseSpringSystem mSpringSystem;
    public boolean wasAtRest = true;

    public Spring(BaseSpringSystem system) {
        this.mSpringSystem = system;
        this.mId = "spring:" + sID++;
    }

    /** Sets the end value and wakes the spring. */
    public final void setEndValue(double value) {
        if (mEndValue == value && isAtRest()) {
            return;
        }
        mEndValue = value;
        mSpringSystem.activateSpring(mId);
        for (SpringListener listener : mListeners) {
            listener.onSpringEndStateChange(this);
        }
    }

    public final boolean isAtRest() {
        // Limits are fixed at 0.005 here; Rebound's rest limits default to that but can be set,
        // and it also counts a zero-tension spring as at rest.
        return Math.abs(mCurrentState.velocity) <= 0.005 && Math.abs(mEndValue - mCurrentState.position) <= 0.005;
    }

    /** Steps the physics by the given seconds; returns true when the spring is at rest. */
    public final boolean advance(double seconds) {
        // Settled only when exactly on the end value, so a small change of the end still moves it.
        if (wasAtRest && mCurrentState.position == mEndValue && mCurrentState.velocity == 0) {
            return true;
        }
        if (wasAtRest) {
            wasAtRest = false;
            for (SpringListener listener : mListeners) {
                listener.onSpringActivate(this);
            }
        }
        // Semi-implicit Euler in 1 ms steps.
        for (double t = 0; t < seconds; t += 0.001) {
            // Rebound itself integrates each 1 ms step with fourth-order Runge-Kutta and blends
            // the last two steps.
            mCurrentState.velocity += (mSpringConfig.tension * (mEndValue - mCurrentState.position)
                    - mSpringConfig.friction * mCurrentState.velocity) * 0.001;
            mCurrentState.position += mCurrentState.velocity * 0.001;
        }
        boolean atRest = isAtRest();
        if (atRest) {
            mCurrentState.position = mEndValue;
            mCurrentState.velocity = 0;
            mTempState.position = mEndValue;
            mTempState.velocity = 0;
        }
        for (SpringListener listener : mListeners) {
            listener.onSpringUpdate(this);
        }
        if (atRest) {
            wasAtRest = true;
            for (SpringListener listener : mListeners) {
                listener.onSpringAtRest(this);
            }
        }
        return atRest;
    }

    public static final class PhysicsState {
        public double position;
        public double velocity;
    }
}
