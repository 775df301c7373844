// Stand-in for AndroidX Lifecycle.Event (the two events used).
package androidx.lifecycle;

public enum o_2 {
    ON_PAUSE, ON_STOP
}
