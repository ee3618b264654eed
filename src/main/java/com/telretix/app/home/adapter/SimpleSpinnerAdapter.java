/*
 * Spinner adapter over plain strings in which the selected view and the dropdown rows are built
 * the same way. Both use the simple_spinner layout with the text drawn in color_green.
 */
package com.telretix.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telretix.app.R;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.List;

public class SimpleSpinnerAdapter extends ArrayAdapter<String> {
    private Context context;

    public SimpleSpinnerAdapter(Context context, List<String> strings) {
        // Resource id 0 is passed because rows are inflated in initView, not by ArrayAdapter's own
        // view code.
        super(context, 0, strings);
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

    private View initView(int position, View convertView, ViewGroup parent) {

        // A recycled convertView is reused, and the layout is inflated only when there is none.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.simple_spinner, parent, false);
        }
        TextView textView = convertView.findViewById(R.id.textItem);
        textView.setTextColor(context.getResources().getColor(R.color.color_green));

        String currentText = getItem(position);

        // A null item leaves whatever text a reused view already had.
        if (currentText != null) {
            textView.setText(currentText);
        }
        return convertView;
    }
}
