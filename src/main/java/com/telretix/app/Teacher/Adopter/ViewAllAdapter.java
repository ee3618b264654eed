/*
 * Binds a mixed list of RecyclerViewItem rows for a view-all screen. Items at level 1 become
 * native ad slots, and the other rows show either a course (CourseModel) or a quiz (CourseQuiz)
 * with a title, a picture and a share button. getItemViewType and onCreateViewHolder both use the
 * level to pick one of two layouts. onBindViewHolder sets every reused view for the row's kind,
 * because holders are recycled between courses and quizzes. Callers grow or empty the same list
 * through UpdateDataList and ClearAllList, and taps on a row go to the OnClickViewAllListener with
 * the tapped item.
 */
package com.telretix.app.Teacher.Adopter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.multilevelview.models.RecyclerViewItem;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.CommonModel.CourseQuiz;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.CourseModel;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.text.DecimalFormat;
import java.util.List;

public class ViewAllAdapter  extends RecyclerView.Adapter<ViewAllAdapter.viewHolder> {

    private Context context;
    /**
     * The caller's list object itself is stored, so UpdateDataList and ClearAllList change the
     * caller's list as well. Positions from the holders index into this same list.
     */
    private List<RecyclerViewItem> list;
    private OnClickViewAllListener listerner;
    /**
     * Defaults to false, so prices show unless setSubscription(true) is called. The setter does
     * not notify the adapter, so rows already on screen keep their price visibility until they are
     * bound again.
     */
    private boolean isSubscription;
    /**
     * Set only by the four-argument constructor; it is the activity handed to AdHelper for ad
     * rows.
     */
    private Activity activity;
    public ViewAllAdapter(Context context, List<RecyclerViewItem> list, OnClickViewAllListener listerner) {
        this.context = context;
        this.list = list;
        this.listerner = listerner;
    }

    public ViewAllAdapter(Activity activity,Context context, List<RecyclerViewItem> list, OnClickViewAllListener listerner) {
        this.context = context;
        this.list = list;
        this.listerner = listerner;
        this.activity=activity;
    }

