/*
 * Fills a RecyclerView with a "view all" list of courses or quizzes, in which some rows are
 * swapped for native ad banners. The caller hands over the list with add_to_adapterlist and the
 * display type through a constructor or setSelected_type_all. onBindViewHolder switches on that
 * type to pick the model class each row is cast to and the views it fills. Binding the last row of
 * a list of at least 15 entries asks the BottomReachedListener for more, and a row tap reports its
 * position through ViewAllItemClicked. For course rows with an author, a follow toggle changes the
 * author's counts locally, sends a request through CommunicationManager and rebinds the row.
 */
package com.telretix.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Model.User;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.MyQuizListDatum;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.utils.UnitIdHelper;
import com.telretix.app.viewall_model.CourseDataModel;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One holder class serves the ad, course and quiz layouts, so any holder field can be null when
 * the inflated layout lacks that id; the binding code null-checks the views that differ between
 * layouts.
 */
public class ViewAllAdapter extends RecyclerView.Adapter<ViewAllAdapter.ViewAllHolder> {
    /**
     * Holds the very list passed to add_to_adapterlist, not a copy, so the caller and this adapter
     * share one instance and clear() empties the caller's list too.
     */
    ArrayList<ViewAllBaseModel> adapter_list = new ArrayList<>();
    /**
     * Fired from onBindViewHolder when the last row is bound, not from scroll events, so it can
     * fire again for the same position whenever that row is rebound.
     */
    BottomReachedListener mListener;
    /**
     * Receives the adapter position from a row tap and from every popup menu choice in show_popup.
     */
    ViewAllItemClicked itemClickedListener;
    /**
     * Chooses the binding branch: TYPE_MY_QUIZ expects MyQuizListDatum entries, TYPE_QUIZ expects
     * QuizDataModel, and every other value expects CourseDataModel. The list contents must match
     * it, or the cast in onBindViewHolder throws ClassCastException.
     */
    PathshalaConstants.TYPE_VIEW_ALL selected_type_all;
    /**
     * Read only in onCreateViewHolder; it starts false and nothing here sets it back.
     */
    private boolean isQuizLayout;
    private Context context;
    /**
     * Used only to build AdHelper for ad rows, and set only by the five-argument constructor.
     */
    private Activity activity ;

    /**
     * Use this form when the list may hold ad entries, because ad binding passes the Activity to
     * AdHelper.
     */
    public ViewAllAdapter(Activity activity, BottomReachedListener mListener, ViewAllItemClicked itemClickedListener, PathshalaConstants.TYPE_VIEW_ALL selected_type, Context context) {
        this.mListener = mListener;
        this.itemClickedListener = itemClickedListener;
        this.selected_type_all = selected_type;
        this.context = context;
        this.activity = activity ;
    }

    /**
     * Leaves activity unset, so this form suits lists with no ad entries.
     */
    public ViewAllAdapter(BottomReachedListener mListener, ViewAllItemClicked itemClickedListener, PathshalaConstants.TYPE_VIEW_ALL selected_type, Context context) {
        this.mListener = mListener;
        this.itemClickedListener = itemClickedListener;
        this.selected_type_all = selected_type;
        this.context = context;
    }

    // View type 1 is an ad row, 0 a regular item
    @Override
    public int getItemViewType(int position) {
        // Only CourseDataModel and QuizDataModel carry an ad flag; any other entry, such as the
        // MyQuizListDatum rows of TYPE_MY_QUIZ, is always a regular row.
        if (adapter_list.get(position) instanceof CourseDataModel) {
            return ((CourseDataModel) adapter_list.get(position)).isAdView() ? 1 : 0;
        }else if (adapter_list.get(position) instanceof QuizDataModel) {
            return ((QuizDataModel) adapter_list.get(position)).isAdView() ? 1 : 0;
        }

        else {
            return 0;
        }
    }

    /**
     * Holders built earlier keep the course layout: after the first holders, set the adapter on
     * the list again, which drops them.
     */
    public void quizLayout() {
        // Does not call any notify method, so rows already bound stay as they are until holders
        // are created again.
        this.isQuizLayout = true ;
    }

