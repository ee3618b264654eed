/*
 * Lists enrolled courses, mixing course rows with native ad rows that are chosen per item by its
 * isAdView flag, and supports search by course name through Filterable. Pages of items come in
 * through addToList, which grows both the displayed list and a separate full list. The filter
 * reads the full list and writes its matches back into the displayed list. Binding fills name,
 * image, author, category, dates and a progress block, skipping any view the inflated layout
 * lacks, and a tap reports the course id at that position.
 */
package com.telretix.app.mycourse.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.response.mycourses.Datum;
import com.telretix.app.utils.UnitIdHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MyCoursesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * Receives the course id of the tapped row, not its position.
     */
    public interface MyCoursesListener {
        void onMyCoursesTapped(int course_id);
    }

    /**
     * Chooses between the two course row layouts; ad rows ignore it.
     */
    private boolean mIsFromViewAll;
    /**
     * mCourseList is the displayed list and is changed in place. mCourseListFull is what the
     * filter searches.
     */
    private List<Datum> mCourseList, mCourseListFull;
    private Context mContext;
    private MyCoursesListener mMyCoursesListener;
    /**
     * Set only by the first constructor and used only to build the AdHelper for ad rows; the
     * second constructor leaves it null.
     */
    private Activity activity;

    public MyCoursesAdapter(Activity activity, List<Datum> mCourseList, Context mContext, MyCoursesListener mMyCoursesListener, boolean isFromViewAll) {
        this.mContext = mContext;
        // The list is kept by reference, so clearList and publishResults clear and refill the
        // caller's list object as well.
        this.mCourseList = mCourseList;
        this.mMyCoursesListener = mMyCoursesListener;
        this.mIsFromViewAll = isFromViewAll;
        this.activity = activity;
    }

    /**
     * mCourseListFull stays null until clearList or addToList runs, so one of them must be called
     * before filtering.
     */
    public MyCoursesAdapter(List<Datum> mCourseList, Context mContext, MyCoursesListener mMyCoursesListener, boolean isFromViewAll) {
        this.mContext = mContext;
        this.mCourseList = mCourseList;
        this.mMyCoursesListener = mMyCoursesListener;
        this.mIsFromViewAll = isFromViewAll;
    }

    /**
     * Both the displayed list and the filter source are cleared.
     */
    public void clearList() {
        mCourseList.clear();
        // A fresh list is assigned instead of calling clear(), so a filter pass still looping over
        // the old list does not see it change.
        mCourseListFull = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * The displayed list and the filter source both grow by appending. After two batches of 10,
     * 20 rows show and filtering searches all 20.
     */
    public void addToList(List<Datum> items) {
        mCourseList.addAll(items);
        // The copy is built and only then swapped in, so a performFiltering call iterating the old
        // list on its worker thread never sees it change.
        List<Datum> full = mCourseListFull == null ? new ArrayList<>() : new ArrayList<>(mCourseListFull);
        full.addAll(items);
        mCourseListFull = full;
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return searchFilter;
    }

    /**
     * performFiltering runs off the main thread and reads only mCourseListFull. publishResults
     * runs on the main thread and is the only filter step that rewrites the displayed list.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<Datum> filteredList = new ArrayList<>();

            // An empty constraint restores the full list. A blank but non-empty constraint such as
            // "  " trims to "" in the else branch, and contains("") is true, so it also matches
            // every item.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(mCourseListFull);
            } else {
                // Case-insensitive substring match: "java " becomes "java" and matches a course
                // named "Advanced JAVA Course".
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Datum item : mCourseListFull) {
                    if (item.getCourse().getCourseName().toLowerCase().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            mCourseList.clear();
            // results.values is the List built in performFiltering, hence the raw Collection cast.
            mCourseList.addAll((Collection) results.values);
            notifyDataSetChanged();
        }
    };


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 marks an ad row and gets the small banner layout. Any other value gets a
        // course layout chosen by mIsFromViewAll.
        if (viewType == 1)
        {
            return new MyCoursesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        }else {
            return new MyCoursesAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mIsFromViewAll ? R.layout.row_item_view_all_my_course : R.layout.row_item_my_courses_new, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // This value is what onCreateViewHolder receives, so both methods must agree that 1 means
        // an ad.
        return mCourseList.get(position).isAdView() ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder mainHolder = (ViewHolder) holder;

        // Ad rows only load a native ad into templateView; none of the course fields are set.
        if (mCourseList.get(position).isAdView())
        {
            new AdHelper(activity).ShowNativeBannerAd(mainHolder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        }else {
            // Course rows are marked non-recyclable, so their holders are not reused for other
            // positions.
            holder.setIsRecyclable(false);

            mainHolder.tvMyCourseName.setText(mCourseList.get(position).getCourse().getCourseName());
            // The image URL is a fixed base path with the course's getImage value appended.
            Glide.with(mContext).load("https://media.coursehost.example/prod/images/courses/" + mCourseList.get(position).getCourse().getImage()).into(mainHolder.imageViewMyCourse);
            mainHolder.tvMyCourseTeacherName.setText(mCourseList.get(position).getCourse().getAuthor().getName());

            // Null checks like this one cover views that the inflated layout does not have, which
            // findViewById left null.
            if (mainHolder.tvMyCourseCategory != null)
                mainHolder.tvMyCourseCategory.setText("Category: " + mCourseList.get(position).getCourse().getCategory().getValue());

            mainHolder.tvMyCourseEnroll.setText(mContext.getString(R.string.course_enroll_date) + " " + mCourseList.get(position).getCreatedAt());
            // Validity is written only when present; otherwise the layout's own text stays.
            if (mCourseList.get(position).getValidity() != null)
                mainHolder.tvMyCourseValid.setText(mContext.getString(R.string.course_validity_date) + " " + mCourseList.get(position).getValidity());

            // The label starts as get_started and keeps that value when either the percentage view
            // or the percentage value is missing.
            String progress = mContext.getString(R.string.get_started);
            // The bar gets the raw value, but the text is capped. For example, 150 sets the bar to
            // 150 yet shows "100%", while 40 shows "40%".
            if (mainHolder.progress_percentage != null && mCourseList.get(position).getProgress_percentage() != null) {
                if (mainHolder.progress_bar != null)
                    mainHolder.progress_bar.setProgress(mCourseList.get(position).getProgress_percentage().intValue());
                if (mCourseList.get(position).getProgress_percentage().intValue() > 100)
                    mainHolder.progress_percentage.setText("100%");
                else
                    mainHolder.progress_percentage.setText(mCourseList.get(position).getProgress_percentage().intValue() + "%");

                // Label rule: above 0 and at least 100 gives completed, above 0 and under 100
                // gives continue_learning, and 0 or less gives get_started. For example, 100 gives
                // completed and 40 gives continue_learning.
                if (mCourseList.get(position).getProgress_percentage() > 0)
                    if (mCourseList.get(position).getProgress_percentage() >= 100)
                        progress = mContext.getString(R.string.completed);
                    else
                        progress = mContext.getString(R.string.continue_learning);
                else
                    progress = mContext.getString(R.string.get_started);
            }
            if (mainHolder.tvMyCourseContinue != null)
                mainHolder.tvMyCourseContinue.setText(progress);
        }
    }

    @Override
    public int getItemCount() {
        return mCourseList.size();
    }

    /**
     * Serves both course and ad rows; any view missing from the inflated layout stays null.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageViewMyCourse;
        private TextView tvMyCourseName, tvMyCourseTeacherName, tvMyCourseCategory, tvMyCourseEnroll, tvMyCourseContinue, tvMyCourseValid, progress_percentage;
        private ProgressBar progress_bar;
        private TemplateView templateView;


        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);

            imageViewMyCourse = view.findViewById(R.id.iv_my_course);
            tvMyCourseName = view.findViewById(R.id.tv_trans_id);
            tvMyCourseTeacherName = view.findViewById(R.id.tv_courses_name);
            tvMyCourseCategory = view.findViewById(R.id.tv_status);
            tvMyCourseEnroll = view.findViewById(R.id.tv_my_course_enroll);
            tvMyCourseContinue = view.findViewById(R.id.tv_price);
            tvMyCourseValid = view.findViewById(R.id.tv_my_course_valid);
            progress_percentage = view.findViewById(R.id.progress_percentage);
            progress_bar = view.findViewById(R.id.progress_bar);
            // Used only when binding ad rows.
            templateView = view.findViewById(R.id.my_template_2);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time with getAdapterPosition. NO_POSITION is skipped, so
            // taps that arrive while the row has no adapter position are ignored instead of
            // indexing the list.
            if (mMyCoursesListener != null && mCourseList != null && mCourseList.size() > 0 && this.getAdapterPosition() != RecyclerView.NO_POSITION && mCourseList.get(this.getAdapterPosition()) != null) {
                mMyCoursesListener.onMyCoursesTapped(mCourseList.get(this.getAdapterPosition()).getCourseId());
            }
        }
    }

}