    public boolean isSubscription() {
        return isSubscription;
    }

    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    @NonNull
    @Override
    public ViewAllAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType: 1 (level-1 items) inflates the ad layout, and
        // every other value inflates the search-row layout.
        if (viewType == 1) {
            return new ViewAllAdapter.viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new ViewAllAdapter.viewHolder(LayoutInflater.from(context).inflate(R.layout.row_item_search, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllAdapter.viewHolder holder, int position) {
        RecyclerViewItem item = list.get(position);
        // Level 1 items are native ad slots
        if (item.getLevel() == 1) {
            // A new AdHelper is built on each bind of an ad row and loads a native banner into the
            // holder's TemplateView, with the comma-separated unit id list passed through
            // UnitIdHelper.
            AdHelper adHelper=new AdHelper(activity);
            adHelper.ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        } else {
            // Holders are reused across course and quiz rows, so each branch sets the visibility
            // of every shared view it uses instead of relying on the layout defaults. An item of
            // neither type leaves the holder as it was last bound.
            if(item instanceof CourseModel){
                CourseModel model=(CourseModel)item;
                holder.textTitle.setText(model.getCourseName());
                holder.textSubtitle.setVisibility(View.GONE);
                holder.shareButton.setVisibility(View.VISIBLE);
                holder.tv_course_sold.setVisibility(View.VISIBLE);
                holder.rl_rating_contr.setVisibility(View.VISIBLE);

                // Runs only when ratings exist. Otherwise the bar and the label reset to 0.
                // An aggregate of "4.25" shows as a 4.25 bar and the
                // label "4.2", because DecimalFormat rounds half-even. A null or non-numeric
                // aggregate resets both to 0.
                if (!AppUtils.isEmpty(model.getAvg_rating())) {
                    try {
                        holder.ratingBar.setRating(Float.parseFloat(model.getAvg_rating().get(0).getAggregate()));
                        DecimalFormat df = new DecimalFormat("0.0");
                        double avgRating = Double.parseDouble(model.getAvg_rating().get(0).getAggregate());
                        String formattedAvgRating = df.format(avgRating);
                        holder.txt_user_rated_count.setText(String.valueOf(formattedAvgRating));
                    } catch (Exception e) {
                        holder.ratingBar.setRating(0);
                        holder.txt_user_rated_count.setText("0.0");
                    }
                } else {
                    holder.ratingBar.setRating(0);
                    holder.txt_user_rated_count.setText("0.0");
                }

                // Any payment mode other than the exact string "paid" is shown as free. For a paid
                // course the price is the rupee symbol followed by the amount. The count line is
                // the first sold-count entry followed by the course_sold text, e.g. 12 gives "12"
                // plus that text, and with no entries it starts with 0.
                if (model.getPaymentMode().equals("paid")) {
                    holder.textBookMark.setText(context.getString(R.string.rupee_symbol) + model.getAmount());
                    if (!AppUtils.isEmpty(model.getCourses_sold_count())) {
                        holder.tv_course_sold.setText(String.format("%s%s", model.getCourses_sold_count().get(0).getSold_count(), context.getResources().getString(R.string.course_sold)));
                    } else {
                        holder.tv_course_sold.setText(String.format("0%s", context.getResources().getString(R.string.course_sold)));
                    }
                } else {
                    holder.textBookMark.setText("Free");
                    // Free courses count enrolled students from the first enrolled-count entry
                    // instead, falling back to 0 in the same way.
                    if (!AppUtils.isEmpty(model.getCourses_enrolled_count())) {
                        holder.tv_course_sold.setText(String.format("%s%s", model.getCourses_enrolled_count().get(0).getEnrolled_count(), context.getResources().getString(R.string.student_enrolled)));
                    }else
                    {
                        holder.tv_course_sold.setText(String.format("0%s", context.getResources().getString(R.string.student_enrolled)));
                    }
                }


                // Hides the price when isSubscription is set and shows it when it is not.
                if (isSubscription)
                    holder.textBookMark.setVisibility(View.GONE);
                else
                    holder.textBookMark.setVisibility(View.VISIBLE);
                // The subtitle was hidden above. The background set here stays on the view if the
                // holder is later reused for a quiz row, which shows the subtitle without setting
                // a background.
                holder.textSubtitle.setBackground(context.getResources().getDrawable(R.drawable.bg_search));
                // A new listener replaces the old one on every bind, so a recycled holder always
                // shares the course it now shows. The tap does nothing when NetworkUtil reports no
                // connection. The context is cast to DynamicLinkListener, so it must implement
                // that interface or the tap throws ClassCastException. Initialise runs before the
                // URL is set and the link is generated.
                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtil.checkNetworkStatus(context)) {
                            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                            dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                            dynamicLinkPresenter.SetCourseDetailUrl(String.valueOf(model.getId()));
                            dynamicLinkPresenter.GenerateDynamicLink();
                        }
                    }
                });
                holder.tv_course_sold.setVisibility(View.VISIBLE);


                // Glide loads the picture from a fixed base path with the model's image name
                // appended and scales it with fitCenter.
                Glide.with(context)
                        .load("https://media.example/prod/images/courses/" + model.getImage())
                        .fitCenter()
                        .into(holder.picture);
            }else if(item instanceof CourseQuiz){
                CourseQuiz model=(CourseQuiz)item;
                holder.textTitle.setText(model.getTitle());
                // The subtitle reads the questions label, a space, then the quiz's duration value.
                holder.textSubtitle.setText(context.getText(R.string.questions) + " " + model.getDuration());
                holder.textSubtitle.setVisibility(View.VISIBLE);
                holder.textBookMark.setVisibility(View.GONE);
                holder.tv_course_sold.setVisibility(View.GONE);
                holder.rl_rating_contr.setVisibility(View.GONE);
                holder.shareButton.setVisibility(View.VISIBLE);
                // Same share flow as the course branch, but the link is built with SetQuizUrl and
                // the quiz id.
                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtil.checkNetworkStatus(context)) {
                            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                            dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                            dynamicLinkPresenter.SetQuizUrl(model.getId().toString());
                            dynamicLinkPresenter.GenerateDynamicLink();
                        }
                    }
                });

                // A remote config flag chooses a bundled placeholder over loading the quiz image
                // from the network. When the flag is true, no Glide request is made for this row.
                if (RemoteConfig.getSet_default_quiz_image()) {
                    holder.picture.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_quiz));
                } else {
                    Glide.with(context)
                            .load("https://media.example/prod/images/quizzes/" + model.getImage())
                            .into(holder.picture);
                }
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Must stay in step with onCreateViewHolder: only level 1 maps to type 1 (ad layout), and
        // any other level maps to 0.
        RecyclerViewItem item = list.get(position);
        if (item.getLevel() == 1) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Appends after the existing rows and redraws the whole list with notifyDataSetChanged; an
     * empty argument still triggers a full redraw. Example: 20 rows plus 10 new ones gives
     * getItemCount() of 30.
     */
    public void UpdateDataList(List<RecyclerViewItem> courseList){
        this.list.addAll(courseList);
        Log.d("scroll", "UpdateDataList: "+courseList.size());
        notifyDataSetChanged();
    }
    /**
     * Empties the shared list, so the caller's list is emptied too. The log line reuses the
     * UpdateDataList text and always logs 0.
     */
    public void ClearAllList(){
        this.list.clear();
        Log.d("scroll", "UpdateDataList: "+list.size());
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids the inflated layout
     * lacks, so which fields get set depends on the view type.
     */
    public class viewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle,title,txt_user_rated_count;
        TextView textSerialNumber, textSubtitle,textBookMark,tv_course_sold;
        ImageView download,isPlaying;
        LinearLayout titleLayout;
        ImageView picture,shareButton;
        TemplateView templateView;
        RelativeLayout rl_rating_contr;
        RatingBar ratingBar;
        public viewHolder(@NonNull View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.tv_search_name);
            textSubtitle=itemView.findViewById(R.id.tv_search_description);
            picture = itemView.findViewById(R.id.iv_search);
            textBookMark=itemView.findViewById(R.id.tv_search_price);
            rl_rating_contr = itemView.findViewById(R.id.rating_contr);
            ratingBar = itemView.findViewById(R.id.rb_avg_rating);
            txt_user_rated_count = itemView.findViewById(R.id.txt_user_rated_count);
            tv_course_sold = itemView.findViewById(R.id.tv_course_sold);
            shareButton = itemView.findViewById(R.id.img_share);
            templateView = itemView.findViewById(R.id.my_template_2);

            // The whole row is clickable, ad rows included, and the holder itself handles the tap.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() is NO_POSITION (-1) when the holder is detached or while a
            // change is pending. A tap at that moment is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener gets the item at the current position, which can be a level-1 ad item
            // as well as a course or a quiz.
            listerner.onClick(list.get(position));
        }
    }

    /**
     * Callback for row taps; onClick receives the RecyclerViewItem from the list as it stands at
     * tap time.
     */
    public interface OnClickViewAllListener {
        void onClick(RecyclerViewItem model);
        void onShareclick(String model);
    }
}
