/*
 * Shows a searchable list of live-class batches, one row per LiveClassesItem, with the batch name,
 * today's class count, a cover image loaded by Glide, and optional validity, enroll, author and
 * live-status fields. The list passed as items2 becomes the displayed list and is changed in place
 * by loading, clearing and filtering. addToMyLiveClassesList also keeps a separate full copy,
 * which the search filter matches against. That full copy is assigned only there, so it must run
 * before the filter is used. The filter refills the displayed list, refreshes the rows and then
 * calls onsearchDone. A row tap reports the adapter position to the listener.
 */
package com.telretix.app.liveClasses.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.liveClasses.model.LiveClassesItem;
import com.telretix.app.utils.DateFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class SubLiveClassesAdapter extends RecyclerView.Adapter<SubLiveClassesAdapter.LiveClassesViewHolder>implements Filterable {

    private Context mContext;
    private List<LiveClassesItem> liveClassesItems;
    /**
     * Full set of loaded items, kept apart from liveClassesItems so a narrowing search can later
     * be widened again; it is assigned only in addToMyLiveClassesList.
     */
    private List<LiveClassesItem> liveClassesItemsFull;
    private OnLiveClassesItemClickListener liveClassesItemClickListener;
    private boolean isFromMyQuiz;
    private Activity activity;


    /**
     * The caller's items2 object is the list this adapter displays, so clear and addAll calls here
     * also change that caller's list.
     */
    public SubLiveClassesAdapter(Context mContext, List<LiveClassesItem> items, List<LiveClassesItem> items2, OnLiveClassesItemClickListener downloadsItemOnClickListener, boolean fromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = items2;
        this.liveClassesItemClickListener = downloadsItemOnClickListener;
        this.isFromMyQuiz = fromMyQuiz;
    }

    /**
     * Same setup as the other constructor, and it also keeps the activity.
     */
    public SubLiveClassesAdapter(Activity activity , Context mContext, List<LiveClassesItem> items , List<LiveClassesItem> items2, OnLiveClassesItemClickListener downloadsItemOnClickListener, boolean fromMyQuiz) {
        this.mContext = mContext;
        this.liveClassesItems = items2;
        this.liveClassesItemClickListener = downloadsItemOnClickListener;
        this.isFromMyQuiz = fromMyQuiz;
        this.activity = activity ;


    }

    @NonNull
    @Override
    public LiveClassesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View itemView = inflater.inflate(R.layout.row_item_sub_live_classes_new, parent, false);
        return new LiveClassesViewHolder(itemView);
    }

    /**
     * Recycled holders keep the state of the row they showed before. The enroll date is set
     * only when its value is present, so a row with a null value can still show text left over
     * from another row.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(@NonNull LiveClassesViewHolder holder, int position) {
        String title = liveClassesItems.get(position).getLiveClassesCoursesItem().getBatchName();
        String classesCount = String.valueOf(liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount());
        String classesimage = liveClassesItems.get(position).getLiveClassesCoursesItem().getImage();

        // The badge is hidden on every bind and shown again below only when today's count is above
        // zero, so a recycled row never keeps the badge of another row: a count of 0 leaves it
        // GONE, and a count of 3 makes it VISIBLE.
        holder.live.setVisibility(View.GONE);



        holder.textTitle.setText(title);

        if (liveClassesItems.get(position).getLiveClassesCoursesItem().getTodayclassCount()>0){
            holder.live.setVisibility(View.VISIBLE);
        }



        // findViewById returns null when the row layout has no view with that id, so each optional
        // view is checked before use.
        if(holder.textClassesCount != null){
            // The string resource text is followed directly by the count, for example the
            // live-classes label followed by "3".
            holder.textClassesCount.setText(mContext.getText(R.string.live_classes)+classesCount);
        }
        if(classesimage != null ){

            // The stored image name is appended to a fixed base URL to form the address Glide
            // loads.
            String image = "https://media.example/prod/images/livecourses/" +classesimage;
            Glide.with(mContext).load(image).into(holder.imageViewNewPic);

        }

        if (holder.validDate!=null){
            // The text is cleared first so that a row with no validity date shows empty text
            // rather than the date of a recycled row.
            holder.validDate.setText("");
            if (liveClassesItems.get(position).getValidityDate()!=null) {
                holder.validDate.setText("Valid: " +liveClassesItems.get(position).getValidityDate() );
            }
        }

        if (holder.enrollDate!=null){
            if (liveClassesItems.get(position).getLiveClassesCoursesItem().getCreatedAt()!=null) {
                holder.enrollDate.setText("Enroll: " + DateFormatUtil.getDate(liveClassesItems.get(position).getCreatedAt()));
            }
        }

        if (holder.authorName!=null){
            // The text is cleared first; a name is shown only when both the user model and its
            // name are non-null.
            holder.authorName.setText("");
            if (liveClassesItems.get(position).getUserModel()!=null){
                if (liveClassesItems.get(position).getUserModel().getName()!=null){
                    holder.authorName.setText(liveClassesItems.get(position).getUserModel().getName());
                }
            }
        }


        if (holder.live_status!=null){
            if (liveClassesItems.get(position).getTimeToGoLive()!=null){
                // The view is shown when a time value is present and hidden otherwise, so a
                // recycled row does not keep the status of another row.
                holder.live_status.setVisibility(View.VISIBLE);
                holder.live_status.setText(liveClassesItems.get(position).getTimeToGoLive());
            } else {
                holder.live_status.setVisibility(View.GONE);
            }
        }

    }

    private Filter searchFilter= new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            ArrayList<LiveClassesItem> filteredList = new ArrayList<>();
            // A null or empty query restores every item from the full copy.
            if(constraint == null || constraint.length()==0){
                    filteredList.addAll(liveClassesItemsFull);
            }else {
                // The query is lowercased and trimmed, and each batch name is lowercased, so
                // matching is a case-insensitive substring test: "  Math " becomes "math" and
                // matches "Advanced Maths".
                String fliterPatten = constraint.toString().toLowerCase().trim();
                for (LiveClassesItem item : liveClassesItemsFull){
                    if(item.getLiveClassesCoursesItem().getBatchName().toLowerCase().contains(fliterPatten)){
                        filteredList.add(item);
                    }
                }
            }


            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;


            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // performFiltering always sets values to a list, so for these results the displayed
            // list is always replaced.
            if (results.values != null) {
                // The displayed list is cleared and refilled rather than swapped, so the caller's
                // list object stays in step with the rows.
                liveClassesItems.clear();
                liveClassesItems.addAll((List<LiveClassesItem>) results.values);
                notifyDataSetChanged();

            }
            // This runs after every publish, including one that matched nothing.
            liveClassesItemClickListener.onsearchDone();
        }
    };

    @Override
    public Filter getFilter() {
        return searchFilter;
    }


    /**
     * An inner class, so that onClick can reach the adapter's listener field.
     */
    protected class LiveClassesViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        TextView textTitle;
        TextView textClassesCount;
        ImageView imageViewNewPic;
        TextView live;
        TextView enrollDate ;
        TextView validDate;
        TextView authorName;
        TextView live_status ;

        public LiveClassesViewHolder(View itemView) {
            super(itemView);
            textTitle = itemView.findViewById(R.id.tv_live_classes_title);
            textClassesCount = itemView.findViewById(R.id.tv_classes_count);
            imageViewNewPic = itemView.findViewById(R.id.iv_youtube);
            live = itemView.findViewById(R.id.tv_live);

            authorName = itemView.findViewById(R.id.autherName);
            enrollDate = itemView.findViewById(R.id.enroll);
            validDate = itemView.findViewById(R.id.valid);
            live_status = itemView.findViewById(R.id.live_status);



            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if(liveClassesItemClickListener != null){
                // RecyclerView reports NO_POSITION (-1) for a holder that is no longer bound to an
                // item; that value is passed on unchanged.
                liveClassesItemClickListener.onLiveClassesClick(getAdapterPosition());
            }

        }
    }

    @Override
    public int getItemCount() {
        if (isFromMyQuiz) {
        }

        // The count follows the displayed list, so it shrinks after a narrowing search.
        return liveClassesItems.size();
    }

    public void addToMyLiveClassesList(List<LiveClassesItem> quizItems) {
        liveClassesItems.clear();
        // A new ArrayList copy, so later filtering of the displayed list does not change the full
        // set.
        liveClassesItemsFull = new ArrayList<>(quizItems);
        liveClassesItems.addAll(quizItems);

        notifyDataSetChanged();
    }
    public void clearMyLiveClassesList() {
        // Only the displayed list is emptied; the full copy keeps its items, so a later empty
        // query brings them back.
        liveClassesItems.clear();

        notifyDataSetChanged();
    }

    /**
     * Callbacks for a row tap by adapter position, and for the end of each search.
     */
    public interface OnLiveClassesItemClickListener{
        void onLiveClassesClick(int position);
        void onsearchDone();
    }
}
