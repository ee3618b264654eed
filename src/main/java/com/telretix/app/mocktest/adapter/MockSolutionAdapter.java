/*
 * Shows a mock test's solution review as a scrolling list, one row per question with its title,
 * marks, time spent, question and solution text, options and a bookmark toggle. setNewSolution
 * fills questionList and answerList in parallel from an MTRSolution, so index i of each list, and
 * of the solution's actual index list, refers to the same question. Tapping the bookmark icon
 * swaps the icon at once and sends the change through setBookMark. On success it records the
 * change in the shared MTRSolution and rebinds the row; on failure it restores the icon. A loading
 * footer can be appended as a placeholder question in the last slot.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.bookmarks.model.mock_bookmark.MTBookmarkingResponse;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRQuestion;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRSolution;
import com.telretix.app.mocktest.model.mock_result_analysis.MTRUserAnswer;
import com.telretix.app.mocktest.util.TimeUtil;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;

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

public class MockSolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private List<MTRQuestion> questionList;
    /**
     * Kept index-aligned with questionList; it gets no entries for the loading footer or for
     * questions appended through add.
     */
    private List<MTRUserAnswer> answerList;
    private Context context;
    /**
     * True while the last entry of questionList is the loading placeholder; getItemViewType
     * depends on it.
     */
    private boolean isLoadingAdded = false;
    /**
     * Written during each item bind, so it reflects whether the most recently bound question has
     * regional text.
     */
    private boolean isLanguagesAvailable = false;
    /**
     * When true, rows use regional question, solution and option text wherever that text is not
     * null.
     */
    private boolean showRegionalLanguage = false;
    private MTRSolution mtrSolution;

    public MockSolutionAdapter(Context context, MTRSolution mtrSolution) {
        this.context = context;
        questionList = new ArrayList<>();
        answerList = new ArrayList<>();
        this.mtrSolution = mtrSolution;
    }

    /**
     * Empties both lists without a notice, refills them from the new solution, then redraws
     * everything with one notifyDataSetChanged call. The solution's question and answer lists need
     * the same length, since binding reads both at the same position.
     */
    public void setNewSolution(MTRSolution mtrSolution) {
        clearAll();
        this.mtrSolution = mtrSolution;
        questionList.addAll(mtrSolution.getQuestionList());
        answerList.addAll(mtrSolution.getAnswerList());
        this.mtrSolution = mtrSolution;
        notifyDataSetChanged();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM: {
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_solution, parent, false);
                viewHolder = new BookmarkHolder(viewItem);
                break;
            }
            case LOADING: {
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
                break;
            }
            default:
                break;
        }
        // An unknown view type leaves viewHolder null, so requireNonNull throws
        // NullPointerException rather than handing null to RecyclerView.
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's own adapter position is used, and binding is skipped when it is
        // NO_POSITION. The answer is read only for item rows, so a loading footer needs no
        // matching answer entry.
        int pos = holder.getAdapterPosition();
        if (pos != RecyclerView.NO_POSITION) {
            MTRQuestion question = questionList.get(pos);
            MTRUserAnswer answer = getItemViewType(pos) == ITEM ? answerList.get(pos) : null;
            switch (getItemViewType(pos)) {
                case ITEM: {
                    BookmarkHolder bookmarkHolder = (BookmarkHolder) holder;
                    // The first number is the row position and the second the question's original
                    // index from the solution, both shown one-based: position 2 with an actual
                    // index of 7 gives "3. [Q. 8]".
                    bookmarkHolder.titleText.setText(String.format(Locale.ENGLISH, "%d. [Q. %d]", pos + 1, mtrSolution.getActualIndexList().get(pos) + 1));
                    bookmarkHolder.positiveItem.setText(question.getPositiveMark());
                    bookmarkHolder.negativeItem.setText(question.getNegativeMark());
                    // The time row is hidden when no time is recorded; otherwise time_spent is
                    // parsed as a whole number of seconds, so "90" is passed on as 90, and
                    // non-numeric text would throw NumberFormatException.
                    if (!AppUtils.isEmpty(answer.getTime_spent())) {
                        bookmarkHolder.timeText.setVisibility(View.VISIBLE);
                        bookmarkHolder.timeText.setText(String.format("  %s", TimeUtil.humanReadableSeconds(Integer.parseInt(answer.getTime_spent()))));
                    } else {
                        bookmarkHolder.timeText.setVisibility(View.GONE);
                    }
                    /*Set Bookmark*/
                    if (mtrSolution.getBookmarkedList().contains(question.getId())) {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            setBookMark(false, question.getId(), mtrSolution.getMockTestAttemptId(), mtrSolution.getPackageId(), o -> {
                                if ((Boolean) o) {
                                    mtrSolution.setToBookMarkToList(question.getId(), false);
                                    notifyItemChanged(pos);
                                } else {
                                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                                }
                            });
                        });
                    } else {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                            setBookMark(true, question.getId(), mtrSolution.getMockTestAttemptId(), mtrSolution.getPackageId(), o -> {
                                if ((Boolean) o) {
                                    mtrSolution.setToBookMarkToList(question.getId(), true);
                                    notifyItemChanged(pos);
                                } else {
                                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                                }
                            });
                        });
                    }
                    /*Set question */
                    if (showRegionalLanguage && question.getQuestion_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.questionView, bookmarkHolder.questionText, question.getQuestion_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.questionView, bookmarkHolder.questionText, question.getQuestion());
                    }
                    /*Set Solution*/
                    if (showRegionalLanguage && question.getSolution_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView, bookmarkHolder.solutionText, question.getSolution_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView, bookmarkHolder.solutionText, question.getSolution());
                    }
                    // A fresh option adapter is built on every bind, given the language mode, this
                    // question's options and the user's answer id.
                    MockTestSolutionOptionAdapter mockTestSolutionOptionAdapter = new MockTestSolutionOptionAdapter(showRegionalLanguage, question.getOptions(), answer.getAnswer_id());
                    bookmarkHolder.answerView.setAdapter(mockTestSolutionOptionAdapter);

                    // Reflects only this question; the value read through isLanguagesAvailable is
                    // overwritten by every later item bind.
                    if (AppUtils.isEmpty(question.getQuestion_regional())) {
                        isLanguagesAvailable = false;
                    } else {
                        isLanguagesAvailable = true;

                    }
                    break;
                }
                case LOADING:
                    break;
            }
        }
    }

    /**
     * Sends one bookmark change as string parameters through Retrofit's asynchronous enqueue and
     * reports true or false to responseListener. If CommunicationManager returns no call, nothing
     * is sent and the listener is never called, so the icon keeps its swapped state.
     */
    private void setBookMark(boolean isBookmark, String questionId, String mockTestSolutionId, String packageId, final ResponseListener responseListener) {

        Map<String, String> params = new HashMap<>();
        params.put("bookmarked", String.valueOf(isBookmark));
        params.put("question_id", questionId);
        params.put("mocktest_attempt_id", mockTestSolutionId);
        params.put("package_id", packageId);

        Call<MTBookmarkingResponse> call = CommunicationManager.getInstance().bookmarkMockTest(params);

        if (call != null) {

            call.enqueue(new Callback<MTBookmarkingResponse>() {
                @Override
                public void onResponse(Call<MTBookmarkingResponse> call, Response<MTBookmarkingResponse> response) {
                    MTBookmarkingResponse bookmarkingResponse = response.body();
                    if (bookmarkingResponse != null) {
                        // Success means the literal string "true". Any other value, a null body or
                        // a network failure all show the same error toast and report false.
                        if (bookmarkingResponse.getSuccess().equals("true")) {
                            responseListener.onResponse(true);
                            if (isBookmark) {
                                Toast.makeText(context, "You have bookmarked the question", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You have removed the bookmark", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                            responseListener.onResponse(false);

                        }
                    } else {
                        Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(false);


                    }
                }

                @Override
                public void onFailure(Call<MTBookmarkingResponse> call, Throwable t) {
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_SHORT).show();
                    responseListener.onResponse(false);

                }
            });
        }
    }

    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * Redraws every row so question, solution and option text switch language together.
     */
    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while isLoadingAdded is set: with
        // five entries and a footer added, position 4 is LOADING and positions 0 to 3 are ITEM.
        return (position == questionList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;

    }

    public List<MTRQuestion> getQuestionList() {
        return questionList;
    }

    /**
     * Holds the views of one question row. The nested answerView gets a vertical
     * LinearLayoutManager here, so each option adapter set during binding lays its rows out in a
     * column.
     */
    public static class BookmarkHolder extends RecyclerView.ViewHolder {

        RecyclerView answerView;

        WebView questionView;
        TextView questionText;

        WebView solutionView;
        TextView solutionText;

        TextView titleText;
        TextView timeText;
        TextView positiveItem;
        TextView negativeItem;
        ImageView bookmarkImage;

        BookmarkHolder(@NonNull View itemView) {
            super(itemView);

            answerView = itemView.findViewById(R.id.answerView);

            questionView = itemView.findViewById(R.id.questionView);
            questionText = itemView.findViewById(R.id.questionText);

            solutionView = itemView.findViewById(R.id.solutionView);
            solutionText = itemView.findViewById(R.id.solutionText);

            titleText = itemView.findViewById(R.id.titleText);
            timeText = itemView.findViewById(R.id.timeText);

            positiveItem = itemView.findViewById(R.id.positiveItem);
            negativeItem = itemView.findViewById(R.id.negativeItem);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);

            answerView = itemView.findViewById(R.id.answerView);
            answerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        }
    }

    //region All about loading
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Appends each question with its own insert notice; nothing is added to answerList.
     */
    public void addAll(ArrayList<MTRQuestion> questions) {
        for (MTRQuestion question : questions) {
            add(question);
        }
    }

    /**
     * Removes the first entry equal to item. The answer at that index is removed too only when one
     * exists, since the footer and appended questions have none.
     */
    public void remove(MTRQuestion item) {
        int position = questionList.indexOf(item);
        if (position > -1) {
            questionList.remove(position);
            if (position < answerList.size()) {
                answerList.remove(position);
            }
            notifyItemRemoved(position);
        }
    }

    public void add(MTRQuestion question) {
        questionList.add(question);
        notifyItemInserted(questionList.size() - 1);
    }

    /**
     * Removes rows one by one with a removal notice for each. Matching answerList entries are removed too.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties both lists and resets the footer flag with no change notice; callers must notify the
     * view themselves, as setNewSolution does.
     */
    public void clearAll() {
        isLoadingAdded = false;
        answerList.clear();
        questionList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * An empty MTRQuestion fills the footer's slot, and the flag makes getItemViewType report that
     * new last position as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MTRQuestion());
    }

    /**
     * Treats the last entry as the footer and removes it without touching answerList; on an empty
     * list the index is -1 and getItem throws IndexOutOfBoundsException.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = questionList.size() - 1;
        MTRQuestion item = getItem(position);
        if (item != null) {
            questionList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private MTRQuestion getItem(int position) {
        return questionList.get(position);
    }

    public void showData(String errorMsg) {

    }
    //endregion

}
