/*
 * getSelected reads the chosen name and the stored entry list, and turns the entry with that name
 * into a ServerConfig.
 */
package state;

import config.Settings;
import models.ServerConfig;
import models.ServerEntry;
import prefs.AppPrefs;
import strings.StringDecoder;

import java.util.ArrayList;

// The selected server: the stored server entry (MrA's list) whose name is the choice made in VcA.
public final class ServerStore {
    public static ServerConfig getSelected() {
        String name = Settings.getSelectedServer();
        ArrayList entries = AppPrefs.getInstance().getList(ServerEntry.class, StringDecoder.decode(-264767698031575L));
        // getList never returns null, but name may be null. No name or no match gives an all-null
        // ServerConfig, whose isEmpty is true.
        if (name != null && entries != null) {
            for (Object item : entries) {
                ServerEntry entry = (ServerEntry) item;
                // The first match wins when names repeat, and the comparison is case-sensitive.
                if (name.equals(entry.name)) {
                    return new ServerConfig(entry.host, entry.port, entry.protocol);
                }
            }
        }
        return new ServerConfig(null, null, null);
    }
}
