// Stand-in for the AndroidX ViewModelProvider/store: one model per key, made on first request.
package androidx.lifecycle;

import java.util.HashMap;

import models.ModelExtras;

public class a0_2 {
    public final HashMap<String, Y_2> models = new HashMap<>();

    public final Y_2 h(String key, ModelExtras extras) {
        // The plain model needs nothing from the creation extras.
        Y_2 model = models.get(key);
        if (model == null) {
            model = new Y_2();
            models.put(key, model);
        }
        return model;
    }
}
