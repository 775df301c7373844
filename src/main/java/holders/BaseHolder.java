/*
 * Order matters in the constructor: bindViews runs before registration, so views exist before any
 * event arrives. Both abstract methods run before the subclass constructor body and field
 * initializers, so they must not rely on subclass fields being initialized.
 */
package holders;

import app.ui.DrawerActivity;

import org.greenrobot.eventbus.EventBus;

import widgets.EventReceiver;

/**
 * A part of a drawer screen: binds its views on creation and, if it wants events, registers with
 * the bus (HoA and DrawerActivity unregister it by the registered flag).
 */
public abstract class BaseHolder extends EventReceiver {
    public final DrawerActivity activity;
    public boolean clickEnabled = true;

    public BaseHolder(DrawerActivity activity) {
        this.activity = activity;
        bindViews();
        if (usesEventBus()) {
            EventBus.getDefault().register(this);
            registered = true;
        }
    }

    public abstract boolean usesEventBus();

    public abstract void bindViews();
}
