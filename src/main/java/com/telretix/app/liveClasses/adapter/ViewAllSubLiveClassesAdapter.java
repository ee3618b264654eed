/*
 * Shows live-class batches in rows of row_item_all_sublive_classes, with the batch name, a badge
 * shown when there are classes today, the class count and a cover image loaded by Glide. The list
 * passed as items2 becomes the displayed list, and addToMyLiveClassesList or
 * clearMyLiveClassesList replace its contents in place and refresh every row. A row tap reports
 * its adapter position to the listener.
 */
package com.telretix.app.liveClasses.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveClassesItem;

import java.util.List;

public class ViewAllSubLiveClassesAdapter extends RecyclerView.Adapter<ViewAllSubLiveClassesAdapter.LiveClassesViewHolder>{

    private Context mContext;
    /**
     * The caller's items2 object; it is cleared and refilled in place.
     */
    private List<LiveClassesItem> liveClassesItems;
    private OnLiveClassesItemClickListener liveClassesItemClickListener;
    private boolean isFromMyQuiz;


    public ViewAllSubLiveClassesAdapter(Context mContext, List<LiveClassesItem> items, List<LiveClassesItem> items2, OnLiveClassesItemClickListener downloadsItemOnClickListener, boolean fromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = items2;
        this.liveClassesItemClickListener = downloadsItemOnClickListener;
        this.isFromMyQuiz = fromMyQuiz;
    }


    @NonNull
    @Override
    public LiveClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.row_item_all_sublive_classes, parent, false);
        return new LiveClassesViewHolder(itemView);
    }

    /**
     * The live badge is reset to GONE for rows with no classes today, so a recycled holder
     * does not keep VISIBLE from a row that had classes today.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull LiveClassesViewHolder holder, int position) {
        String title = liveClassesItems.get(position).getLiveClassesCoursesItem().getBatchName();
        String classesCount = String.valueOf(liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount());
        String classesimage = liveClassesItems.get(position).getLiveClassesCoursesItem().getImage();


        holder.textTitle.setText(title);
        // Both branches set the visibility, so a recycled row never keeps the badge of another
        // row: a count of 2 shows it, and 0 hides it.
        if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()>0){
            holder.live.setVisibility(View.VISIBLE);
        } else {
            holder.live.setVisibility(View.GONE);
        }

        // There is no null check here, so the row layout must contain tv_classes_count.
        holder.textClassesCount.setText(mContext.getText(R.string.live_classes)+classesCount);
        if(classesimage != null ){

            // The image name is appended to a fixed base URL before Glide loads it.
            String image = "https://media.example/prod/images/livecourses/" +classesimage;
            Glide.with(mContext).load(image).into(holder.imageViewNewPic);

        }

    }

    protected class LiveClassesViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView textTitle;
        TextView textClassesCount;
        ImageView imageViewNewPic;
        TextView live;

        public LiveClassesViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_live_classes_title);
            textClassesCount = itemView.findViewById(R.id.tv_classes_count);
            imageViewNewPic = itemView.findViewById(R.id.iv_youtube);


            itemView.setOnClickListener(this);
            // The lookup comes after the click listener is set, but the listener does not use this
            // field, so the order has no effect.
            live = itemView.findViewById(R.id.tv_live);
        }

        @Override
        public void onClick(View view) {

            if(liveClassesItemClickListener != null){
                liveClassesItemClickListener.onLiveClassesClick(getAdapterPosition());
            }

        }
    }

    @Override
    public int getItemCount() {
        if (isFromMyQuiz) {
        }

        // The count is the current size of the displayed list.
        return liveClassesItems.size();
    }

    public void addToMyLiveClassesList(List<LiveClassesItem> quizItems) {
        // The old rows are dropped before the new items are added, so the list holds only the
        // latest set.
        liveClassesItems.clear();
        liveClassesItems.addAll(quizItems);

        notifyDataSetChanged();
    }
    public void clearMyLiveClassesList() {
        liveClassesItems.clear();

        notifyDataSetChanged();
    }

    /**
     * One callback, for a row tap, which reports the adapter position.
     */
    public interface OnLiveClassesItemClickListener{
        void onLiveClassesClick(int position);
    }
}
