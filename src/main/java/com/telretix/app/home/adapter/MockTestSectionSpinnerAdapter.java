/*
 * Supplies the views for a Spinner of mock-test sections: the closed spinner and its drop-down
 * list are both drawn by initView from one layout that shows the section title.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;
import java.util.Objects;

public class MockTestSectionSpinnerAdapter extends ArrayAdapter<MockTestSectionMain> {

    private Context context;

    public MockTestSectionSpinnerAdapter(Context context, List<MockTestSectionMain> users) {
        super(context, 0, users);
        this.context = context;

    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return initView(position, convertView, parent);
    }

    /**
     * Reuses convertView when the spinner passes one and inflates simple_spinner only otherwise. A
     * null item at the position makes requireNonNull throw, and a null title leaves whatever text
     * a recycled view already held.
     */
    private View initView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner, parent, false);
        }
        TextView textItem = convertView.findViewById(R.id.textItem);

        String title = Objects.requireNonNull(getItem(position)).getSection().getTitle();
        if (title != null) {
            textItem.setText(title);
        }

        return convertView;
    }


}
