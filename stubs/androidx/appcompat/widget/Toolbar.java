// Stand-in for AndroidX Toolbar: only the expanded-item presenter (d0) is used.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widgets.ExpandedMenuPresenter;

public class Toolbar extends FrameLayout {
    public ExpandedMenuPresenter d0;

    public Toolbar(Context context) {
        super(context);
    }
}
