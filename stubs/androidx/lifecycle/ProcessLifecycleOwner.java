// Stand-in for AndroidX ProcessLifecycleOwner: started and resumed activity counts, whether pause and stop
// were sent, and its registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public int mStartedCounter;
    public int mResumedCounter;
    public boolean mPauseSent = true;
    public boolean mStopSent = true;
    public final LifecycleRegistry mRegistry = new LifecycleRegistry();
}
