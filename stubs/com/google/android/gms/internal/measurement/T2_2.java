// Stand-in for a Play services measurement internal type; CommonHelpers only names it as a parameter.
package com.google.android.gms.internal.measurement;

public final class T2_2 {
}
