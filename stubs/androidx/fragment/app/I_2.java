// Stand-in for an AndroidX fragment type; CommonHelpers only appends it to a StringBuilder.
package androidx.fragment.app;

public class I_2 {
}
