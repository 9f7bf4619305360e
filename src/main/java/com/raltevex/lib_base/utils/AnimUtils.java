/*
 * Starts a constant-speed endless spin of a view around its own centre.
 */
package com.raltevex.lib_base.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class AnimUtils {

    /**
     * 旋转动画
     *
     * @param mView
     */
    public static void doRotationAnim(View mView) {
        if (mView == null) {
            return;
        }
        // Turning 0 to 3600000 degrees over 20000000 ms is 0.18 degrees per ms, which is one full
        // turn every 2000 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 3600000, Animation.RELATIVE_TO_SELF
                , 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(20000000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // -1 equals Animation.INFINITE, so the spin repeats from 0 degrees for as long as the view
        // keeps the animation.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        mView.startAnimation(rotateAnimation);
    }
}
