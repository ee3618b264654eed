/*
 * Shows a paged list of bookmarked quiz questions, each row rendering the question HTML, four
 * options, the correct answer and an explanation, plus an icon that toggles the bookmark on the
 * server. All rows come from one backing list, and while isLoadingAdded is set its last entry is a
 * placeholder drawn as a loading footer. The add, addAll, remove, clear and footer methods change
 * that list and send the matching RecyclerView notifications. A tap on the icon goes through
 * setBookMark, which enqueues a network call and passes success or failure to a callback that
 * updates the icon, the row and the registered listener.
 */
package com.telretix.app.bookmarks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.quiz.model.quiz.QuizBookmarkData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuizBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * When true, getItemViewType treats the last list element as the loading footer rather than a
     * question.
     */
    private boolean isLoadingAdded = false;
    /**
     * Holds the list reference passed to the constructor, so the caller and the adapter share
     * changes to it.
     */
    private List<QuizBookmarkData> bookmarkDataList;
    private Context context;
    /**
     * Called without a null check after a successful unbookmark, so setListener must run before a
     * bookmarked icon is tapped.
     */
    private quizListerner bookmarkListener;
    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;

    public QuizBookmarkAdapter(Context context, List<QuizBookmarkData> listData) {
        this.context = context;
        // A null list becomes an empty one, so add, size and get calls work without null checks.
        if (listData != null) {
            bookmarkDataList = listData;
        } else {
            bookmarkDataList = new ArrayList<>();
        }
    }

    public void setListener(QuizBookmarkAdapter.quizListerner listener) {
        this.bookmarkListener = listener;
    }

    @Override
    public @NotNull
    RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Stays null only for a view type other than ITEM or LOADING; requireNonNull then throws
        // NullPointerException rather than handing RecyclerView a null holder.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case ITEM:
                View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quiz_ques_review1, parent, false);
                viewHolder = new BookmarkHolder(item);
                break;

            case LOADING:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                viewHolder = new QuizBookmarkAdapter.LoadingViewHolder(inflater.inflate(R.layout.layout_progress_load, parent, false));
                break;
        }
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // -1 is RecyclerView.NO_POSITION, which cannot index the list.
        if (position == -1) {
            return;
        }
        // The element is fetched before the type switch, so the footer placeholder is looked up
        // too, but only the ITEM branch reads its fields.
        QuizBookmarkData bookmarkData = this.bookmarkDataList.get(position);
        switch (getItemViewType(position)) {
            case ITEM:
                final BookmarkHolder bookmarkHolder = (BookmarkHolder) holder;
                // Number is position plus one, so position 0 shows "Q. 1".
                bookmarkHolder.mTextViewQuesNo.setText(String.format(
                        Locale.ENGLISH, "%s%d", "Q. ", position + 1));

                bookmarkHolder.mWebViewQues.getSettings().setJavaScriptEnabled(true);
                bookmarkHolder.mWebViewQues.getSettings().setSupportZoom(true);
                bookmarkHolder.mWebViewQues.getSettings().setBuiltInZoomControls(true);
                bookmarkHolder.mWebViewQues.getSettings().setDisplayZoomControls(false);
                bookmarkHolder.mWebViewQues.setVerticalScrollBarEnabled(true);
                bookmarkHolder.mWebViewQues.loadData(bookmarkData.getQuestion()
                        .getQuestion(), "text/html", "UTF-8");
                // Reads indexes 0 to 3, so a question with fewer than four options throws
                // IndexOutOfBoundsException.
                bookmarkHolder.mRadioButtonQue1.setText(bookmarkData.getQuestion().
                        getOptionx().get(0).getOption());
                bookmarkHolder.mRadioButtonQue2.setText(bookmarkData.getQuestion().
                        getOptionx().get(1).getOption());
                bookmarkHolder.mRadioButtonQue3.setText(bookmarkData.getQuestion().
                        getOptionx().get(2).getOption());
                bookmarkHolder.mRadioButtonQue4.setText(bookmarkData.getQuestion().
                        getOptionx().get(3).getOption());

                // The bookmark flag is kept as the string "1" or "0"; equals is called on it, so
                // it must not be null.
                if (bookmarkData.getBookmarked().equals("1")) {
                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                    // Unbookmarking removes the row at once, before the server answers, at the
                    // position captured when this row was bound. notifyItemRangeChanged rebinds
                    // the rows after it, so their captured positions and "Q." numbers shift down
                    // by one.
                    bookmarkHolder.bookmarkImage.setOnClickListener(view1 -> {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                        bookmarkData.setBookmarked("0");
                        bookmarkDataList.remove(position);
                        notifyItemRemoved(position);
                        notifyItemRangeChanged(position, getItemCount());
                        // On success the listener is told; on failure only the icon image changes
                        // and the row stays out of the list.
                        setBookMark(false, bookmarkData.getQuestion_id(), o -> {
                            if ((boolean) o) {
                                bookmarkListener.isBookmarkRemoved();
                            } else {
                                bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            }
                        });
                    });
                } else {
                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                    // Bookmarking shows the filled icon straight away. The flag only becomes "1"
                    // after the server reports success, and notifyItemChanged then rebinds the row
                    // so it gets the unbookmark click handler.
                    bookmarkHolder.bookmarkImage.setOnClickListener(view1 -> {

                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                        setBookMark(true, bookmarkData.getQuestion_id(), o -> {
                            if ((boolean) o) {
                                bookmarkData.setBookmarked("1");
                                notifyItemChanged(position);
                            } else {
                                // Server failure puts the outline icon back; the flag is left at
                                // "0".
                                bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            }
                        });
                    });
                }
                //explanation
                setWebviewProperty(bookmarkHolder.mWebViewExplanation);

                // With no solution the explanation WebView is cleared, so a recycled holder does
                // not keep the previous question's explanation.
                if (bookmarkData.getQuestion().getSolution() != null) {
                    bookmarkHolder.mWebViewExplanation.loadData(bookmarkData.getQuestion().
                            getSolution(), "text/html", "UTF-8");
                } else {
                    bookmarkHolder.mWebViewExplanation.loadData("", "text/html", "UTF-8");
                }

                // Every option is checked, so if several are marked correct the answer button
                // shows the last of them.
                for (int i = 0; i < bookmarkData.getQuestion().getOptionx().size(); i++) {
                    if (bookmarkData.getQuestion().getOptionx().get(i).isCorrect()) {
                        bookmarkHolder.mRadioButtonAns.setText(
                                bookmarkData.getQuestion().
                                        getOptionx()
                                        .get(i)
                                        .getOption());
                    }
                }
                break;
        }
    }

    /**
     * Sets up the explanation WebView with JavaScript, built-in zoom and a vertical scrollbar.
     * Unlike the question WebView, it does not set zoom support or hide the on-screen zoom
     * controls.
     */
    private void setWebviewProperty(@NonNull WebView webview) {
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setBuiltInZoomControls(true);
        webview.setVerticalScrollBarEnabled(true);
    }

    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * notifyDataSetChanged rebinds every row after the flag changes.
     */
    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    /**
     * Sends "bookmarked" as "true" or "false" with the question id. Only HTTP 200 counts as
     * success, and a toast reports the outcome either way. If updateQuizBookmark returns null,
     * nothing is enqueued and the listener is never called, so the icon keeps the state it was
     * switched to.
     */
    private void setBookMark(boolean bookmarked, String quesID, ResponseListener listener) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", quesID);

        Call<Object> call = CommunicationManager.getInstance().updateQuizBookmark(map);
        if (call != null) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                    // Any other status, including other 2xx codes, takes the failure path.
                    if (response.code() == 200) {
                        listener.onResponse(true);
                        if (bookmarked)
                            Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                        else
                            Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        listener.onResponse(false);
                    }

                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    // Network errors and failed requests are reported the same way as a non-200
                    // reply.
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    listener.onResponse(false);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Guarded against null, though the constructor never leaves the list null.
        return (bookmarkDataList == null) ? 0 : bookmarkDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 11 entries and the footer added, position 10 is LOADING and positions 0 to
        // 9 are ITEM; without the flag all 11 are ITEM.
        return (position == bookmarkDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    public List<QuizBookmarkData> getBookmarkDataList() {
        return this.bookmarkDataList;
    }

    /**
     * Notifies the insert at the new last index, so pages appended while scrolling animate in at
     * the end.
     */
    public void add(QuizBookmarkData bookmark) {
        bookmarkDataList.add(bookmark);
        notifyItemInserted(bookmarkDataList.size() - 1);
    }

    /**
     * Each element is added and notified on its own, one notifyItemInserted per element.
     */
    public void addAll(ArrayList<QuizBookmarkData> bookmarks) {
        for (QuizBookmarkData bookmark : bookmarks) {
            add(bookmark);
        }
    }

    /**
     * indexOf matches by equals; an element not in the list is ignored.
     */
    public void remove(QuizBookmarkData bookmark) {
        int position = bookmarkDataList.indexOf(bookmark);
        if (position > -1) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one at a time, sending notifyItemRemoved(0) for each, until
     * getItemCount reaches zero.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }

    }

    /**
     * Empties the list with no notification, so the caller must refresh the RecyclerView itself.
     */
    public void clearAll() {
        isLoadingAdded = false;
        this.bookmarkDataList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The footer is an empty QuizBookmarkData appended to the list, so getItemCount includes it.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new QuizBookmarkData());
    }

    /**
     * Removes whatever element is last. On an empty list the index is -1, so getItem throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = bookmarkDataList.size() - 1;
        QuizBookmarkData bookmarkData = getItem(position);
        if (bookmarkData != null) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private QuizBookmarkData getItem(int position) {
        return bookmarkDataList.get(position);
    }

    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row's views; one holder is reused for whichever question is bound to it.
     */
    public class BookmarkHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {

        TextView mTextViewQuesNo;
        WebView mWebViewQues;
        RadioButton mRadioButtonQue1;
        RadioButton mRadioButtonQue2;
        RadioButton mRadioButtonQue3;
        RadioButton mRadioButtonQue4;
        RadioButton mRadioButtonAns;
        WebView mWebViewExplanation;
        ImageView bookmarkImage;

        public BookmarkHolder(View quesAdapterView) {
            super(quesAdapterView);
            mTextViewQuesNo = quesAdapterView.findViewById(R.id.tv_ques_no);
            mWebViewQues = quesAdapterView.findViewById(R.id.web_view);
            bookmarkImage = quesAdapterView.findViewById(R.id.bookmarkImage);
            // The icon is made visible whatever the layout sets for it.
            bookmarkImage.setVisibility(View.VISIBLE);
            mRadioButtonQue1 = quesAdapterView.findViewById(R.id.rb_que_1);
            mRadioButtonQue2 = quesAdapterView.findViewById(R.id.rb_que_2);
            mRadioButtonQue3 = quesAdapterView.findViewById(R.id.rb_que_3);
            mRadioButtonQue4 = quesAdapterView.findViewById(R.id.rb_que_4);
            // All four options share this holder as their check listener.
            mRadioButtonQue1.setOnCheckedChangeListener(this);
            mRadioButtonQue2.setOnCheckedChangeListener(this);
            mRadioButtonQue3.setOnCheckedChangeListener(this);
            mRadioButtonQue4.setOnCheckedChangeListener(this);
            mRadioButtonAns = quesAdapterView.findViewById(R.id.rb_correct_ans);
            mWebViewExplanation = quesAdapterView.findViewById(R.id.web_view_solution);
        }

        // Options are shown read-only in the bookmark review
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // setChecked(false) calls this method again with b false; setting false again does not
            // change the state, so it stops there.
            compoundButton.setChecked(false);
        }
    }

    /**
     * Callbacks to the owning screen; only isBookmarkRemoved is called from this adapter.
     */
    public interface quizListerner {
        void isEmpty();

        void isBookmarkRemoved();
    }
}
