// Stand-in for AndroidX Toolbar: only the expanded-item presenter (mExpandedMenuPresenter) is used.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import widgets.ExpandedMenuPresenter;

public class Toolbar extends FrameLayout {
    public ExpandedMenuPresenter mExpandedMenuPresenter;

    public Toolbar(Context context) {
        super(context);
    }
}