    @NonNull
    @Override
    public ViewAllHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Ad rows use the banner layout whatever isQuizLayout says, and their holder is later
        // filled only through templateView.
        if (viewType == 1) {
            return new ViewAllAdapter.ViewAllHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            // Regular rows take their layout from isQuizLayout, not from selected_type_all, so the
            // caller must keep the two matched for the quiz-only or course-only views to exist.
            return new ViewAllAdapter.ViewAllHolder(LayoutInflater.from(parent.getContext()).inflate(isQuizLayout ? R.layout.row_view_all_quiz_item : R.layout.row_view_all_course_item, parent, false));
        }

    }

    /**
     * Because the field is the caller's own list, this empties that list as well before every row
     * is dropped from the screen.
     */
    public void clear() {
        adapter_list.clear();
        notifyDataSetChanged();
    }

    /**
     * Shows live_menu with the mock item always hidden and exactly one of the course or quiz items
     * visible, chosen by iscourse. Nothing in this adapter calls it; callers pass the row position
     * to report back.
     */
    public void show_popup(Context context, View view, int pos, boolean iscourse) {

        PopupMenu popup = new PopupMenu(context, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.live_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(menuItem -> {

            // The chosen menu item is not checked, so every choice fires the same callback as a
            // row tap with this position.
            itemClickedListener.OnViewAllItemClicked(pos);

            return true;
        });
        Menu menu = popup.getMenu();
        menu.findItem(R.id.mock).setVisible(false);
        if (iscourse) {
            menu.findItem(R.id.course).setVisible(true);
            menu.findItem(R.id.quiz).setVisible(false);
        } else {
            menu.findItem(R.id.quiz).setVisible(true);
            menu.findItem(R.id.course).setVisible(false);
        }

        popup.show();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewAllHolder holder, int position) {
        // Repeats the ad test from getItemViewType, so ad entries get only the banner and skip the
        // paging check, the click listener and all item binding.
        if ((adapter_list.get(position) instanceof CourseDataModel && ((CourseDataModel) adapter_list.get(position)).isAdView()) ||
                (adapter_list.get(position) instanceof QuizDataModel && ((QuizDataModel) adapter_list.get(position)).isAdView())){
            // The unit ID string goes through UnitIdHelper before the ad request, and a new
            // AdHelper is made on each bind of an ad row.
            new AdHelper(activity).ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        }else {
           // With 20 entries, binding position 19 calls onBottomReached(19); with 10 entries,
           // binding position 9 calls nothing because the size is under 15. An ad entry in the
           // last place never triggers it, since ad rows take the other branch.
           if ((position == (adapter_list.size() - 1))
                && adapter_list.size() != 0
                && (adapter_list.size() >= 15)) {
            mListener.onBottomReached(position);
        }

        // The click reports the position this row had when it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickedListener.OnViewAllItemClicked(position);
            }
        });


        // A recycled holder may still show an earlier row's author block, so these views are
        // hidden first. Only setUserDetails turns them back on, and only for courses that have an
        // author.
        if (holder.authorImageView != null) {
            holder.authorImageView.setVisibility(View.GONE);
        }

        if (holder.img_follow != null) {
            holder.img_follow.setVisibility(View.GONE);
        }

        if (holder.tutorText != null) {
            holder.tutorText.setVisibility(View.GONE);
        }
        if (holder.followerText != null) {
            holder.followerText.setVisibility(View.GONE);
        }
        if (holder.txt_folllow != null) {
            holder.txt_folllow.setVisibility(View.GONE);
        }

        // These options are set as the defaults for the course and quiz image loads below;
        // dontAnimate turns off Glide's load animation.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontAnimate();

        switch (selected_type_all) {

            // My-quiz entries wrap a quiz object, so all quiz fields are read through getQuiz().
            // The rating views are hidden here, yet still filled below.
            case TYPE_MY_QUIZ:
                MyQuizListDatum myQuizObj = (MyQuizListDatum) adapter_list.get(position);
                holder.text_first_title.setText(myQuizObj.getQuiz().getTitle());
                holder.ratingBar.setVisibility(View.GONE);
                holder.txt_rate_count.setVisibility(View.GONE);

                if (myQuizObj.getAvgRating() != null && myQuizObj.getAvgRating().size() > 0) {
                    // The first aggregate is parsed and shown with one decimal, so "3.666" shows
                    // as 3.7 with 3.666 stars. A non-numeric aggregate throws
                    // NumberFormatException.
                    float rating = Float.parseFloat(myQuizObj.getAvgRating().get(0).getAggregate());
                    DecimalFormat precision = new DecimalFormat("0.0");
                    holder.txt_rate_count.setText(String.valueOf(precision.format(rating)));
                    holder.ratingBar.setRating(rating);

                } else {
                    // With no rating data the row shows the default 5.0 and five stars.
                    holder.txt_rate_count.setText("5.0");
                    holder.ratingBar.setRating(5f);
                }

                if (holder.txt_question_count != null) {
                    // A quiz with 20 questions shows "20 Ques".
                    holder.txt_question_count.setText(String.format("%s", myQuizObj.getQuiz().getMaxNumberQuestions()) + " Ques");
                }
                if (holder.txt_Max_value != null) {
                    // Marks are the question count times the per-question score, so 20 questions
                    // worth 2 each give 40, written as the numeric types print it, before "
                    // Marks".
                    holder.txt_Max_value.setText(String.format("%s", String.valueOf(myQuizObj.getQuiz().getMaxNumberQuestions() * (myQuizObj.getQuiz().getQuestionScore())) + " Marks"));
                }
                if (holder.txt_total_time != null) {
                    holder.txt_total_time.setText(String.format("%s", myQuizObj.getQuiz().getDuration()) + " Mins ");
                }


                if (holder.text_second_title != null) {
                    holder.text_second_title.setText(myQuizObj.getQuiz().getStudents_quiz_count() + " attempts");
                }
                // When the remote config flag is on, every quiz row shows the local placeholder
                // and the server image is ignored.
                if (RemoteConfig.getSet_default_quiz_image()){
                    holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_quiz));
                }
               else if (myQuizObj.getQuiz().getImage() != null) {

                    // The server gives only a file name, which is appended to a fixed quiz image
                    // base path.
                    Glide.with(holder.itemView.getContext()).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/quizzes/" + myQuizObj.getQuiz().getImage()).into(holder.img_item);

                }

                // Acts only when the network is up; otherwise the tap does nothing. The Context is
                // cast to DynamicLinkListener and registered with the presenter, so it must
                // implement that interface.
                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtil.checkNetworkStatus(context)) {
                            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                            dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                            dynamicLinkPresenter.SetQuizUrl(myQuizObj.getQuiz().getId().toString());
                            dynamicLinkPresenter.GenerateDynamicLink();
                        }
                    }
                });


                break;
            // Same fields as TYPE_MY_QUIZ, but read straight from the flat QuizDataModel, and here
            // the rating views are made visible.
            case TYPE_QUIZ:
                QuizDataModel quizDataModelObj = (QuizDataModel) adapter_list.get(position);
                holder.text_first_title.setText(quizDataModelObj.getTitle());
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.txt_rate_count.setVisibility(View.VISIBLE);

                if (quizDataModelObj.getAvgRating() != null && quizDataModelObj.getAvgRating().size() > 0) {
                    float rating = Float.parseFloat(quizDataModelObj.getAvgRating().get(0).getAggregate());
                    DecimalFormat precision = new DecimalFormat("0.0");
                    holder.txt_rate_count.setText(String.valueOf(precision.format(rating)));
                    holder.ratingBar.setRating(rating);


                } else {
                    holder.txt_rate_count.setText("5.0");
                    holder.ratingBar.setRating(5f);
                }

                if (holder.txt_question_count != null) {
                    holder.txt_question_count.setText(String.format("%s", quizDataModelObj.getMax_number_questions()) + " Ques");
                }
                if (holder.txt_Max_value != null) {
                    holder.txt_Max_value.setText(String.format("%s", String.valueOf(quizDataModelObj.getMax_number_questions() * (quizDataModelObj.getQuestion_score())) + " Marks"));
                }
                if (holder.txt_total_time != null) {
                    holder.txt_total_time.setText(String.format("%s", quizDataModelObj.getDuration()) + " Mins ");
                }


                if (holder.text_second_title != null) {
                    holder.text_second_title.setText(quizDataModelObj.getStudents_quiz_count() + " attempts");
                }
                if (RemoteConfig.getSet_default_quiz_image()){
                    holder.img_item.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_quiz));
                }
                else if (quizDataModelObj.getImage() != null) {

                    Glide.with(holder.itemView.getContext()).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/quizzes/" + quizDataModelObj.getImage()).into(holder.img_item);

                }

                holder.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (NetworkUtil.checkNetworkStatus(context)) {
                            DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                            dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                            dynamicLinkPresenter.SetQuizUrl(quizDataModelObj.getId().toString());
                            dynamicLinkPresenter.GenerateDynamicLink();
                        }
                    }
                });
                break;
            // Every other type binds a CourseDataModel, and its rating uses the course ids
            // rb_popular and tv_popular_rating rather than the quiz rating views.
            default:

                holder.rating_item.setVisibility(View.VISIBLE);
                holder.txt_avg_rating.setVisibility(View.VISIBLE);

                CourseDataModel courseDataModelObj = (CourseDataModel) adapter_list.get(position);
                if (courseDataModelObj.getAvgRating() != null && courseDataModelObj.getAvgRating().size() > 0) {
                    float rating = Float.parseFloat(courseDataModelObj.getAvgRating().get(0).getAggregate());
                    DecimalFormat precision = new DecimalFormat("0.0");
                    holder.txt_avg_rating.setText(String.valueOf(precision.format(rating)));
                    holder.rating_item.setRating(rating);
                } else {
                    holder.txt_avg_rating.setText("5.0");
                    holder.rating_item.setRating(5f);
                }

                holder.text_first_title.setText(courseDataModelObj.getCourseName());
                if (courseDataModelObj.getImage() != null) {
                    Glide.with(holder.itemView.getContext()).setDefaultRequestOptions(requestOptions)
                            .load("https://cdn.example/prod/images/courses/" + courseDataModelObj.getImage()).into(holder.img_item);
                }

                // A course with amount 499 and actual amount 999 shows the rupee symbol with 499,
                // plus 999 struck through. When the actual amount is empty or equal to the amount,
                // the struck price is blank.
                if (courseDataModelObj.getPaymentMode().equals("paid")) {
                    if (courseDataModelObj.getAmount() != null) {
                        holder.priceText.setText(context.getString(R.string.rupee_symbol) + courseDataModelObj.getAmount());
                        if (!AppUtils.isEmpty(courseDataModelObj.getActual_amount()) && !courseDataModelObj.getAmount().equals(courseDataModelObj.getActual_amount())) {
                            holder.tv_actual_price.setText(String.format("%s%s", context.getString(R.string.rupee_symbol), courseDataModelObj.getActual_amount()));
                        }
                        else {
                            // Cleared so that a recycled holder does not keep another course's
                            // struck price.
                            holder.tv_actual_price.setText("");
                        }
                    }

                    // For a paid course a count of 12 shows "12+ courses sold", a count of 0 shows
                    // "Newly added course", and a null count hides the line.
                    if ( courseDataModelObj.getStudentsCourseCount() != null) {
                        if (courseDataModelObj.getStudentsCourseCount() > 0){
                            holder.enroll.setText( courseDataModelObj.getStudentsCourseCount() + "+ courses sold ");
                        }
                        else {
                            holder.enroll.setText("Newly added course");
                        }


                    }
                    else {
                        holder.enroll.setVisibility(View.GONE);
                    }

                } else {
                    // Free courses show the free string and word a positive count as students
                    // enrolled rather than courses sold.
                    holder.priceText.setText(context.getString(R.string.free));

                    if ( courseDataModelObj.getStudentsCourseCount() != null) {
                        if (courseDataModelObj.getStudentsCourseCount() > 0){
                            holder.enroll.setText( courseDataModelObj.getStudentsCourseCount() + "+ Students enrolled");
                        }
                        else {
                            holder.enroll.setText("Newly added course");
                        }

                    }
                    else {
                        holder.enroll.setVisibility(View.GONE);
                    }
                }

                // Without an author, the views hidden at the top of this method stay hidden.
                if (courseDataModelObj.getAuthor() != null) {
                    User user = courseDataModelObj.getAuthor();
                    setUserDetails(holder, user, position);
                }
                // Checked for null because the inflated layout may have no share button.
                if (holder.shareButton != null) {
                    holder.shareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkUtil.checkNetworkStatus(context)) {
                                DynamicLinkPresenter dynamicLinkPresenter = new DynamicLinkUtil();
                                dynamicLinkPresenter.Initialise((DynamicLinkListener) context);
                                dynamicLinkPresenter.SetCourseDetailUrl(courseDataModelObj.getId().toString());
                                dynamicLinkPresenter.GenerateDynamicLink();
                            }
                        }
                    });
                }

                // A validity of 30 shows "Validity: 30"; the view is hidden when there is no
                // value.
                if (holder.validity!=null && courseDataModelObj.getValidityDays()!=null) {
                    holder.validity.setVisibility(View.VISIBLE);
                    holder.validity.setText("Validity: " + courseDataModelObj.getValidityDays());
                } else if (holder.validity != null) {
                    holder.validity.setVisibility(View.GONE);
                }
        }

        }
    }


    /**
     * Turns on the author views hidden earlier and fills the name, picture, follower count and
     * follow toggle. A followingCount above 0 is taken as "already following" both for the label
     * and for the toggle's direction.
     */
    private void setUserDetails(ViewAllHolder holder, User user, int position) {
        if (user != null) {
            if (user.getName() != null) {
                holder.tutorText.setVisibility(View.VISIBLE);
                holder.tutorText.setText(user.getName());
            }
            holder.authorImageView.setVisibility(View.VISIBLE);
            if (user.getUserInfo() != null) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.profile_pic);
                requestOptions.error(R.drawable.profile_pic);
                requestOptions.dontAnimate();

                // Loads with the adapter's context and uses profile_pic as both placeholder and
                // error image, so a slow or failed load shows the default picture.
                Glide.with(context)
                        .setDefaultRequestOptions(requestOptions)
                        .load("https://cdn.example/prod/images/profiles/" + user.getUserInfo().getProfilePic()).into(holder.authorImageView);
            }

            // Eight followers show "8 followers"; zero or null shows "New".
            if (user.getFollowersCount() != null && user.getFollowersCount() > 0) {
                holder.followerText.setVisibility(View.VISIBLE);
                holder.followerText.setText(user.getFollowersCount() + " followers");
            } else {
                holder.followerText.setVisibility(View.VISIBLE);
                holder.followerText.setText("New");
            }

            if (user.getFollowingCount() != null && user.getFollowingCount() > 0) {
                holder.txt_folllow.setVisibility(View.VISIBLE);
                holder.txt_folllow.setText("Following");
            } else {
                holder.txt_folllow.setVisibility(View.VISIBLE);
                holder.txt_folllow.setText("Follow");
            }

            // Counts change at once, before the request's result is known. For an author with 8
            // followers who is followed, a tap sets 7 followers and following 0, sends the request
            // with isFollow false, then rebinds. HitFollowApi calls the same follow_author
            // endpoint in both directions; isFollow only picks the toast wording.
            holder.txt_folllow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (user.getFollowingCount() != null && user.getFollowingCount() > 0) {
                        holder.txt_folllow.setText("Follow");
                        // The id is turned into a double, cut down to an int and then widened to
                        // Long, so an id of 42 is sent as 42L.
                        int id = Double.valueOf(user.getId()).intValue();
                        HitFollowApi(context,Long.valueOf(id),user.getName().toString(),false);
                        user.setFollowersCount(user.getFollowersCount() - 1);
                        user.setFollowingCount(0L);
                    } else {
                        if (user.getFollowersCount() != null) {
                            user.setFollowersCount(user.getFollowersCount() + 1);

                        } else {
                            user.setFollowersCount(1L);
                        }

                        int id = Double.valueOf(user.getId()).intValue();
                        HitFollowApi(context,Long.valueOf(id),user.getName().toString(),true);
                        holder.txt_folllow.setText("Following");

                        user.setFollowingCount(1L);

                    }
                    // Rebinds this position, so setUserDetails reads the updated counts and labels
                    // again.
                    notifyItemChanged(position);
                }
            });
        }
    }


    /**
     * Does not notify; call it before add_to_adapterlist, which rebinds every row, so that the new
     * branch is used.
     */
    public void setSelected_type_all(PathshalaConstants.TYPE_VIEW_ALL selected_type) {
        this.selected_type_all = selected_type;
    }

    /**
     * Keeps the given reference without copying it, then rebinds every row.
     */
    public void add_to_adapterlist(ArrayList<ViewAllBaseModel> adapter_list) {
        this.adapter_list = adapter_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return adapter_list.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it moves when items are inserted or removed and gives no
        // lasting identity if stable ids are turned on.
        return position;
    }

    /**
     * Does nothing when offline or when no call object comes back, and the counts already changed
     * by the caller stay changed either way. A toast appears only on HTTP 200; other codes are
     * silent and failures are only logged.
     */
    private void HitFollowApi(Context context, Long id, String name, boolean isFollow) {

        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> followBaseResponseCall = CommunicationManager.getInstance().follow_author(id);
            if (followBaseResponseCall != null) {
                followBaseResponseCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {

                        if (response.code() == 200) {
                            if (isFollow) {
                                Toast.makeText(context, "You  followed "+name, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You  unfollowed "+name, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());

                    }
                });
            }
        }
    }

    /**
     * Receives the index of the last row, just bound.
     */
    public interface BottomReachedListener {
        void onBottomReached(int position);
    }

    /**
     * Receives the adapter position of a tapped row or chosen popup item.
     */
    public interface ViewAllItemClicked {
        void OnViewAllItemClicked(int position);
    }

    /**
     * Looks up every id that any of the row layouts might contain; findViewById gives null for ids
     * the inflated layout lacks.
     */
    class ViewAllHolder extends RecyclerView.ViewHolder {

        TextView txt_question_count;
        TextView txt_Max_value;
        TextView txt_total_time;
        TextView tv_action;
        TextView txt_rate_count;
        RatingBar ratingBar;
        ImageView authorImageView;
        ImageView img_follow;
        TextView tutorText;
        TextView followerText;
        TextView txt_folllow;
        ImageView img_item;
        TextView text_first_title;
        TextView text_second_title;
        TextView text_time;
        TextView txt_avg_rating;
        ImageView img_download_icon;
        TextView txt_Download;
        ImageView img_time;
        RatingBar rating_item;
        TextView txt_time;
        ImageView img_menu;
        TextView shareButton;
        TextView enroll, priceText, tv_actual_price;
        TemplateView templateView ;
        TextView validity ;

        public ViewAllHolder(@NonNull View itemview) {
            super(itemview);

            txt_question_count = itemview.findViewById(R.id.txt_question_count);
            txt_Max_value = itemview.findViewById(R.id.txt_Max_value);
            txt_total_time = itemview.findViewById(R.id.txt_total_time);
            tv_action = itemview.findViewById(R.id.tv_action);
            txt_rate_count = itemview.findViewById(R.id.txt_rate_count);
            ratingBar = itemview.findViewById(R.id.ratingBar);
            authorImageView = itemview.findViewById(R.id.authorImageView);
            img_follow = itemview.findViewById(R.id.img_follow);
            tutorText = itemview.findViewById(R.id.tutorText);
            followerText = itemview.findViewById(R.id.followerText);
            txt_folllow = itemview.findViewById(R.id.txt_folllow);
            img_item = itemview.findViewById(R.id.iv_youtube);
            text_first_title = itemview.findViewById(R.id.tv_youtube_class_title);
            text_second_title = itemview.findViewById(R.id.txt_second_title);
            text_time = itemview.findViewById(R.id.txt_time);
            txt_avg_rating = itemview.findViewById(R.id.tv_popular_rating);
            img_download_icon = itemview.findViewById(R.id.img_download);
            txt_Download = itemview.findViewById(R.id.students_count);
            img_time = itemview.findViewById(R.id.img_quiz);
            rating_item = itemview.findViewById(R.id.rb_popular);
            txt_time = itemview.findViewById(R.id.txt_time);
            img_menu = itemview.findViewById(R.id.img_menu);
            shareButton = itemview.findViewById(R.id.share_button);
            enroll = itemview.findViewById(R.id.enrollText);
            priceText = itemview.findViewById(R.id.priceText);
            tv_actual_price = itemview.findViewById(R.id.tv_actual_price);
            // Uses the inherited itemView field, which is the same view as the itemview parameter.
            templateView = itemView.findViewById(R.id.my_template_2);
            if (tv_actual_price != null) {
                // The strikethrough flag is set once here and stays on the view when the holder is
                // recycled.
                tv_actual_price.setPaintFlags(tv_actual_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // validity is looked up only inside this check, so it is non-null only in layouts
                // that also contain tv_actual_price.
                validity = itemview.findViewById(R.id.validity);
            }
        }
    }

}
