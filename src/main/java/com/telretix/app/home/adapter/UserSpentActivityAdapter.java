/*
 * Lists a user's activity log entries mixed with native ad rows. An entry whose isAdView() is true
 * is drawn as an ad (view type 1), and any other entry as a log row (view type 0). Binding the
 * last row calls onBottomReached, so the caller can load the next page and append it with
 * addToList. clearList empties the list for a fresh load.
 */
package com.telretix.app.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.home.Model.UserSpentActivityLogsDataModel;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.util.List;

public class UserSpentActivityAdapter extends RecyclerView.Adapter<UserSpentActivityAdapter.UserSpentViewHolder> {

    Context scrn_context;
    List<UserSpentActivityLogsDataModel> userSpentActivityLogsDataModelList;
    private Activity activity;

    private OnBottomReachedListener mListener;

    /**
     * With this constructor activity stays null, and that value is what ad rows pass to AdHelper.
     */
    public UserSpentActivityAdapter(Context scrn_context, List<UserSpentActivityLogsDataModel> userSpentActivityLogsDataModelList, OnBottomReachedListener listener) {
        this.scrn_context = scrn_context;
        this.userSpentActivityLogsDataModelList = userSpentActivityLogsDataModelList;
        this.mListener = listener;
    }

    public UserSpentActivityAdapter(Activity activity,Context scrn_context, List<UserSpentActivityLogsDataModel> userSpentActivityLogsDataModelList, OnBottomReachedListener listener) {
        this.scrn_context = scrn_context;
        this.userSpentActivityLogsDataModelList = userSpentActivityLogsDataModelList;
        this.mListener = listener;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return userSpentActivityLogsDataModelList.get(position).isAdView() ? 1 : 0;
    }

    @NonNull
    @Override
    public UserSpentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Both layouts share one holder class. Lookups for views that a layout lacks just
            // return null in that holder.
            return new UserSpentViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false));
        } else {
            return new UserSpentViewHolder(LayoutInflater.from(scrn_context).inflate(R.layout.row_item_in_app_activity, parent, false));
        }
    }

    /**
     * Appends to the current list and refreshes every row, unlike a replacing update.
     */
    public void addToList(List<UserSpentActivityLogsDataModel> list) {
        this.userSpentActivityLogsDataModelList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.userSpentActivityLogsDataModelList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserSpentViewHolder holder, int position) {
        // The callback fires each time the last position is bound. With 20 entries, binding
        // position 19 triggers it, and it fires again whenever that row rebinds. mListener must
        // not be null.
        if (userSpentActivityLogsDataModelList.size() > 0) {
            if (position == userSpentActivityLogsDataModelList.size() - 1) {
                mListener.onBottomReached();
            }
        }

        if (userSpentActivityLogsDataModelList.get(position).isAdView()) {
            // A new AdHelper is made on every ad bind. The unit id string is passed to
            // UnitIdHelper.parseAndSendRandomId, and its result is the id used.
            AdHelper adHelper = new AdHelper(activity);
            adHelper.ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));

        } else {
            UserSpentActivityLogsDataModel userSpentActivityLogsDataModel = userSpentActivityLogsDataModelList.get(position);

            // A missing description gets placeholder text. A missing date, time or title leaves
            // the view's old text, which on a reused holder comes from an earlier row.
            if (userSpentActivityLogsDataModel.getDescription() == null) {
                holder.txt_description.setText("Description of the comment");
            } else {
                holder.txt_description.setText(userSpentActivityLogsDataModel.getDescription());
            }

            if (userSpentActivityLogsDataModel.getDate() != null) {
                // The date is formatted with DateFormatUtil, while the published value is shown as
                // received.
                holder.txt_date.setText(DateFormatUtil.getUserReadableDate(userSpentActivityLogsDataModel.getDate()));
            }
            if (userSpentActivityLogsDataModel.getPublished() != null) {
                holder.txt_time.setText(userSpentActivityLogsDataModel.getPublished());
            }

            if (userSpentActivityLogsDataModel.getTitle() != null) {
                holder.title.setText(userSpentActivityLogsDataModel.getTitle());
            }
        }
    }

    @Override
    public int getItemCount() {
        return userSpentActivityLogsDataModelList.size();
    }

    public class UserSpentViewHolder extends RecyclerView.ViewHolder {

        TextView txt_date, txt_time, txt_description, title;
        TemplateView templateView;

        public UserSpentViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_date = itemView.findViewById(R.id.txt_activity_date);
            txt_time = itemView.findViewById(R.id.txt_activity_time);
            txt_description = itemView.findViewById(R.id.txt_activity_desc);
            title = itemView.findViewById(R.id.title);
            templateView =  itemView.findViewById(R.id.my_template_2);
        }
    }


    /**
     * Implemented by the screen that loads more entries when the list reaches its last row.
     */
    public interface OnBottomReachedListener {
        void onBottomReached();
    }
}
