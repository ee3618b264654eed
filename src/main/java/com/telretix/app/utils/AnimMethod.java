/*
 * Provides one-shot view animation helpers and an Animation subclass that reports each frame's
 * interpolated time to a listener. The static helpers start fade, scale, rotation and bounce
 * animations directly on a view. Two of them call a ResponseListener with true after a fixed
 * delay, run on a Handler. Two interpolators shape the timing: a damped cosine for the bounce and
 * a half sine cycle for the press-style zoom.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

public class AnimMethod extends Animation {

    /**
     * Receives each frame's interpolated time from applyTransformation, which calls it without a
     * null check, so it has to be set before the animation runs.
     */
    private TransformationListener mListener;


    /**
     * Init Listener
     */
    public AnimMethod(TransformationListener transformationListener) {
        super();
        mListener = transformationListener;

        if(transformationListener == null)
            mListener = null;
    }


    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface TransformationListener {
        void onApplyTrans(float x);
    }


    public static void clickEffect(View view) {
        // Fades from 30% to full opacity over 2000 ms.
        Animation animation = new AlphaAnimation(0.3f, 1.0f);
        animation.setDuration(2000);
        view.startAnimation(animation);
    }

    public static void rotateEffect(Context context, View view, boolean status) {
        if(view!=null){
            // When status is true, the rotation resource starts. When it is false, whatever
            // animation is on the view is cleared. A null view does nothing.
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.rotation);
            if(status)view.startAnimation(anim);
            else{
                view.clearAnimation();
            }

        }

    }

    public static void growEffect(View view) {
        // Grows to 120% around the view's centre over 2000 ms. setFillAfter keeps the enlarged
        // size after the animation ends.
        ScaleAnimation animation = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(2000);
        view.startAnimation(animation);
    }

    public static void bounceEffect(Context context, View view, ResponseListener responseListener) {
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.001, 1.0);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);

        // The callback fires 200 ms after the start, no matter how long the bounce runs. The
        // no-argument Handler binds to the calling thread's Looper, so call this from the main
        // thread.
        new Handler().postDelayed(()->responseListener.onResponse(true),200);
    }

    public static void bounceEffect(Context context, View view) {
        final Animation animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.001, 1.0);
        animation.setInterpolator(interpolator);
        view.startAnimation(animation);
    }

    public static void zoomEffect(View v,ResponseListener responseListener) {
        // CycleInterpolator maps 0 to 0, 0.5 to 1 and 1 to 0, so the view shrinks to 95% and
        // returns to full size within 100 ms. The listener is called 500 ms after the end, and
        // withLayer uses a hardware layer while the animation runs.
        ViewCompat.animate(v)
                .setDuration(100)
                .scaleX(0.95f)
                .scaleY(0.95f)
                .setInterpolator(new CycleInterpolator())
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        new Handler().postDelayed(()->responseListener.onResponse(true),500);
                    }

                    @Override
                    public void onAnimationCancel(View view) {

                    }
                })
                .withLayer()
                .start();

    }

    /**
     * Computes 1 - e^(-t/amplitude)·cos(frequency·t), which starts at 0 and settles at 1. With the
     * 0.001 and 1.0 used above, e^(-t/0.001) is about 4.5e-5 at t = 0.01, so the output is already
     * near 1 within the first hundredth of the duration.
     */
    static class MyBounceInterpolator implements android.view.animation.Interpolator {

    /**
     * These starting values are always replaced by the constructor.
     */
    private double mAmplitude = 1;
    private double mFrequency = 10;

    MyBounceInterpolator(double amplitude, double frequency) {
        mAmplitude = amplitude;
        mFrequency = frequency;
    }

    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
                Math.cos(mFrequency * time) + 1);
    }
}

    private static class CycleInterpolator implements Interpolator {
        /**
         * Half a cycle makes the formula sin(π·input): 0 at both ends and a peak of 1 in the
         * middle.
         */
        private final float mCycles = 0.5f;

        @Override
        public float getInterpolation(final float input) {
            return (float) Math.sin(2.0f * mCycles * Math.PI * input);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Forwards the eased progress, from 0 to 1, to the listener on each frame.
        mListener.onApplyTrans(interpolatedTime);
    }

    public void setListener(TransformationListener transformationListener) {
        // Null is ignored, so the listener can't be cleared this way.
        if(transformationListener == null){
            return;
        }
        mListener = transformationListener;
    }


}
