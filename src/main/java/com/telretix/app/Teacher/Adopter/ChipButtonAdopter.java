/*
 * Binds a list of strings to clickable rows inflated from row_item_author, showing each string in
 * tv_category_name. Each row's click handler sends the position it was bound at to the
 * ItemListListener given to the constructor. The adapter keeps the caller's list and listener and
 * does not copy either one.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;

import java.util.List;

public class ChipButtonAdopter extends RecyclerView.Adapter<ChipButtonAdopter.ViewHolder> {
    private List<String> listModels;
    private ItemListListener mHomeCategoryListener;
    private Context mContext;
    public ChipButtonAdopter(Context context,List<String> listModels,ItemListListener mHomeCategoryListener)
    {
        this.listModels=listModels;
        this.mContext=context;
        this.mHomeCategoryListener = mHomeCategoryListener;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_author,parent,false);
        return new ChipButtonAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row text is the string at this index, so the list must not shrink while the
        // RecyclerView still shows rows past its new end.
        holder.nameTextView.setText(listModels.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the listener gets the index
                // from the last bind, not one looked up at tap time.
                mHomeCategoryListener.onHomeCategoryTapped(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count always equals the list size, so an empty list shows no rows.
        return listModels.size();
    }

    protected class ViewHolder  extends RecyclerView.ViewHolder {
        private TextView nameTextView;
        private CardView cardView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTextView = itemView.findViewById(R.id.tv_category_name);
            cardView = itemView.findViewById(R.id.menu_card_view);


        }
    }
    /**
     * Callers get only the tapped index and look up the string in their own list.
     */
    public interface ItemListListener {
        void onHomeCategoryTapped(int position);
    }
}
