/*
 * Caches the row views an adapter fills in, looking each one up once when the holder is built, so
 * binding a recycled row only has to set text, colour or check state.
 */
package com.telretix.app.ui.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

public class FieldHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so adapters in this package read them directly.
     */
    TextView fieldName;
    TextView optionText;
    RadioButton radioButton;
    LinearLayout rootItem;

    public FieldHolder(@NonNull View itemView) {
        super(itemView);
        fieldName   = itemView.findViewById(R.id.fieldName);
        optionText  = itemView.findViewById(R.id.optionText);
        radioButton = itemView.findViewById(R.id.radioButton);
        rootItem = itemView.findViewById(R.id.rootItem);
    }
}
