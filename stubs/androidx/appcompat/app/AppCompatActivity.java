// Stand-in for AndroidX AppCompatActivity: the screens need only the framework Activity.
package androidx.appcompat.app;

import android.app.Activity;

public abstract class AppCompatActivity extends Activity {
}
