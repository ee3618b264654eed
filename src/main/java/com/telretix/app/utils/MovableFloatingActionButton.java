/*
 * Sets itself as its own touch listener in every constructor. A down event records the finger's
 * screen position and its offset from the button. A move event places the button inside its
 * parent, and an up event tells a click from a drag by the touch slop.
 */
package com.telretix.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A FloatingActionButton that can be dragged within its parent. A touch that moves less than the
 * touch slop is a click, so the click listener still fires.
 */
public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    private float downRawX, downRawY, dX, dY;

    public MovableFloatingActionButton(Context context) {
        super(context);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(this);
    }

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The offset between the button's position and the finger keeps the same point of
                // the button under the finger while dragging.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;
            case MotionEvent.ACTION_MOVE:
                View parent = (View) view.getParent();
                // Clamped so the button stays fully inside its parent: with a parent 1080 wide and
                // a button 168 wide, x stays between 0 and 912.
                float x = Math.max(0, Math.min(parent.getWidth() - view.getWidth(), event.getRawX() + dX));
                float y = Math.max(0, Math.min(parent.getHeight() - view.getHeight(), event.getRawY() + dY));
                // Zero duration places the button at once on every move event.
                view.animate().x(x).y(y).setDuration(0).start();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Compares only the start and end of the gesture, so a finger that wanders and
                // returns within the slop still counts as a click.
                if (Math.abs(event.getRawX() - downRawX) < slop && Math.abs(event.getRawY() - downRawY) < slop) {
                    // Because onTouch consumes the down event, the click is fired here by hand.
                    return performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
