/*
 * Lists filter fields by title and highlights one index with green text on white, leaving the rest
 * grey; the chosen index lives only in the adapter, not in the items. A tap and setPosition both
 * report the index to the listener first, then store it and redraw every row so the old highlight
 * is removed.
 */
package com.telretix.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

import java.util.ArrayList;

public class FilterKeyAdapter1 extends RecyclerView.Adapter<FieldHolder> {

    private AppCompatActivity activity;
    private ResponseListener responseListener;
    private ArrayList<FilterValueField> fieldList;
    /**
     * Row 0 is highlighted before any tap or setPosition call.
     */
    private int selectedPosition = 0;

    public FilterKeyAdapter1(AppCompatActivity activity, ArrayList<FilterValueField> fieldList, ResponseListener responseListener) {
        this.activity = activity;
        this.fieldList = fieldList;
        this.responseListener = responseListener;
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_key, parent, false);
        return new FieldHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        // Reads the holder's current adapter position rather than the argument; the click lambda
        // captures this value.
        final int currentPosition = holder.getAdapterPosition();
        if (selectedPosition == currentPosition) {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_green));
            holder.fieldName.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));

        } else {
            holder.fieldName.setTextColor(ContextCompat.getColor(activity, R.color.color_header_text));
            holder.fieldName.setBackgroundColor(ContextCompat.getColor(activity, R.color.thick_grey));
        }
        holder.fieldName.setText(fieldList.get(currentPosition).getTitle().trim());
        holder.fieldName.setOnClickListener(view -> {
            responseListener.onResponse(currentPosition);
            selectedPosition = currentPosition;
            notifyDataSetChanged();
        });
    }
    /**
     * Selects a row from code the same way a tap does, with no range check, so filterType must be
     * a valid index or no row is highlighted.
     */
    public void setPosition(int filterType) {
        responseListener.onResponse(filterType);
        selectedPosition = filterType;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return fieldList.size();
    }
}
