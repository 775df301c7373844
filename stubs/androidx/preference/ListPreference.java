// Stand-in for AndroidX ListPreference: its entry values, current value and whether a value was set.
package androidx.preference;

public class ListPreference {
    public CharSequence[] mEntryValues;
    public String mValue;
    public boolean mValueSet;
}
