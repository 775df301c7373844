/*
 * Base activity that turns off transition animations on create, on starting another activity and
 * on finish. It keeps a list of broadcast receivers to unregister on destroy. On resume it sets
 * the navigation bar color and, from API level UPSIDE_DOWN_CAKE, applies appearance through the
 * insets controller. postEvent sends any object to the default EventBus.
 */
package app.ui;

import androidx.core.content.ContextCompat;

import G1.InsetsControllerHelper;

import org.greenrobot.eventbus.EventBus;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {

    public BaseActivity current;
    /**
     * Receivers added here are unregistered in onDestroy, and the list is then cleared.
     */
    public final ArrayList<BroadcastReceiver> receivers;
    public final boolean useEventBus;
    /**
     * onDestroy unregisters from EventBus only when this is true. The constructor starts it false.
     */
    public boolean registered;


    public BaseActivity() {
        receivers = new ArrayList<>();
        registered = false;
        useEventBus = true;
    }


    public static void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }


    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the transition.
        overridePendingTransition(0, 0);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        current = this;
    }


    @Override
    public void onDestroy() {
        current = null;
        if(registered) EventBus.getDefault().unregister(this);
        if(receivers != null) {
            for(BroadcastReceiver receiver : receivers) {
                try {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered. Catching it per receiver lets the rest still be
                    // unregistered.
                    unregisterReceiver(receiver);
                }
                catch(Exception ignored) {
                }
            }
            receivers.clear();
        }
        super.onDestroy();
    }


    @Override
    public void onResume() {
        super.onResume();
        int navBarColor = ContextCompat.getColor(this, 2131034166);
        Window window = getWindow();
        window.setNavigationBarColor(navBarColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            WindowInsetsController wc = window.getInsetsController();
            // The null check covers the case where the window has no controller.
            if (wc != null) {
                InsetsControllerHelper.applyAppearance(wc);
            }
        }
    }


    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }


}
