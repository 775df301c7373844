// Stand-in for Play In-App Update's component: appUpdateManager() gives the one update manager.
package o2;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateComponent {
    public final AppUpdateManager manager = new AppUpdateManager();

    public final AppUpdateManager appUpdateManager() {
        return manager;
    }
}
