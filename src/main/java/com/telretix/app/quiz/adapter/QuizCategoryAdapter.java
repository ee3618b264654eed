/*
 * Lists category names in a RecyclerView and reports the tapped CategoryResponse to a
 * HomeCategoryListener. The adapter keeps the caller's list and appends to it through addToList;
 * each row shows only the category's value text.
 */
package com.telretix.app.quiz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.response.category.CategoryResponse;

import java.util.List;

public class QuizCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<CategoryResponse> mCategoryList ;
    private HomeCategoryListener mHomeCategoryListener;
    public QuizCategoryAdapter(List<CategoryResponse> categoryList, HomeCategoryListener homeCategoryListener) {
        this.mCategoryList = categoryList;
        this.mHomeCategoryListener = homeCategoryListener;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_sub_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((ViewHolder) holder).nameTextView.setText(mCategoryList.get(position).getValue());
    }


    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }
    /**
     * Appends without calling any notify method, so the caller must notify the adapter for the new
     * rows to be drawn.
     */
    public void addToList(List<CategoryResponse> categoryList) {
        this.mCategoryList.addAll(categoryList);
    }


    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView nameTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            nameTextView  = itemView.findViewById(R.id.tv_category_name);
        }

        @Override
        public void onClick(View v) {
            if (mHomeCategoryListener != null) {
                // getLayoutPosition gives the position as currently drawn, and that index picks
                // the category handed to the listener.
                mHomeCategoryListener.onHomeCategoryTapped(mCategoryList.get(getLayoutPosition()));
            }
        }
    }
    public interface HomeCategoryListener {
        void onHomeCategoryTapped(CategoryResponse category);
    }
}
