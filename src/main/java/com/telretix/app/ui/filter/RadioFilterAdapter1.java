/*
 * Shows a list of CheckField values as single-choice rows and narrows them by a search text.
 * valueList is what the RecyclerView displays and filterArrayList is the full set it is filtered
 * from. Both lists hold the same CheckField objects, so a field checked on a visible row keeps
 * that state after the filter changes. Clicking a row unchecks every visible field, checks that
 * one and redraws all rows.
 */
package com.telretix.app.ui.filter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;

import java.util.ArrayList;
import java.util.Locale;

public class RadioFilterAdapter1 extends RecyclerView.Adapter<FieldHolder> {
    /**
     * valueList is the constructor's list, displayed and cleared or refilled in place;
     * filterArrayList is a separate list that keeps every field for filter() to search.
     */
    private ArrayList<CheckField> valueList, filterArrayList;

    RadioFilterAdapter1(ArrayList<CheckField> valueList){
        this.valueList = valueList;
        filterArrayList = new ArrayList<>();
        filterArrayList.addAll(valueList);
    }

    //update the valueList
    public void setValueList(ArrayList<CheckField> list){
        // Both lists take the new contents, so a later filter() searches the replaced set rather
        // than the old one.
        valueList.clear();
        valueList.addAll(list);
        filterArrayList.clear();
        filterArrayList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FieldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter_value, parent, false);
        return new FieldHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FieldHolder holder, int position) {
        int pos = holder.getAdapterPosition();
        holder.optionText.setText(valueList.get(pos).getValue().trim());
        if (valueList.get(pos).isChecked())
            holder.radioButton.setChecked(true);
        else
            holder.radioButton.setChecked(false);

        // Forwards a tap on the radio button to the row, so both go through the one click handler
        // below.
        holder.radioButton.setOnClickListener(view -> holder.rootItem.performClick());

        holder.rootItem.setOnClickListener(view -> {
            //clear old checked
            clearChecked();

            //set the only click item
            valueList.get(pos).setChecked(true);

            //notify the valueList
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }

    private void clearChecked(){
        for (CheckField field : valueList)
            field.setChecked(false);
    }

    /**
     * sortSearch selects prefix matching, otherwise substring matching, both on default-locale
     * lower case; for text "Ma", "Math" matches either way but "Grammar" only by substring. Empty
     * text restores the full list and does not call the listener; any other text calls it with
     * whether anything matched.
     */
    public void filter(String text, boolean sortSearch, ResponseListener listener) {
        String charText = text.toLowerCase(Locale.getDefault());
        valueList.clear();
        if (charText.length() == 0) {
            valueList.addAll(filterArrayList);
        } else {
            for (CheckField field : filterArrayList) {

                if (sortSearch) {
                    if (field.getValue()
                            .toLowerCase(Locale.getDefault())
                            .startsWith(charText)) {
                        valueList.add(field);
                    }
                } else {
                    if (field.getValue()
                            .toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        valueList.add(field);
                    }
                }
            }
            listener.onResponse(valueList.size()>0);
        }
        notifyDataSetChanged();
    }
}
