// Stand-in for Rebound's SpringChain: the control spring pulls its neighbours, each pulls the next one out.
package com.facebook.rebound;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SpringChain implements SpringListener {
    public final CopyOnWriteArrayList<Spring> mSprings = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<SpringListener> mListeners = new CopyOnWriteArrayList<>();
    public final BaseSpringSystem mSpringSystem = new BaseSpringSystem();
    /**
     * These configs are fixed in this stub, unlike Rebound, whose SpringChain.create can take
     * other values; they equal its defaults: Origami tension 40 and friction 6 for the main
     * spring, and 70 and 10 for attachments, converted.
     */
    public final SpringConfig mMainSpringConfig = new SpringConfig(230.2, 19.0);
    public final SpringConfig mAttachmentSpringConfig = new SpringConfig(338.8, 31.0);
    public int mControlSpringIndex;

    @Override
    public final void onSpringUpdate(Spring spring) {
        int index = mSprings.indexOf(spring);
        int above = -1;
        int below = -1;
        if (index == mControlSpringIndex) {
            below = index - 1;
            above = index + 1;
        } else if (index < mControlSpringIndex) {
            below = index - 1;
        } else {
            above = index + 1;
        }
        if (above > -1 && above < mSprings.size()) {
            mSprings.get(above).setEndValue(spring.mCurrentState.position);
        }
        if (below > -1 && below < mSprings.size()) {
            mSprings.get(below).setEndValue(spring.mCurrentState.position);
        }
        mListeners.get(index).onSpringUpdate(spring);
    }

    @Override
    public final void onSpringActivate(Spring spring) {
        mListeners.get(mSprings.indexOf(spring)).onSpringActivate(spring);
    }

    @Override
    public final void onSpringEndStateChange(Spring spring) {
        mListeners.get(mSprings.indexOf(spring)).onSpringEndStateChange(spring);
    }

    @Override
    public final void onSpringAtRest(Spring spring) {
        mListeners.get(mSprings.indexOf(spring)).onSpringAtRest(spring);
    }
}
