/*
 * Each showDialog call builds and shows a new Dialog from FilterDialogBinding. It fills a category
 * spinner that starts with All and a sort spinner with two fixed entries. The subcategory and
 * subject rows are always hidden. On Done, the spinner positions are turned back into a category
 * id and a lower-case sort key, which go to the quiz or the course callback according to that
 * call's isQuiz flag.
 */
package com.telretix.app.Teacher.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import com.telretix.app.databinding.FilterDialogBinding;
import com.telretix.app.home.response.category.CategoryResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The older filter dialog: a category and a sort order. The listener gets the chosen category id
 * (null for "All") and sort, as a quiz or a course filter.
 */
public class FilterDialog extends Dialog {

    public interface OnDoneClickListerner {
        void onQuizclick(Integer preferenceId, Integer subcategoryId, Integer subjectId, String sort);

        void onCourseclick(Integer preferenceId, Integer subcategoryId, String sort);
    }

    /**
     * The order matters: the sort spinner position indexes this array, and the lower-cased entry
     * becomes the sort key, so Newest is sent as newest.
     */
    private static final String[] SORTS = {"Popularity", "Newest"};
    private final Activity activity;
    private final OnDoneClickListerner listener;

    public FilterDialog(Activity activity, OnDoneClickListerner listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    public void showDialog(List<CategoryResponse> categories, boolean isQuiz) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        FilterDialogBinding binding = FilterDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        List<String> names = new ArrayList<>();
        // All takes spinner slot 0, which moves every category down one position.
        names.add("All");
        if (categories != null) {
            for (CategoryResponse category : categories) {
                names.add(category.getValue());
            }
        }
        binding.categorySpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, names));
        binding.sortBySpinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item, SORTS));
        binding.subCategoryContainer.setVisibility(View.GONE);
        binding.subjectContainer.setVisibility(View.GONE);
        binding.cancel.setOnClickListener(v -> dialog.dismiss());
        binding.done.setOnClickListener(v -> {
            int position = binding.categorySpinner.getSelectedItemPosition();
            // Undoes that shift: spinner position 3 maps to categories index 2, and position 0
            // gives null, meaning no category filter.
            Integer categoryId = position > 0 ? categories.get(position - 1).getId() : null;
            String sort = SORTS[binding.sortBySpinner.getSelectedItemPosition()].toLowerCase();
            if (isQuiz) {
                // This dialog always sends null for subcategory and subject.
                listener.onQuizclick(categoryId, null, null, sort);
            } else {
                listener.onCourseclick(categoryId, null, sort);
            }
            dialog.dismiss();
        });
        dialog.show();
        // Set after show, once the window exists, to take the full width with height fitted to the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
