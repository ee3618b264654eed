/*
 * Binds each question of a completed quiz into a review card. The card shows the question and its
 * explanation as HTML in WebViews, the four options, the correct option, and the user's chosen
 * option, highlighted by whether it was right. Each card also has a bookmark toggle. A tap flips
 * the icon at once, then sends the new state through CommunicationManager. The result comes back
 * through a ResponseListener, which either commits the change to the question model and rebinds
 * the row or puts the icon back.
 */
package com.telretix.app.quiz.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.review.ReviewQuizAnswer;
import com.telretix.app.quiz.model.review.ReviewQuizOption;
import com.telretix.app.quiz.model.review.ReviewQuizQuestion;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewQuizQuesAnswerAdapter extends RecyclerView.Adapter<ReviewQuizQuesAnswerAdapter.TextViewHolder> {

    /**
     * Used to load option drawables and to show toasts from the bookmark callback.
     */
    private Context context;
    /**
     * Searched by question id, not by position, so its order and size need not match the question
     * list.
     */
    private List<ReviewQuizAnswer> mAnswerList;
    /**
     * Indexed directly by adapter position and the only source of the item count.
     */
    private List<ReviewQuizQuestion> mQuestList;

    public ReviewQuizQuesAnswerAdapter(Context context, List<ReviewQuizAnswer> AnswerList, List<ReviewQuizQuestion> quesList) {
        this.context = context;
        this.mAnswerList = AnswerList;
        this.mQuestList = quesList;
    }

    @Override
    public ReviewQuizQuesAnswerAdapter.TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_quiz_ques_review1, parent, false));
    }


    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for the same
     * position. The highlights and disabled states set in setRadioButtonBackground therefore never
     * leak into another question's card.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onBindViewHolder(@NonNull ReviewQuizQuesAnswerAdapter.TextViewHolder holder, int position) {
        // Position 0 shows "Q. 1". Locale.ENGLISH keeps the digits ASCII whatever the device
        // locale is.
        holder.mTextViewQuesNo.setText(String.format(Locale.ENGLISH, "Q. %d", position + 1));
        setWebviewProperty(holder.mWebViewQues);
        holder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
        holder.mWebViewQues.getSettings().setSupportZoom(true);
        holder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
        holder.mWebViewQues.getSettings().setDisplayZoomControls(false);
        holder.mWebViewQues.setVerticalScrollBarEnabled(true);

        ReviewQuizQuestion respQuest = mQuestList.get(position);
        // The prepended style scales inline images down to the WebView width while keeping their
        // aspect ratio. The null base URL means relative links in the HTML have no origin to
        // resolve against.
        holder.mWebViewQues.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + mQuestList.get(position).getQuestion(), "text/html", "UTF-8", null);

        // Assumes at least four options. Fewer throws IndexOutOfBoundsException, and any options
        // past the fourth get no button.
        holder.mRadioButtonQue1.setText(respQuest.getOptions().get(0).getOption());
        holder.mRadioButtonQue2.setText(respQuest.getOptions().get(1).getOption());
        holder.mRadioButtonQue3.setText(respQuest.getOptions().get(2).getOption());
        holder.mRadioButtonQue4.setText(respQuest.getOptions().get(3).getOption());
        setWebviewProperty(holder.mWebViewExplanation);
        // With no solution, the explanation WebView is not loaded and keeps whatever content it
        // already had.
        if (respQuest.getSolution() != null) {
            holder.mWebViewExplanation.getSettings().setJavaScriptEnabled(true);
            holder.mWebViewExplanation.getSettings().setSupportZoom(true);
            holder.mWebViewExplanation.getSettings().setBuiltInZoomControls(true);
            holder.mWebViewExplanation.getSettings().setDisplayZoomControls(false);
            holder.mWebViewExplanation.setVerticalScrollBarEnabled(true);
            holder.mWebViewExplanation.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + respQuest.getSolution(), "text/html", "UTF-8", null);
        }
        // If more than one option is flagged correct, the last one wins. If none is, the answer
        // button keeps its previous text.
        for (int i = 0; i < respQuest.getOptions().size(); i++) {
            if (respQuest.getOptions().get(i).getCorrect()) {
                holder.mRadioButtonAns.setText(respQuest.getOptions().get(i).getOption());
            }
        }
        int questionId = respQuest.getId();
        // Every answer whose question id matches is applied in turn. For example, an answerId of
        // 42 against option ids 40, 41, 42 and 43 matches j = 2, so the third button is
        // highlighted. When nothing matches, no option is marked.
        for (int i = 0; i < mAnswerList.size(); i++) {
            if (mAnswerList.get(i).getQuestionId() == questionId) {
                int answerId = mAnswerList.get(i).getAnswerId();
                for (int j = 0; j < respQuest.getOptions().size(); j++) {
                    if (respQuest.getOptions().get(j).getId() == answerId) {
                        boolean isCorrect = respQuest.getOptions().get(j).getCorrect();
                        setRadioButtonBackground(j, holder, isCorrect);
                    }
                }
            }
        }

        if (respQuest.isBookmarked()) {
            holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
            // The icon flips before the request so the tap feels immediate. The response listener
            // either confirms the change or reverts the icon.
            holder.bookmarkImage.setOnClickListener(v -> {
                holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                setBookMark(false, String.valueOf(respQuest.getId()), response -> {
                    // setBookMark passes true only when the server answered HTTP 200. Otherwise it
                    // passes false, including on a network failure.
                    boolean bookmarkStatus = (boolean) response;
                    if (bookmarkStatus) {
                        respQuest.setBookmarked(false);
                        // Committing the new state to the model and rebinding swaps in the
                        // opposite listener. The next tap then sends the reverse request.
                        notifyItemChanged(position);
                    } else {
                        holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                    }
                });
            });

        } else {
            holder.bookmarkImage.setImageResource(R.drawable.bookmark);
            holder.bookmarkImage.setOnClickListener(v -> {
                holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                setBookMark(true, String.valueOf(respQuest.getId()), response -> {
                    boolean bookmarkStatus = (boolean) response;
                    if (bookmarkStatus) {
                        respQuest.setBookmarked(true);
                        notifyItemChanged(position);
                    } else {
                        holder.bookmarkImage.setImageResource(R.drawable.bookmark);
                    }
                });
            });
        }
    }

    /**
     * Shared WebView setup. It is applied to both the question and the explanation views before
     * their content is loaded.
     */
    private void setWebviewProperty(WebView wv) {
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setVerticalScrollBarEnabled(true);
    }

    /**
     * Maps an option index of 0 to 3 onto its radio button. The chosen button gets the corrected
     * or answered drawable and is checked, the other three lose their backgrounds and are
     * disabled. Indexes outside 0 to 3 change nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void setRadioButtonBackground(int optionIndex, TextViewHolder holder, boolean isCorrect) {
        switch (optionIndex) {
            case 0:
                if (isCorrect) {
                    holder.mRadioButtonQue1.setBackground(context.getDrawable(R.drawable.option_corrected));
                } else {
                    holder.mRadioButtonQue1.setBackground(context.getDrawable(R.drawable.option_answered));
                }
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue1.setChecked(true);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 1:
                if (isCorrect) {
                    holder.mRadioButtonQue2.setBackground(context.getDrawable(R.drawable.option_corrected));
                } else {
                    holder.mRadioButtonQue2.setBackground(context.getDrawable(R.drawable.option_answered));
                }
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue2.setChecked(true);
                holder.mRadioButtonQue1.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 2:
                if (isCorrect) {
                    holder.mRadioButtonQue3.setBackground(context.getDrawable(R.drawable.option_corrected));
                } else {
                    holder.mRadioButtonQue3.setBackground(context.getDrawable(R.drawable.option_answered));
                }
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue4.setBackground(null);
                holder.mRadioButtonQue3.setChecked(true);
                holder.mRadioButtonQue1.setEnabled(false);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue4.setEnabled(false);
                break;
            case 3:
                if (isCorrect) {
                    holder.mRadioButtonQue4.setBackground(context.getDrawable(R.drawable.option_corrected));
                } else {
                    holder.mRadioButtonQue4.setBackground(context.getDrawable(R.drawable.option_answered));
                }
                holder.mRadioButtonQue2.setBackground(null);
                holder.mRadioButtonQue3.setBackground(null);
                holder.mRadioButtonQue1.setBackground(null);
                holder.mRadioButtonQue4.setChecked(true);
                holder.mRadioButtonQue2.setEnabled(false);
                holder.mRadioButtonQue3.setEnabled(false);
                holder.mRadioButtonQue1.setEnabled(false);
            default:
                break;
        }
    }

    /**
     * The id is simply the position, so it is not tied to question identity if the list is
     * reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {

        return mQuestList.size();

    }


    /**
     * Holds the card's views, looked up once per inflation. The option buttons map to the indexes
     * 0 to 3 used by setRadioButtonBackground.
     */
    public class TextViewHolder extends RecyclerView.ViewHolder {
        TextView mTextViewQuesNo;
        WebView mWebViewQues;
        ImageView bookmarkImage;
        RadioGroup mRadioGroup;
        RadioButton mRadioButtonQue1, mRadioButtonQue2, mRadioButtonQue3, mRadioButtonQue4, mRadioButtonAns;
        WebView mWebViewExplanation;


        public TextViewHolder(View itemView) {
            super(itemView);
            mTextViewQuesNo = itemView.findViewById(R.id.tv_ques_no);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
            mWebViewQues = itemView.findViewById(R.id.web_view);
            mRadioGroup = itemView.findViewById(R.id.groupradio);
            mRadioButtonQue1 = itemView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = itemView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = itemView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = itemView.findViewById(R.id.rb_que_4);
            mRadioButtonAns = itemView.findViewById(R.id.rb_correct_ans);
            mWebViewExplanation = itemView.findViewById(R.id.web_view_solution);
        }
    }

    /**
     * Sends the bookmark update for one question asynchronously and reports success or failure
     * through the listener. Toasts tell the user the outcome.
     */
    private void setBookMark(boolean bookmarkStatus, String quizId, ResponseListener responseListener) {
        Map<String, String> bookMarkParam = new HashMap<>();
        // The flag goes as the string "true" or "false", and the question id as given.
        bookMarkParam.put("bookmarked", String.valueOf(bookmarkStatus));
        bookMarkParam.put("question_id", quizId);
        Call<Object> serviceCall = CommunicationManager.getInstance().updateQuizBookmark(bookMarkParam);
        // If CommunicationManager returns no call, no request is made and the listener is never
        // invoked.
        if (serviceCall != null) {
            serviceCall.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    // Only status 200 counts as success. Any other code, even another 2xx such as
                    // 204, is treated as a failure.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        responseListener.onResponse(true);
                        if (bookmarkStatus) {
                            Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(false);
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(false);
                }
            });
        }
    }
}
