// Stand-in for AndroidX ListPreference with its renamed fields: x entry values, y current value, A value set.
package androidx.preference;

public class ListPreference {
    public CharSequence[] x;
    public String y;
    public boolean A;
}
