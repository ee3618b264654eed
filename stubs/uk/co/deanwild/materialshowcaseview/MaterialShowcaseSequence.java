package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Small stand-in for MaterialShowcaseView's MaterialShowcaseSequence (not the real library): shows
 * its showcases one after another, each once the previous one is dismissed, and remembers (in
 * shared preferences, under its id) that it has run to the end, so it runs only once.
 */
public class MaterialShowcaseSequence {

    private final Activity activity;
    private final String sequenceId;
    private final List<MaterialShowcaseView> items = new ArrayList<>();
    private ShowcaseConfig config = new ShowcaseConfig();
    private OnSequenceItemDismissedListener dismissedListener;
    private int position;

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.sequenceId = sequenceId;
    }

    public boolean hasFired() {
        return MaterialShowcaseView.hasFired(activity, sequenceId);
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView item) {
        items.add(item);
        return this;
    }

    public void setOnItemDismissedListener(OnSequenceItemDismissedListener listener) {
        dismissedListener = listener;
    }

    public void start() {
        if (hasFired()) return;
        // Always restarts at the first item; the library saves how far the sequence got and
        // resumes there.
        position = 0;
        showCurrent();
    }

    private void showCurrent() {
        if (position >= items.size()) {
            MaterialShowcaseView.setFired(activity, sequenceId);
            return;
        }
        MaterialShowcaseView item = items.get(position);
        // Of the config only its delay is used; the library also applies its colours and shape.
        item.show(config.getDelay(), () -> {
            if (dismissedListener != null) dismissedListener.onDismiss(item, position);
            position++;
            showCurrent();
        });
    }

    public interface OnSequenceItemDismissedListener {
        void onDismiss(MaterialShowcaseView itemView, int position);
    }
}
