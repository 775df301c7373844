/*
 * Handles the rating dialog's clicks, with the selector choosing the action. Selector 0 is a star
 * tap: it cancels the dialog's animator, resets every star to the outline icon, then builds a
 * spring chain with one spring and one ImageSpringListener per star and drives the first spring
 * toward 1, so the stars below the tapped star's tag grow and fill. Selector 1 only dismisses. Any
 * other selector opens the store page, raises two stored counters, sets a stored flag and
 * dismisses. Every action works on the shared dialog's starsLayout and animator.
 */
package app.dialog;

import ixsavel.valutx.R;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.facebook.rebound.BaseSpringSystem;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;

import prefs.AppPrefs;
import store.StoreLauncher;

public final class ActionClickListener implements View.OnClickListener {

    public final RatingDialog dialog;

    /**
     * 0 for a star, 1 to dismiss, any other value for the rate action; RatingDialog sets it once
     * per view.
     */
    public final int selector;

    public ActionClickListener(RatingDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                if (dialog.animator != null) {
                    dialog.animator.cancel();
                }
                for (int i = 0; i < dialog.starsLayout.getChildCount(); i++) {
                    ((ImageView) dialog.starsLayout.getChildAt(i))
                            .setImageResource(R.drawable.ic_star_outline_gold_48dp);
                }
                // The tapped star's tag is how many stars to light: tag "3" lights indexes 0 to 2
                // and leaves the rest as outlines. A missing or non-numeric tag throws here.
                int starTimes = Integer.parseInt(view.getTag().toString());
                SpringChain chain = new SpringChain();
                CopyOnWriteArrayList springs = chain.mSprings;
                SpringConfig attachmentConfig = chain.mAttachmentSpringConfig;
                BaseSpringSystem springSystem = chain.mSpringSystem;
                // One spring per star, each registered with the spring system and attached to the chain
                for (int i = 0; i < dialog.starsLayout.getChildCount(); i++) {
                    ImageView imageView = (ImageView) dialog.starsLayout.getChildAt(i);
                    SpringListener listener = new ImageSpringListener(
                            i, starTimes, imageView);
                    Spring spring = new Spring(springSystem);
                    // Each spring is stored in the system's registry under its id, and a repeated
                    // id throws before anything is added.
                    HashMap registry = (HashMap) springSystem.mSpringRegistry;
                    String springId = spring.mId;
                    if (registry.containsKey(springId)) {
                        throw new IllegalArgumentException("spring is already registered");
                    }
                    registry.put(springId, spring);
                    // The chain listens to every spring, and each star's listener is added at the
                    // same position as its spring, which is how an update on spring i reaches star
                    // i.
                    spring.mListeners.add(chain);
                    if (attachmentConfig == null) {
                        throw new IllegalArgumentException("springConfig is required");
                    }
                    spring.mSpringConfig = attachmentConfig;
                    springs.add(spring);
                    chain.mListeners.add(listener);
                }
                // Reset every spring to rest at position 0
                for (int i = 0; i < springs.size(); i++) {
                    Spring spring = (Spring) springs.get(i);
                    Spring.PhysicsState currentState = spring.mCurrentState;
                    currentState.position = 0.0;
                    spring.mSpringSystem.activateSpring(spring.mId);
                    // Notifying listeners here runs ImageSpringListener, so the stars below the
                    // limit shrink to zero width before they start to grow.
                    for (SpringListener springListener : spring.mListeners) {
                        springListener.onSpringUpdate(spring);
                    }
                    // With end value and position both 0 and no velocity, the spring sits at rest,
                    // so nothing moves until the control spring gets a new end value.
                    double position = spring.mEndValue = currentState.position;
                    spring.mTempState.position = position;
                    currentState.velocity = 0.0;
                }
                // The first spring becomes the control spring of the chain
                chain.mControlSpringIndex = 0;
                if (springs.get(0) == null) {
                    chain = null;
                } else {
                    // Every spring in the system's registry, not only this chain's list, gets the
                    // attachment config; the control spring's main config is set after this loop
                    // so the loop cannot overwrite it.
                    Collection collection = ((HashMap) springSystem.mSpringRegistry).values();
                    for (Iterator iterator = Collections.unmodifiableList(collection instanceof List
                            ? (List) collection : new ArrayList<>(collection)).iterator(); iterator.hasNext();) {
                        Spring spring = (Spring) iterator.next();
                        if (attachmentConfig == null) {
                            throw new IllegalArgumentException("springConfig is required");
                        }
                        spring.mSpringConfig = attachmentConfig;
                    }
                    Spring controlSpring = (Spring) springs.get(chain.mControlSpringIndex);
                    SpringConfig mainConfig = chain.mMainSpringConfig;
                    if (mainConfig == null) {
                        throw new IllegalArgumentException("springConfig is required");
                    }
                    controlSpring.mSpringConfig = mainConfig;
                }
                // Moving the control spring from 0 to 1 starts the animation; the chain carries
                // the motion on to the following springs, and each star below the limit turns
                // filled when its spring comes to rest.
                chain.mSprings.get(chain.mControlSpringIndex).setEndValue(1.0);
                break;
            case 1:
                dialog.dismiss();
                break;
            default:
                StoreLauncher.open(dialog.getContext(), "com.example.app", "");
                // This counter defaults to 2 and is stored plus 1, so an unset value becomes 3,
                // then 4 on the next rate tap.
                int prefValue = ((SharedPreferences) AppPrefs.getInstance().delegate)
                        .getInt(strings.StringDecoder.decode(-279031284421591L), 2);
                AppPrefs.getInstance().putInt(prefValue + 1,
                        strings.StringDecoder.decode(-279031284421591L));
                // The second counter defaults to 5 and rises by 3 each time, so an unset value
                // becomes 8, then 11.
                int prefValue2 = ((SharedPreferences) AppPrefs.getInstance().delegate)
                        .getInt(strings.StringDecoder.decode(-278855190762455L), 5);
                AppPrefs.getInstance().putInt(prefValue2 + 3,
                        strings.StringDecoder.decode(-278855190762455L));
                AppPrefs.getInstance().putBoolean(strings.StringDecoder.decode(-279263212655575L), true);
                dialog.dismiss();
                break;
        }

    }
}
