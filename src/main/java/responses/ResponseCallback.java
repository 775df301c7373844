/*
 * accept posts a new StartupEvent whatever value it gets, null included. Waiters learn only that
 * an answer came, not what it held.
 */
package responses;

import messages.StartupEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Answer of HoA's startup request: its arrival (an empty one too, when the server is out of
 * reach) is announced as a StartupEvent, which TrA waits for.
 */
public final class ResponseCallback implements util.Callback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        EventBus.getDefault().post(new StartupEvent());
    }
}
