package common;

import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.I_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import binding.RemoteHandle;
import binding.RemoteHandleStub;

import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.AdsLogger;
import com.google.android.gms.internal.ads.CodedOutputStream;
import com.google.android.gms.internal.ads.JF;
import com.google.android.gms.internal.ads.oF;
import com.google.android.gms.internal.measurement.C2_2;
import com.google.android.gms.internal.measurement.T2_2;

import device.DeviceInfo;

import editing.Editor;
import editing.EditorHolder;

import functions.ModelType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import models.ModelExtras;

import providers.TypeProvider;

public abstract class CommonHelpers {

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static ViewModel getLifecycleData(ViewModelProvider store, ModelType owner, ModelExtras factory) {
        String uniqueKey = DeviceInfo.resolve(owner);
        return store.get(uniqueKey, factory);
    }

    public static int sumWithPadding(int offset, int padding, int widthSpec) {
        return CodedOutputStream.computeUInt32SizeNoTag(offset) + padding + widthSpec;
    }

    public static int scaleClamped(int base, int multiplier, int divisor, int pad, int min) {
        // Integer division truncates before pad is added. For example, base 7, multiplier 3 and
        // divisor 2 give 10; pad 4 makes 14; min 16 makes 16. A divisor of 0 throws
        // ArithmeticException, and base times multiplier can overflow.
        int computed = (base * multiplier) / divisor + pad;
        return Math.max(computed, min);
    }

    public static Editor openEditor(EditorHolder holder) {
        Editor editor = holder.getEditor();
        // The editor is prepared before it is opened.
        editor.prepare();
        editor.open();
        return editor;
    }

    public static String concatIntString(int prefix, String base) {
        // The number goes after base, despite the parameter name: 5 and "id" give "id5".
        return new StringBuilder(base).append(prefix).toString();
    }

    public static String concatIntStrings(int num, String prefix, String suffix) {
        return new StringBuilder(prefix).append(num).append(suffix).toString();
    }

    public static String concatMixed(String a, int n1, String b, int n2) {
        return new StringBuilder(a).append(n1).append(b).append(n2).toString();
    }

    public static String concatWithObject(String before, I_2 object, String after) {
        return new StringBuilder(before).append(object).append(after).toString();
    }

    public static String concatPair(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String joinThreeStrings(String p, String t, String s) {
        return new StringBuilder(p).append(t).append(s).toString();
    }

    /**
     * The caller's builder keeps both strings after this returns.
     */
    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder newBuilderWithInt(int n, String prefix, String suffix) {
        return new StringBuilder(prefix).append(n).append(suffix);
    }

    public static StringBuilder newBuilder3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static HashMap singletonMap(Class cls, TypeProvider value) {
        HashMap map = new HashMap();
        map.put(cls, value);
        return map;
    }

    public static Map unmodifiableCopy(HashMap m) {
        // The map is copied first, so later changes to m are not seen. Writes to the result throw
        // UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(m));
    }

    public static RemoteHandle readBinder(Parcel parcel) {
        // The binder is read before the parcel is recycled, and the caller must not use the parcel
        // afterwards.
        RemoteHandle binder = RemoteHandleStub.fromBinder(parcel.readStrongBinder());
        parcel.recycle();
        return binder;
    }

    public static void logError(int code, String baseMessage, String tag) {
        StringBuilder sb = new StringBuilder(baseMessage);
        sb.append(code);
        AdsLogger.error(tag, sb.toString());
    }

    public static void putTwoEntries(int value, HashMap map, String key1, int value2, String key2) {
        // Both values are boxed as Integer; if key2 equals key1, value2 replaces value.
        map.put(key1, value);
        map.put(key2, value2);
    }

    /**
     * Throws ClassCastException for any non-null argument; only null passes.
     */
    public static void requireNullOF(oF obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullJF(JF obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullC2(C2_2 obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullT2(T2_2 obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void requireNullObject(Object obj) {
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void putCurrentTime(String key, Bundle bundle) {
        long millis = zzv.zzC().currentTimeMillis();
        bundle.putLong(key, millis);
    }

    public static void logWithPrefix(String msg, String baseMessage, String tag) {
        // String.valueOf turns a null msg into "null" instead of throwing.
        String combined = baseMessage.concat(String.valueOf(msg));
        AdsLogger.error(tag, combined);
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }
}
