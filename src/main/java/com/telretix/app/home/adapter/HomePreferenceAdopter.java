/*
 * Shows preference categories as tappable text rows whose background marks which ones are
 * selected. A tap first tells the listener the row's position and the value it is about to take,
 * then clears the previously tapped row if it is a different row, flips the tapped row and redraws
 * every row. lastCheckedPosition links successive taps, so after a tap only the row last tapped
 * can stay selected through tapping.
 */
package com.telretix.app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.home.viewmodel.PreferenceModel;

import java.util.List;

public class HomePreferenceAdopter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HomePreferenceListener mHomePreferenceListener;
    private List<PreferenceModel> mCategoryList;
    private static Boolean isSelected = false;
    /**
     * Index of the most recently tapped row, or -1 before any tap; ClearList resets it to -1.
     */
    private int lastCheckedPosition = -1;

    public HomePreferenceAdopter(List<PreferenceModel> mCategoryList, HomePreferenceListener listener) {
        this.mCategoryList = mCategoryList;
        this.mHomePreferenceListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // create a new view
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_item_category, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameTextView.setText(mCategoryList.get(position).getValue());
        // Selected rows get a dark gray background, and both states use black text, so only the
        // background changes.
        if (mCategoryList.get(position).isSelected()) {

            viewHolder.nameTextView.setBackgroundColor(viewHolder.nameTextView.getResources().getColor(R.color.dark_gray));
            viewHolder.nameTextView.setTextColor(viewHolder.nameTextView.getResources().getColor(R.color.color_black));
        } else {
            viewHolder.nameTextView.setBackgroundColor(viewHolder.nameTextView.getResources().getColor(R.color.color_step_line));
            viewHolder.nameTextView.setTextColor(viewHolder.nameTextView.getResources().getColor(R.color.color_black));
        }
    }

    @Override
    public int getItemCount() {
        return mCategoryList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView nameTextView;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);
            nameTextView = v.findViewById(R.id.tv_category_name);
        }

        @Override
        public void onClick(View view) {
            if (mHomePreferenceListener != null) {
                // The listener receives the flipped value before the model changes, so tapping an
                // unselected row reports true.
                mHomePreferenceListener.onHomeCategoryTapped(getAdapterPosition(), !(mCategoryList.get(getAdapterPosition())).isSelected());
            }

            // Tapping row 2 after row 0 turns row 0 off and row 2 on. Tapping row 2 again skips
            // this step, so the second tap just turns row 2 off.
            if (lastCheckedPosition != -1 && lastCheckedPosition != getAdapterPosition()) {
                mCategoryList.get(lastCheckedPosition).setSelected(false);
            }

            lastCheckedPosition = getAdapterPosition();
            mCategoryList.get(getAdapterPosition()).setSelected(!(mCategoryList.get(getAdapterPosition())).isSelected());
            // notifyDataSetChanged rebinds every row, since up to two rows may have changed.
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without notifying, so the caller must notify the adapter for the new row to show.
     */
    public void addToList(PreferenceModel preferenceModel) {
        mCategoryList.add(preferenceModel);
    }

    /**
     * Empties the list and resets lastCheckedPosition.
     */
    public void ClearList() {
        mCategoryList.clear();
        lastCheckedPosition = -1;
    }


    public interface HomePreferenceListener {
        public void onHomeCategoryTapped(int position, Boolean isSelected);
    }
}
