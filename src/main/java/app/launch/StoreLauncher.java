package app.launch;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/**
 * Reads the font's table directory by absolute offset, so the buffer's own position is never
 * relied on.
 */
public final class StoreLauncher {
    private static final int META_TAG = 0x6d657461; // 'meta'

    // Finds the font's 'meta' table in its table directory and returns that table's bytes.
    public static Object readMetadata(MappedByteBuffer buffer) throws IOException {
        // Works on a duplicate, so the caller's buffer keeps its position and limit.
        ByteBuffer font = buffer.duplicate();
        // The table count is an unsigned 16-bit value at offset 4, so it is masked to stay
        // non-negative.
        int tables = font.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            // The directory starts at byte 12 and holds one 16-byte record per table. Table 2, for
            // example, is at 12 + 32 = 44.
            int entry = 12 + 16 * i;
            if (font.getInt(entry) == META_TAG) {
                // Each record holds the tag at +0, the table's offset at +8 and its length at +12.
                // Slicing from that offset makes the table's first byte index 0.
                font.position(font.getInt(entry + 8));
                ByteBuffer table = font.slice();
                table.limit(font.getInt(entry + 12));
                return table;
            }
        }
        // Thrown when no table in the directory has the 'meta' tag.
        throw new IOException("Cannot read metadata.");
    }
}
