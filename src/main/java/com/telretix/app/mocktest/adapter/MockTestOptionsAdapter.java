/*
 * Shows one question's answer options as radio rows and keeps at most one choice in the shared
 * MockTestAnswer. Binding checks and highlights the option whose id equals the stored answer id.
 * Clicking a row toggles that choice, reports it through MockTestListener.onAnswered, and rebinds
 * every row so the previous choice is cleared. Option text is drawn through
 * UtilMethod.handleWebText, in the regional language when that is enabled and a regional text
 * exists.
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
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestOption;
import com.telretix.app.mocktest.util.UtilMethod;

import java.util.List;

public class MockTestOptionsAdapter extends RecyclerView.Adapter<MockTestOptionsAdapter.OptionHolder> {

    private List<MockTestOption> mockTestOptionList;
    /**
     * Mutated in place on click, so the caller holding this object sees the current choice.
     */
    private MockTestAnswer mockTestAnswer;
    private MockTestListener mockTestListener;
    private boolean showRegionalLanguage;

    public MockTestOptionsAdapter(boolean showRegionalLanguage, List<MockTestOption> mockTestOptionList, MockTestAnswer mockTestAnswer,MockTestListener mockTestListener) {
        this.mockTestOptionList = mockTestOptionList;
        this.mockTestAnswer = mockTestAnswer;
        this.mockTestListener = mockTestListener;
        this.showRegionalLanguage = showRegionalLanguage;
    }

    @NonNull
    @Override
    public OptionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_mock_test_item_option,parent,false);
        OptionHolder optionHolder = new OptionHolder(view);

        return optionHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OptionHolder holder, int position) {

        MockTestOption mockTestOption = mockTestOptionList.get(position);

        // Option ids are compared with equals, so each option needs a non-null id; an answer id of
        // null matches no option.
        if(mockTestOption.getId().equals(mockTestAnswer.getAnswer_id())){
            holder.radioButton.setChecked(true);
            holder.rootItem.setBackgroundResource(R.drawable.option_selected);
        }
        else {
            holder.radioButton.setChecked(false);
            holder.rootItem.setBackgroundResource(android.R.color.transparent);
        }

        // Falls back to the default text when no regional text is present.
        if(showRegionalLanguage && mockTestOption.getOption_regional()!=null)
            UtilMethod.handleWebText(holder.webView,holder.optionText, mockTestOption.getOption_regional());
        else
            UtilMethod.handleWebText(holder.webView,holder.optionText, mockTestOption.getOption());


        // Clicks on the radio are forwarded to the row so both paths share one toggle.
        holder.radioButton.setOnClickListener((view) -> {
            holder.rootItem.performClick();
        });

        // Toggle rule: clicking the chosen option clears the answer and reports false; clicking
        // any other option selects it and reports true. For example, with A chosen, clicking B
        // stores B's id.
        holder.rootItem.setOnClickListener((view) -> {
            // toggle the selection of the clicked option
            if(mockTestAnswer.getAnswer_id()!=null){
                if(mockTestOption.getId().equals(mockTestAnswer.getAnswer_id())){
                    holder.radioButton.setChecked(false);
                    mockTestAnswer.setAnswer_id(null);
                    mockTestListener.onAnswered(position,false,false,false);
                }
                else{
                    holder.radioButton.setChecked(true);
                    mockTestAnswer.setAnswer_id(mockTestOption.getId());
                    mockTestListener.onAnswered(position,false,false,true);
                }
            } else {
                holder.radioButton.setChecked(true);
                mockTestAnswer.setAnswer_id(mockTestOption.getId());
                mockTestListener.onAnswered(position,false,false,true);
            }
            // Rebinding every row unchecks the previously chosen option and updates all
            // backgrounds.
            notifyDataSetChanged();
        });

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


        OptionHolder(@NonNull View itemView) {
            super(itemView);
            radioButton=itemView.findViewById(R.id.optionRadioButton);
            webView=itemView.findViewById(R.id.optionWebView);
            rootItem=itemView.findViewById(R.id.rootItem);
            optionText=itemView.findViewById(R.id.optionText);
        }
    }


}
