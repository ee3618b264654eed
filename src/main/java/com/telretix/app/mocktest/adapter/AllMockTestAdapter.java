/*
 * Feeds a RecyclerView exactly three rows, each inflated from the all_mock_test layout with the
 * adapter's stored Context. Binding sets no content, so every row shows the layout as inflated.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.utils.PathshalaConstants;

public class AllMockTestAdapter extends RecyclerView.Adapter<AllMockTestAdapter.AllMockTestHolder> {

    Context scrn_contxt;
    PathshalaConstants.TAB_SOLUTION selected_tab;

    public AllMockTestAdapter(Context scrn_contxt){

        this.scrn_contxt = scrn_contxt;

    }


    @NonNull
    @Override
    public AllMockTestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's Context rather than the parent's, and passes false so
        // that RecyclerView attaches the row itself.
        return new AllMockTestHolder(LayoutInflater.from(scrn_contxt).inflate(R.layout.all_mock_test,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllMockTestHolder holder, int position) {


    }

    @Override
    public int getItemCount() {
        // The count is constant, so it does not follow any data list.
        return 3;
    }

    public class AllMockTestHolder extends RecyclerView.ViewHolder{

        TextView txt_time_taken,txt_question,txt_tag_solution,txt_question_no;

        public AllMockTestHolder(@NonNull View itemView) {
            super(itemView);

            txt_time_taken  = itemView.findViewById(R.id.tv_action);
            txt_question  = itemView.findViewById(R.id.tv_action);

        }
    }
}
