// Stand-in for a document store's remote store: its streams and whether the network is enabled.
package app.remote;

import java.util.ArrayList;

public final class RemoteStore {
    public boolean networkEnabled;
    public final ArrayList<AbstractStream> streams = new ArrayList<>();

    public void restartStreams() {
        for (AbstractStream stream : streams) {
            stream.close();
            stream.state = StreamState.Starting;
        }
    }
}
