/*
 * Base for activities with a navigation drawer. Overriding setContentView lets it locate the
 * drawer layout, navigation view and menu button in whatever layout the subclass sets. It then
 * wires the button, creates a DrawerMenuHolder, and reshapes the navigation view's background so
 * only its top corners are rounded. It replaces the parent's no-animation transitions with a
 * single animation resource used for both enter and exit. On destroy it unregisters the holder
 * from EventBus before the parent's cleanup.
 */
package app.ui;

import app.ui.main.ActionClickListener;
import app.ui.main.DrawerMenuHolder;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import n2.CommonUtils;

import ixsavel.valutx.R;

public abstract class DrawerActivity extends BaseActivity {

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public ImageView menuButton;
    public DrawerMenuHolder toolbarDrawer;


    public DrawerActivity() {
        new Handler();
    }


    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The layout must contain views with these three ids. Without menu_button,
        // setOnClickListener below throws NullPointerException.
        drawerLayout = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.navigation_view);
        menuButton = findViewById(R.id.menu_button);
        DrawerMenuHolder holder = new DrawerMenuHolder(this);
        holder.mHandler = new Handler();
        toolbarDrawer = holder;
        menuButton.setOnClickListener(new ActionClickListener(7, this));
        // The navigation view's background must be a MaterialShapeDrawable, or this cast throws.
        MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable) navigationView.getBackground();
        // toBuilder copies the current shape, so the two bottom corners keep their existing
        // settings.
        ShapeAppearanceModel.Builder builder = materialShapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        // AbsoluteCornerSize takes pixels, so this is 32 px, not 32 dp.
        float cornerRadius = 32;
        // Round only the two top corners
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.topLeftCorner = CommonUtils.cornerTreatment(0));
        builder.topLeftCornerSize = new AbsoluteCornerSize(cornerRadius);
        ShapeAppearanceModel.Builder.compatCornerTreatmentSize(builder.topRightCorner = CommonUtils.cornerTreatment(0));
        builder.topRightCornerSize = new AbsoluteCornerSize(cornerRadius);
        materialShapeDrawable.setShapeAppearanceModel(builder.build());
    }


    @Override
    public final void finish() {
        super.finish();
        // This runs after BaseActivity.finish, so it replaces the zero animations set there with
        // the same resource for both enter and exit. startActivity below does the same.
        overridePendingTransition(2130771981, 2130771981);
    }


    @Override
    public final void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(2130771981, 2130771981);
    }


    @Override
    public void onDestroy() {
        DrawerMenuHolder dm = toolbarDrawer;
        // The holder is registered with EventBus separately from the activity, so it is
        // unregistered here. toolbarDrawer is set only by setContentView, which therefore must
        // have run before onDestroy.
        if(dm.registered) EventBus.getDefault().unregister(dm);
        super.onDestroy();
    }


}
