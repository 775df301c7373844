// Stand-in for AndroidX AppCompatActivity: the screens need only the framework Activity.
package g;

import android.app.Activity;

public abstract class CompatActivity extends Activity {
}
