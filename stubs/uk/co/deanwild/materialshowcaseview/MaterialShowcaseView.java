package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small stand-in for MaterialShowcaseView (not the real library): a dimmed layer over the whole
 * activity that leaves its target visible through a hole of the chosen shape (circle, rectangle,
 * oval or none) and shows the content text with a dismiss button, below the target when the target
 * is in the upper half of the screen, above it otherwise. The dismiss button removes it. A
 * single-use showcase is remembered in shared preferences and not shown again.
 */
public class MaterialShowcaseView extends FrameLayout {

    private static final String PREFS = "material_showcaseview_prefs";
    private static final int SHAPE_NONE = 0, SHAPE_CIRCLE = 1, SHAPE_RECTANGLE = 2, SHAPE_OVAL = 3;

    private final Activity activity;
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF hole = new RectF();
    private final LinearLayout content;
    private final TextView contentText;
    private final TextView dismissButton;
    private View target;
    private int shape = SHAPE_CIRCLE;
    private String singleUseId;
    private Runnable onDismissed;

    private MaterialShowcaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        holePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setClickable(true);
        setWillNotDraw(false);
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        contentText = new TextView(activity);
        contentText.setTextColor(Color.WHITE);
        dismissButton = new TextView(activity);
        dismissButton.setTextColor(Color.WHITE);
        dismissButton.setTypeface(Typeface.DEFAULT_BOLD);
        dismissButton.setPadding(0, pad / 2, 0, 0);
        dismissButton.setOnClickListener(v -> dismiss());
        content.addView(contentText);
        content.addView(dismissButton);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    static boolean hasFired(Context context, String id) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("status_" + id, 0) == -1;
    }

    static void setFired(Context context, String id) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("status_" + id, -1).apply();
    }

    /** Adds this showcase over the activity after delay ms; onDismissed runs when it is dismissed. */
    void show(long delay, Runnable onDismissed) {
        this.onDismissed = onDismissed;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity.isFinishing()) return;
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            int[] where = new int[2];
            if (target != null) target.getLocationInWindow(where);
            boolean targetInUpperHalf = target == null || where[1] + target.getHeight() / 2 < decor.getHeight() / 2;
            ((LayoutParams) content.getLayoutParams()).gravity = targetInUpperHalf ? Gravity.BOTTOM : Gravity.TOP;
            // Added at once and removed at once on dismiss; the library fades the showcase in and
            // out.
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }, delay);
    }

    private void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (singleUseId != null) setFired(activity, singleUseId);
        if (onDismissed != null) onDismissed.run();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.saveLayer(null, null);
        canvas.drawColor(0xDD000000);
        if (target != null && shape != SHAPE_NONE) {
            int[] mine = new int[2], theirs = new int[2];
            getLocationInWindow(mine);
            target.getLocationInWindow(theirs);
            float left = theirs[0] - mine[0], top = theirs[1] - mine[1];
            hole.set(left, top, left + target.getWidth(), top + target.getHeight());
            if (shape == SHAPE_CIRCLE) {
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, holePaint);
            } else if (shape == SHAPE_OVAL) {
                canvas.drawOval(hole, holePaint);
            } else {
                canvas.drawRect(hole, holePaint);
            }
        }
        canvas.restoreToCount(saved);
        super.dispatchDraw(canvas);
    }

    public static class Builder {
        private final MaterialShowcaseView view;

        public Builder(Activity activity) {
            view = new MaterialShowcaseView(activity);
        }

        public Builder setTarget(View target) {
            view.target = target;
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            view.dismissButton.setText(text);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            view.contentText.setText(text);
            return this;
        }

        public Builder withCircleShape() {
            view.shape = SHAPE_CIRCLE;
            return this;
        }

        public Builder withRectangleShape() {
            view.shape = SHAPE_RECTANGLE;
            return this;
        }

        public Builder withOvalShape() {
            view.shape = SHAPE_OVAL;
            return this;
        }

        public Builder withoutShape() {
            view.shape = SHAPE_NONE;
            return this;
        }

        public Builder singleUse(String showcaseId) {
            view.singleUseId = showcaseId;
            return this;
        }

        public MaterialShowcaseView build() {
            return view;
        }

        /** Shows the showcase at once, unless it is single-use and was shown before. */
        public MaterialShowcaseView show() {
            if (view.singleUseId == null || !hasFired(view.activity, view.singleUseId)) view.show(0, null);
            return view;
        }
    }
}
