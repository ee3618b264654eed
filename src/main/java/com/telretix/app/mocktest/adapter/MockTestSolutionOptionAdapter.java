/*
 * Shows a question's options read-only for solution review, with no click handling. The correct
 * option is checked, tinted green and labelled "Correct Answer". The user's chosen option, when it
 * is wrong, is checked and labelled "Your Answer". Every other option is unchecked, disabled, and
 * has no label. Option text is drawn through UtilMethod.handleWebText, in the regional language
 * when that is enabled and a regional text exists.
 */
package com.telretix.app.mocktest.adapter;

import android.content.res.ColorStateList;
import android.os.Build;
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
import com.telretix.app.mocktest.model.mock_result_analysis.MTROption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestSolutionOptionAdapter extends RecyclerView.Adapter<MockTestSolutionOptionAdapter.OptionHolder> {

    private List<MTROption> mockTestOptionList;
    private boolean showRegionalLanguage;
    /**
     * Id of the option the user chose; equals is called on the option id, so a null answerId
     * simply matches nothing.
     */
    private String answerId;

    public MockTestSolutionOptionAdapter(boolean showRegionalLanguage, List<MTROption> mockTestOptionList, String answerId) {
        this.mockTestOptionList = mockTestOptionList;
        this.showRegionalLanguage = showRegionalLanguage;
        this.answerId = answerId;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item_option_solution,parent,false);

        return new OptionHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {

        MTROption mtrOption = mockTestOptionList.get(position);

        // The correct branch comes first, so when the user picked the right option it shows only
        // "Correct Answer".
        if(mtrOption.isCorrect()) {

            holder.radioButton.setChecked(true);
            holder.radioButton.setEnabled(true);

            // setButtonTintList exists only from API 21 (Lollipop), hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.radioButton.setButtonTintList(ColorStateList.valueOf(holder.radioButton.getContext().getResources().getColor(R.color.green)));
            }

            holder.rootItem.setBackgroundResource(R.drawable.option_corrected);
            holder.optionInfoText.setVisibility(View.VISIBLE);
            holder.optionInfoText.setText("Correct Answer");

        } else {

            // Disabling greys out options that are neither correct nor chosen.
            holder.radioButton.setChecked(false);
            holder.radioButton.setEnabled(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.radioButton.setButtonTintList(ColorStateList.valueOf(holder.radioButton.getContext().getResources().getColor(R.color.color_green)));
            }

            holder.rootItem.setBackgroundResource(android.R.color.transparent);

            // For example, with answerId "12" and option 12 wrong, that row becomes checked,
            // enabled and labelled "Your Answer".
            if(mtrOption.getId().equals(answerId)) {
                holder.radioButton.setChecked(true);
                holder.radioButton.setEnabled(true);
                holder.rootItem.setBackgroundResource(R.drawable.option_answered);
                holder.optionInfoText.setVisibility(View.VISIBLE);
                holder.optionInfoText.setText("Your Answer");
            } else {
                // Resets the background and label, since a recycled holder may carry them from
                // another row.
                holder.rootItem.setBackgroundResource(android.R.color.transparent);
                holder.optionInfoText.setVisibility(View.GONE);
            }

        }

        // Falls back to the default text when no regional text is present.
        if(showRegionalLanguage && mtrOption.getOption_regional()!=null)
            UtilMethod.handleWebText(holder.webView,holder.optionText,mtrOption.getOption_regional());
        else
            UtilMethod.handleWebText(holder.webView,holder.optionText,mtrOption.getOption());

    }

    @Override
    public int getItemCount() {
        return mockTestOptionList.size();
    }

    static class OptionHolder extends RecyclerView.ViewHolder{

        RadioButton radioButton;
        WebView webView;
        LinearLayout rootItem;
        TextView optionText;
        TextView optionInfoText;


        OptionHolder(@NonNull View itemView) {
            super(itemView);
            radioButton=itemView.findViewById(R.id.optionRadioButton);
            webView=itemView.findViewById(R.id.optionWebView);
            rootItem=itemView.findViewById(R.id.rootItem);
            optionText=itemView.findViewById(R.id.optionText);
            optionInfoText=itemView.findViewById(R.id.optionInfoText);
        }
    }


}
