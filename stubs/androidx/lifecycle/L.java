// Stand-in for AndroidX ProcessLifecycleOwner: p started and q resumed activity counts, r pause sent, s stop sent, u its registry.
package androidx.lifecycle;

public class L {
    public int p;
    public int q;
    public boolean r = true;
    public boolean s = true;
    public final z_2 u = new z_2();
}
