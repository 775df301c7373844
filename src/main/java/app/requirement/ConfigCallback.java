/*
 * Callback that receives a Config once it has been loaded.
 */
package app.requirement;

import B1.Config;

public interface ConfigCallback {

    void onConfigLoaded(Config config);

}
