// Stand-in for AndroidX ArrayMap: a String map whose size is also kept in field r.
package u;

import java.util.HashMap;

public final class k_2 extends HashMap<String, String> {
    public int r;

    @Override
    public String put(String key, String value) {
        String old = super.put(key, value);
        r = size();
        return old;
    }

    @Override
    public String remove(Object key) {
        String old = super.remove(key);
        r = size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        r = 0;
    }
}
