/*
 * Adapter for a list of today's live classes that mixes class rows with native ad rows, marked by
 * isAdView on each item. getItemViewType returns 1 for ad items and 0 otherwise, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder either loads an ad into the
 * template and stops, or fills a class row with title, YouTube thumbnail, formatted schedule,
 * section header and attachment and quiz buttons. The item list is the caller's own and is grown
 * in place by addToTheList or addToList. Row shading is written back onto the items during
 * binding, so each row's colour depends on the earlier rows having been bound first.
 */
package com.telretix.app.liveClasses.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.listener.LiveClassesViewListener;
import com.telretix.app.liveClasses.model.LiveCourseTodayClassesItem;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.text.SimpleDateFormat;
import java.util.List;

public class LiveClassesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems;
    private LiveClassesViewListener liveClassesViewListener;
    private OnCourseDetailClickListener listener;

    private  Integer showHeaderPosition;
    private Activity activity;

    public void setShowHeaderPosition(Integer showHeaderPosition) {
        this.showHeaderPosition = showHeaderPosition;
    }

    int all_class_start_pos=-1;
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ");
    private int mWidth;

    /**
     * Only this constructor sets activity, which onBindViewHolder passes to AdHelper for ad rows.
     */
    public LiveClassesAdapter(Activity activity,List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems, Context mContext, OnCourseDetailClickListener listener, int mWidth, LiveClassesViewListener liveClassesViewListener) {
        this.mContext = mContext;
        this.liveCourseTodayClassesItems = liveCourseTodayClassesItems;
        this.liveClassesViewListener = liveClassesViewListener;
        this.listener = listener;
        this.mWidth = mWidth;
        this.activity = activity;
    }


    /**
     * Leaves activity unset, so it stays null.
     */
    public LiveClassesAdapter(List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems, Context mContext, OnCourseDetailClickListener listener, int mWidth, LiveClassesViewListener liveClassesViewListener) {
        this.mContext = mContext;
        this.liveCourseTodayClassesItems = liveCourseTodayClassesItems;
        this.liveClassesViewListener = liveClassesViewListener;
        this.listener = listener;
        this.mWidth = mWidth;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One ViewHolder class serves both layouts. Views that the inflated layout does not
        // contain stay null, so the binding code must follow the same view type.
        if(viewType==1) //Ad View
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
       else //Normal View
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_live_classes, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // The returned type must agree with the isAdView check at the top of onBindViewHolder,
        // because both decide which layout a row uses.
        if(liveCourseTodayClassesItems.get(position).isAdView())
            return 1;
        else
            return 0;
    }

    public List<LiveCourseTodayClassesItem> getList() {
        return liveCourseTodayClassesItems;
    }

    /**
     * Appends in place to the list given to the constructor, so the caller's list grows too, then
     * redraws every row.
     */
    public void addToTheList(List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems){
        this.liveCourseTodayClassesItems.addAll(liveCourseTodayClassesItems);
        notifyDataSetChanged();
    }


    public LiveCourseTodayClassesItem getItem(int position) {
        // Returns null only when the list itself is null, and an out-of-range position still
        // throws.
        if (liveCourseTodayClassesItems != null) {
            return liveCourseTodayClassesItems.get(position);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;

        //Setting AdView
        if(liveCourseTodayClassesItems.get(position).isAdView()) {
            // A new AdHelper is built on each ad bind. Returning early keeps the class-row code
            // away from a row inflated from the ad layout.
            AdHelper adHelper = new AdHelper(activity);
            adHelper.ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("YOUR_AD_UNIT_ID,YOUR_AD_UNIT_ID"));
            return; //Stop the execution of onBindViewHolder
        }

        holder.txtTitle.setText(liveCourseTodayClassesItems.get(position).getTitle());
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.live_classes_icon);
        options.dontAnimate();
        // Items without a video id skip the thumbnail request, and the placeholder and
        // no-animation options apply only when a request is made.
        if (liveCourseTodayClassesItems.get(position).getVideoId() != null)
            Glide.with(mContext).setDefaultRequestOptions(options).load("https://img.youtube.com/vi/" + liveCourseTodayClassesItems.get(position).getVideoId() + "/mqdefault.jpg").into(holder.iv_youtube);


        // The schedule date and time are joined with one space into a single string for
        // DateFormatUtil, and the result becomes the row's subtitle.
        String output  = DateFormatUtil.getFormattedDateUtil(liveCourseTodayClassesItems.get(position).getScheduleDate() + " " + liveCourseTodayClassesItems.get(position).getScheduleTime());
        holder.txtDescription.setText(output);

        if(position == 0){
            holder.header.setVisibility(View.VISIBLE);
        }

        // The item's own isShowHeader flag decides the final header visibility, and the header is
        // labelled with the existing-classes string.
        if(liveCourseTodayClassesItems.get(position).isShowHeader()){
            holder.title.setText(R.string.existing_classes);
            holder.header.setVisibility(View.VISIBLE);
        }else holder.header.setVisibility(View.GONE);

        // The attachment button shows only for a non-null, non-empty attachment name, and the quiz
        // button only for a non-null, non-zero quiz id.
        if(liveCourseTodayClassesItems.get(position).getAttachment_url()!=null && !liveCourseTodayClassesItems.get(position).getAttachment_url().isEmpty())
            holder.lt_attachment.setVisibility(View.VISIBLE);
        else holder.lt_attachment.setVisibility(View.GONE);
        if(liveCourseTodayClassesItems.get(position).getGetQuiz_id()!=null && liveCourseTodayClassesItems.get(position).getGetQuiz_id()!=0) {
            holder.lt_quiz.setVisibility(View.VISIBLE);
        }else {
            holder.lt_quiz.setVisibility(View.GONE);
        }
        // Both click handlers capture the position from bind time and read the item again on tap.
        // The document address is the stored attachment name with a fixed storage path in front,
        // handed to the listener to open.
        holder.lt_attachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String URL = "https://storage.example/prod/docs/livecourses/" + liveCourseTodayClassesItems.get(position).getAttachment_url();
                liveClassesViewListener.viewLiveClassesDoc(URL);
            }
        });
        holder.lt_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, QuizIntroductionActivity.class);
                Log.d("on click", "onClick: " + liveCourseTodayClassesItems.get(position).getGetQuiz_id());
                // The quiz id becomes an int through its string form. QuizIntroductionActivity
                // gets it as QUIZ_ID, with FROM_QUIZ_LIST set to true.
                intent.putExtra("QUIZ_ID", Integer.parseInt(liveCourseTodayClassesItems.get(position).getGetQuiz_id()+""));
                intent.putExtra("FROM_QUIZ_LIST", true);
                mContext.startActivity(intent);
            }
        });


        //Alternate the row background, skipping ad rows
        try{
            // Shading alternates by flipping the stored flag of the previous item, or of the item
            // two back when the previous row is an ad. Example: normal, normal, ad, normal at
            // positions 0 to 3 gives dark, light, ad, dark, because position 3 flips position 1.
            // If an ad sits at 0, position 1 reads index -1. That throws, the empty catch swallows
            // it, and the item keeps whatever flag it already had.
            if(position == 0){ //First Item should be always DarkBackground
                liveCourseTodayClassesItems.get(position).setDarkBackground(true);
            }else{
                if(!liveCourseTodayClassesItems.get(position-1).isAdView()){
                    liveCourseTodayClassesItems.get(position).setDarkBackground(
                            !liveCourseTodayClassesItems.get(position-1).isDarkBackground()
                    );
                }else
                    liveCourseTodayClassesItems.get(position).setDarkBackground(!liveCourseTodayClassesItems.get(position-2).isDarkBackground());
            }
        }catch (Exception e){}

        //Dark items get the light grey background, the others white

        if(liveCourseTodayClassesItems.get(position).isDarkBackground())
            holder.liveContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mine_custom_light_grey));
        else holder.liveContainer.setBackgroundColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Ad rows count toward the size, so positions span class and ad rows alike.
     */
    @Override
    public int getItemCount() {
        return liveCourseTodayClassesItems.size();
    }

    /**
     * Unlike addToTheList, this appends without notifying, so the caller must refresh the adapter
     * itself.
     */
    public void addToList(List<LiveCourseTodayClassesItem> liveCourseTodayClassesItems) {
        this.liveCourseTodayClassesItems.addAll(liveCourseTodayClassesItems);
    }

    /**
     * Holds the views of both row layouts. Ad rows use only templateView, and class rows use the
     * rest.
     */
    protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TemplateView templateView;
        private ImageView iv_youtube;
        private TextView txtTitle, txtDescription;
        private LinearLayout lt_quiz, lt_attachment, header;
        private RelativeLayout liveContainer;
        private TextView title;
        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            header = view.findViewById(R.id.header);
            iv_youtube = view.findViewById(R.id.iv_youtube);
            txtTitle =  view.findViewById(R.id.tv_youtube_class_title);
            txtDescription = view.findViewById(R.id.txtDescription);
            lt_quiz = view.findViewById(R.id.lt_quiz);
            lt_attachment = view.findViewById(R.id.lt_attachment);
            liveContainer = view.findViewById(R.id.live_container);
            title = view.findViewById(R.id.title);
            templateView = itemView.findViewById(R.id.my_template_2);

        }

        @Override
        public void onClick(View view) {
            // A row tap passes the current adapter position with two null arguments, and the tap
            // is ignored when no listener was given.
            if (listener != null) {
                listener.onCourseClick(getAdapterPosition(), null, null);
            }
        }

    }
}
