// Stand-in for the AndroidX ViewModelProvider/store: one model per key, made on first request.
package androidx.lifecycle;

import java.util.HashMap;

import models.ModelExtras;

public class ViewModelProvider {
    public final HashMap<String, ViewModel> models = new HashMap<>();

    public final ViewModel get(String key, ModelExtras extras) {
        // The plain model needs nothing from the creation extras.
        ViewModel model = models.get(key);
        if (model == null) {
            // This is always a plain ViewModel; AndroidX builds the requested class through its
            // factory.
            model = new ViewModel();
            models.put(key, model);
        }
        return model;
    }
}
