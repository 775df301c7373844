// Stand-in for the AndroidX Fragment, named in the fragment listener interfaces.
package androidx.fragment.app;

public class Fragment {
}
