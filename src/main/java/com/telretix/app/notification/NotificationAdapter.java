/*
 * Binds a mixed list of notifications and ad entries to a RecyclerView, giving view type 1 to
 * entries whose isAdView is true and 0 to the rest, and inflating a native-ad layout or a
 * notification row to match. Notification rows show a title, a collapsible description, a relative
 * creation time, an image loaded through Glide and a channel icon. Long-pressing a row turns on a
 * selection mode that shows checkboxes and collects the notify ids of checked rows in delete_id,
 * reporting each change through the listener's onChecked. setCheckBoxVisiblity(false) turns it off
 * again. Plain taps reach onNotificationClick only while selection mode is off.
 */
package com.telretix.app.notification;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.R;
import com.telretix.app.response.notification.Notification;
import com.telretix.app.response.notification.NotificationOptions;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.TextUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {


    /**
     * Notify ids of the rows currently checked; filled by checkbox presses and setAllChecked,
     * emptied when selection mode is turned off, and public so the host can read the selection.
     */
    public ArrayList<Integer> delete_id = new ArrayList<>();
    private Context mContext;
    /**
     * Held by reference rather than copied, so updateNotificationList, clear and removeItem also
     * change the list the caller passed in.
     */
    private List<Notification> mNotificationList;
    private OnNotificationClickListener mOnNotificationClickListener;
    private Activity activity;
    /**
     * True while selection mode is on: checkboxes are shown, the read/unread background is not set
     * on bind, and row taps are ignored.
     */
    private boolean chkBox_visible = false;

    /**
     * The activity is kept for the AdHelper that fills ad rows during binding.
     */
    public NotificationAdapter(Activity activity,Context context, List<Notification> itemList, final OnNotificationClickListener onNotificationClickListener) {
        mContext = context;
        mNotificationList = itemList;
        mOnNotificationClickListener = onNotificationClickListener;
        this.activity = activity;
    }

    /**
     * Leaves the activity field unset; only the other constructor stores one.
     */
    public NotificationAdapter(Context context, List<Notification> itemList, final OnNotificationClickListener onNotificationClickListener) {
        mContext = context;
        mNotificationList = itemList;
        mOnNotificationClickListener = onNotificationClickListener;
    }

    /**
     * Replaces the contents in place; if the argument is this adapter's own list, the clear
     * empties it before addAll runs, so the result is empty.
     */
    public void updateNotificationList(List<Notification> mNotificationList) {
        this.mNotificationList.clear();
        this.mNotificationList.addAll(mNotificationList);
        notifyDataSetChanged();

    }

    /**
     * Appends the new entries and rebinds every row rather than only the inserted range.
     */
    public void AddNotificationList(List<Notification> mNotificationList) {
        this.mNotificationList.addAll(mNotificationList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        if (viewType == 1) { // 1 means its an ad viewholder
            return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feed_post_details_banner_small, parent, false));
        }else {

            // Ad rows are inflated with the parent's context, while notification rows use the
            // adapter's stored context.
            LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            View view = layoutInflater.inflate(R.layout.row_item_notification, parent, false);
            return new NotificationViewHolder(view);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {

        // Ad entries only load a native banner into the template view; none of the notification
        // fields are bound for them.
        if (mNotificationList.get(position).isAdView()) {

            new AdHelper(activity).ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId(". . . . ."));
        }else {
            Log.i("mNotificationList",mNotificationList.get(position).toString());
            NotificationOptions notificationOptions = mNotificationList.get(position).getNotify_options();

            holder.textTitle.setText(notificationOptions.getTitle());
            holder.textDescription.setText(notificationOptions.getDescription());
            // Collapses the description to two lines with a See More link; the last argument is
            // true only for descriptions longer than 50 characters, e.g. 51 characters gives true
            // and exactly 50 gives false.
            TextUtil.makeTextViewResizable(holder.textDescription, 2, ".. See More", true, notificationOptions.getDescription().length() > 50);


            String createdAt = DateFormatUtil.getTimeCreated(mNotificationList.get(position).getCreated_at());
            holder.txt_created_at.setText(createdAt);


            // In selection mode the checkbox shows the entry's stored checked flag; outside it,
            // read == 1 gives a white background and any other value the mild accent colour.
            if (chkBox_visible) {
                holder.chkBox.setVisibility(View.VISIBLE);
                holder.chkBox.setChecked(mNotificationList.get(position).isChecked());
            } else {
                holder.chkBox.setVisibility(View.GONE);

                if (mNotificationList.get(position).getRead() == 1) {
                    holder.notification_contr.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                } else {
                    holder.notification_contr.setBackgroundColor(mContext.getResources().getColor(R.color.color_accent_mild_more));
                }

            }


            // Only user presses count, so the setChecked call above on a recycled holder does not
            // touch delete_id. Unchecking finds the entry's id in delete_id and removes it by
            // index, and checking appends it. Either way the listener's onChecked is called.
            holder.chkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    Notification notification = mNotificationList.get(position);

                    if (!isChecked) {
                        // pos goes up by one per element and the loop breaks on the match, so pos
                        // ends at the id's index; e.g. ids [4, 9, 12] and id 9 give pos 1.
                        int pos = -1;
                        for (Integer k : delete_id) {
                            pos++;
                            if (k.equals(notification.getNotify_id())) {
                                break;
                            }
                        }
                        // pos is a primitive int, so this calls remove by index, not
                        // remove(Object).
                        delete_id.remove(pos);
                        notification.setChecked(false);
                    } else {
                        delete_id.add(notification.getNotify_id());
                        notification.setChecked(true);
                    }
                    mOnNotificationClickListener.onChecked();
                    mNotificationList.set(position, notification);
                }
            });


            // A long press outside selection mode turns it on and is consumed; once the mode is on
            // it returns false and the press is not consumed.
            holder.itemView.setOnLongClickListener(v -> {
                if (!chkBox_visible) {
                    setCheckBoxVisiblity(true);
                    mOnNotificationClickListener.notification_onlongclicked();
                    return true;
                } else {
                    return false;
                }
            });


            // The profile-circle drawable serves as both placeholder and error image, and
            // dontAnimate turns off Glide's transition when the image arrives.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.ic_profile_circle)
                    .error(R.drawable.ic_profile_circle).dontAnimate();

            Glide.with(mContext).setDefaultRequestOptions(options).load(notificationOptions.getNotification_image_url()).into(holder.notificationImage);


                NotificationOptions option = mNotificationList.get(position).getNotify_options();
                // The channel icon is set only when a channel is present; with none, the image
                // view keeps whatever it showed before.
                if (option.getChannel()!=null) {
                    setDefaultNotificationImage(holder.basicImage, option.getChannel());
                }


        }

    }



    /**
     * Matches the channel in lower case: quiz and course get their own drawables, and every other
     * value, known or not, gets notify_default.
     */
    private void setDefaultNotificationImage(@NonNull ImageView basicImage, String channel) {

        switch (channel.toLowerCase()) {

            case "quiz":
                basicImage.setImageResource(R.drawable.notify_quiz);
                break;
            case "tutor":
                basicImage.setImageResource(R.drawable.notify_default);
                break;
            case "course":
                basicImage.setImageResource(R.drawable.notify_course);
                break;
            case "forum":
                basicImage.setImageResource(R.drawable.notify_default);
                break;
            case "general":
                basicImage.setImageResource(R.drawable.notify_default);
                break;
            case "youtube_live":
                basicImage.setImageResource(R.drawable.notify_default);
                break;
            case "teacher":
                basicImage.setImageResource(R.drawable.notify_default);
                break;

            default:
                basicImage.setImageResource(R.drawable.notify_default);
        }
    }

    /**
     * Checks every entry, ad entries included, and adds each notify id to delete_id unless it is
     * already there, so ids are not duplicated.
     */
    public void setAllChecked() {
        for (Notification notification : mNotificationList) {
            notification.setChecked(true);

            if (!delete_id.contains(notification.getNotify_id())) {
                delete_id.add(notification.getNotify_id());
            }
        }
        mOnNotificationClickListener.onChecked();
        notifyDataSetChanged();

    }

    public void clear() {
        mNotificationList.clear();
        notifyDataSetChanged();
    }

    public Notification getData(int i) {
        return mNotificationList.get(i);
    }

    /**
     * Returns the backing list itself, so changes made through it bypass the adapter's notify
     * calls.
     */
    public List<Notification> getListAll() {
        return mNotificationList;
    }

    /**
     * notifyItemRemoved lets the later rows animate up instead of rebinding the whole list.
     */
    public void removeItem(int position) {
        mNotificationList.remove(position);
        notifyItemRemoved(position);
    }

    public void updateItem(Notification notification, int position) {
        mNotificationList.set(position, notification);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mNotificationList.size();
    }

    @Override
    public int getItemViewType(int position) {

        return  mNotificationList.get(position).isAdView() ? 1 : 0; // 1 if its an ad or 0 if its is not an ad

    }

    /**
     * Turning selection off unchecks every entry and clears delete_id, while turning it on keeps
     * the existing checks. Either way all rows rebind so checkboxes and backgrounds follow the new
     * mode.
     */
    public void setCheckBoxVisiblity(boolean checkBox) {
        if (!checkBox) {
            for (Notification my_model : mNotificationList) {
                my_model.setChecked(false);
                delete_id.clear();
            }
        }
        this.chkBox_visible = checkBox;
        notifyDataSetChanged();

    }

    /**
     * Returns the position itself, so an id belongs to a slot in the list rather than to a
     * particular notification.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Host callbacks: a row tap outside selection mode, the long press that starts selection mode,
     * and every change to the checked set.
     */
    public interface OnNotificationClickListener {

        void onNotificationClick(Notification notification);

        void notification_onlongclicked();

        void onChecked();
    }

    /**
     * One holder type serves both layouts; views absent from the inflated layout are null from
     * findViewById, so ad holders use only templateView and notification holders the rest.
     */
    protected class NotificationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle, textDescription, txt_created_at;
        ImageView basicImage, notificationImage;
        TemplateView templateView;
        LinearLayout notification_contr;
        CheckBox chkBox;

        public NotificationViewHolder(View view) {
            super(view);
            textTitle = view.findViewById(R.id.txt_notify_title);
            textDescription = view.findViewById(R.id.txt_second_title);
            basicImage = view.findViewById(R.id.basic_image);
            notificationImage = view.findViewById(R.id.notification_image);
            txt_created_at = view.findViewById(R.id.txt_time);
            notification_contr = view.findViewById(R.id.notification_contr);
            chkBox = view.findViewById(R.id.chkBox);
            templateView = view.findViewById(R.id.my_template_2);
            // Set once per holder rather than on each bind; onClick works out the row when the tap
            // happens.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Taps do nothing while selection mode is on or when no listener is set.
            if (mOnNotificationClickListener != null && !chkBox_visible) {
                // getAdapterPosition is read at click time, so the row clicked is the one reported
                // even after the list has changed; a tap while it is NO_POSITION is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                mOnNotificationClickListener.onNotificationClick(mNotificationList.get(position));
            }
        }
    }

}
