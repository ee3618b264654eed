/*
 * Shows quizzes as rows and turns taps into calls on the LiveQuizInterface passed in by the
 * caller. onBindViewHolder picks each row's stripe colour and its visible action icons from the
 * quiz's status and retry count. Go-live, delete, edit, upload and duplicate each ask for
 * confirmation in a dialog and call the interface only if NetworkUtil reports a connection. The
 * adapter changes the caller's list in place: addList appends, clearList empties it, and a
 * confirmed delete removes the row locally right after the interface is told.
 */
package com.telretix.app.Educator.LiveCourse.Adopter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Model.LiveQuizModel.QuizData;
import com.telretix.app.R;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

public class LiveQuizListAdopter extends RecyclerView.Adapter<LiveQuizListAdopter.ViewHolder> {

    /**
     * The constructor stores the list by reference and does not copy it, so addList, clearList and
     * row deletion also change the caller's list. That list must therefore be mutable.
     */
    private List<QuizData> quizDataList;
    private Context context;
    /**
     * Receives every row action, each time with the QuizData at the row that was tapped.
     */
    private LiveQuizInterface liveQuizInterface;

    public LiveQuizListAdopter(List<QuizData> quizDataList, Context context, LiveQuizInterface liveQuizInterface) {
        this.quizDataList = quizDataList;
        this.context = context;
        this.liveQuizInterface = liveQuizInterface;
    }

    /**
     * Appends to the rows already shown instead of replacing them. A list that AppUtils.isEmpty
     * reports as empty changes nothing and triggers no redraw.
     */
    public void addList(List<QuizData> quizDataList) {
        if (!AppUtils.isEmpty(quizDataList)) {
            this.quizDataList.addAll(quizDataList);
            notifyDataSetChanged();
        }

    }

    /**
     * Empties the shared list in place, then redraws so that no stale rows stay on screen.
     */
    public void clearList() {
        this.quizDataList.clear();
        notifyDataSetChanged();
    }


    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // The row is inflated against the parent so it gets the right layout params, but it is not
        // attached, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_quiz_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull LiveQuizListAdopter.ViewHolder holder, int position) {
        holder.title.setText(quizDataList.get(position).getTitle());
        // Even positions are white and odd ones light grey. Because the colour depends on
        // position, rows below a deleted row change colour when they are rebound.
        if (position % 2 == 0) {
            holder.cardView2.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.cardView2.setBackgroundColor(context.getResources().getColor(R.color.light_grey_color));
        }

        // status 101 with fewer than 3 retries can still go live
        if (quizDataList.get(position).getStatus() == 101 && quizDataList.get(position).getRetry() < 3) {
            holder.go_live.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.VISIBLE);
            holder.upload.setVisibility(View.GONE);
            holder.copy.setVisibility(View.VISIBLE);

        } else if (quizDataList.get(position).getStatus() == 102) {
            holder.go_live.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
            holder.upload.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
        } else {
            holder.go_live.setVisibility(View.GONE);
            holder.delete.setVisibility(View.VISIBLE);
            holder.copy.setVisibility(View.VISIBLE);
            holder.edit.setVisibility(View.GONE);
            holder.upload.setVisibility(View.GONE);
        }

        // Rows with status 102 get no click listener here. A recycled holder that was bound
        // earlier with another status has its old listener cleared.
        if (quizDataList.get(position).getStatus() != 102) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    liveQuizInterface.card(quizDataList.get(position));
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
        // This listener is attached on every bind, even when go_live is hidden. Each tap builds a
        // new dialog from the adapter's context, which needs an AppCompat theme for AlertDialog to
        // show.
        holder.go_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("DO you want to Go live?");

                builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                    // Without a network the OK press only closes the dialog. Nothing is called and
                    // no message is shown.
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        liveQuizInterface.goLive(quizDataList.get(position));
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                // Back presses and taps outside the dialog do not dismiss it, so only OK or Cancel
                // can close it.
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
            }
        });

        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you want to delete?");

                builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        // The interface is told first and the row is removed locally straight
                        // after. The removal does not depend on any result from the interface.
                        liveQuizInterface.delete(quizDataList.get(position));
                        quizDataList.remove(position);
                        notifyItemRemoved(position);
                        // Rebinds the rows from the removed index onward, so their stripes and the
                        // positions their listeners use are refreshed.
                        notifyItemRangeChanged(position, getItemCount());
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();

            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you want to edit?");

                builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        liveQuizInterface.edit(quizDataList.get(position));
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        holder.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you want to upload?");

                builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        liveQuizInterface.upload(quizDataList.get(position));
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Do you want to duplicate?");

                builder.setPositiveButton(context.getString(R.string.btn_ok), (dialog, which) -> {
                    if (NetworkUtil.checkNetworkStatus(context)) {
                        // Nothing is added to the list here. This adapter's rows change only
                        // through addList, clearList or a delete.
                        liveQuizInterface.copy(quizDataList.get(position));
                    }
                });
                builder.setNegativeButton(context.getString(R.string.cb_cancel), (dialog, which) -> {
                    dialog.cancel();
                });
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();

            }
        });
    }

    @Override
    public int getItemCount() {
        return quizDataList.size();
    }

    /**
     * Holds one row's views, each looked up once when the row is inflated. go_live is a TextView
     * and the other actions are ImageViews.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, go_live;
        ImageView delete, edit, upload, copy;
        LinearLayout cardView2;

        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            go_live = itemView.findViewById(R.id.go_live);
            delete = itemView.findViewById(R.id.delete);
            edit = itemView.findViewById(R.id.edit);
            upload = itemView.findViewById(R.id.upload);
            copy = itemView.findViewById(R.id.copy);
            cardView2 = itemView.findViewById(R.id.cardView2);
        }
    }

    /**
     * Implemented by the caller. card fires on a row tap, except for status 102 rows. The other
     * methods fire only after the user confirms and the network check passes.
     */
    public interface LiveQuizInterface {
        void card(QuizData data);

        void goLive(QuizData data);

        void delete(QuizData data);

        void edit(QuizData data);

        void upload(QuizData data);

        void copy(QuizData data);

    }

}
