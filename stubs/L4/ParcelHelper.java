// Stand-in for the AIDL-generated _Parcel helper: a typed object preceded by a presence flag.
package L4;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
