// Stand-in for the protobuf CodedOutputStream inside Play services ads: size of a value as an unsigned varint.
package com.google.android.gms.internal.ads;

public final class CodedOutputStream {
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
