/*
 * Binds a mock test question's options as rows and marks the correct one. The option whose correct
 * value is the string "true" gets a checked, enabled radio button and the selected background;
 * every other option gets an unchecked, disabled button on a transparent background. Option text
 * comes from its regional form when showRegionalLanguage is set and that form is not null,
 * otherwise from the default text, and is drawn through UtilMethod.handleWebText.
 */
package com.telretix.app.mocktest.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.model.mock_test.MockTestOption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestAnswerAdapter extends RecyclerView.Adapter<MockTestAnswerAdapter.OptionHolder> {
    private List<MockTestOption> mockTestOptionList;
    /**
     * Fixed at construction; showing another language needs a new adapter.
     */
    private boolean showRegionalLanguage;

    public MockTestAnswerAdapter(boolean showRegionalLanguage, List<MockTestOption> mockTestOptionList) {
        this.mockTestOptionList = mockTestOptionList;
        this.showRegionalLanguage = showRegionalLanguage;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item_option, parent, false);
        return new OptionHolder(viewItem);
    }

    static class OptionHolder extends RecyclerView.ViewHolder {
        RadioButton radioButton;
        WebView webView;
        LinearLayout rootItem;
        TextView optionText;

        OptionHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.optionRadioButton);
            webView = itemView.findViewById(R.id.optionWebView);
            rootItem = itemView.findViewById(R.id.rootItem);
            optionText = itemView.findViewById(R.id.optionText);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {
        MockTestOption mockTestOption = mockTestOptionList.get(position);

        // Both branches set the check, enabled state and background, because holders are reused
        // and any value left unset would carry over from the option a holder showed before.
        if (mockTestOption.getCorrect().equals("true")) {
            holder.radioButton.setChecked(true);
            holder.radioButton.setEnabled(true);
            holder.rootItem.setBackgroundResource(R.drawable.option_selected);
        } else {
            holder.radioButton.setChecked(false);
            holder.radioButton.setEnabled(false);
            holder.rootItem.setBackgroundResource(android.R.color.transparent);
        }
        if (showRegionalLanguage && mockTestOption.getOption_regional() != null) {
            UtilMethod.handleWebText(holder.webView, holder.optionText, mockTestOption.getOption_regional());
        } else {
            UtilMethod.handleWebText(holder.webView, holder.optionText, mockTestOption.getOption());
        }
    }

    @Override
    public int getItemCount() {
        return mockTestOptionList.size();
    }
}
