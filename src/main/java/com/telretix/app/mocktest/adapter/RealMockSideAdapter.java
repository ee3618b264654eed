/*
 * Feeds a RecyclerView of question index tiles for one mock-test section. In list mode each tile
 * shows the question number and its text; in grid mode it shows only the number. Rows are copied
 * into questionList from the section model, either every question or only the bookmarked ones.
 * Each tile's colour comes from scanning the section's answer records: a chosen answer wins over
 * recorded time, which wins over untouched. Bookmark badges come from markedForReviewMap, which
 * must be set before the first bind, and taps report the tile's position to the SelectListener.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.SelectListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RealMockSideAdapter extends RecyclerView.Adapter<RealMockSideAdapter.MockViewHolder> {

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder inflates the list row layout
     * for LIST_ITEM and the grid layout for any other value.
     */
    private static final int LIST_ITEM = 0;
    private static final int GRID_ITEM = 1;
    /**
     * When true, every tile uses the grid layout and hides its question text; setGridShow changes
     * it and rebinds all rows.
     */
    private boolean isGridShow = false;
    private boolean showRegionalLanguage = false;
    /**
     * Rows currently shown. It starts empty, so nothing appears until setMockTestData or
     * showBookmarkedQuestions fills it; only its contents are replaced, never the list object.
     */
    private List<MockTestQuestion> questionList = new ArrayList<>();
    private MockTestSectionMain mockTestSectionMain;
    private Context context;
    private SelectListener selectListener;
    /**
     * Question id to bookmark flag, held by reference, so changes made elsewhere show after the
     * next rebind; it must be non-null before any row is bound.
     */
    private Map<String, Boolean> markedForReviewMap;

    public RealMockSideAdapter(Context context, MockTestSectionMain mockTestSectionMain, SelectListener mockTestListener) {
        this.mockTestSectionMain = mockTestSectionMain;
        this.context = context;
        this.selectListener = mockTestListener;
    }

    @NonNull
    @Override
    public MockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == LIST_ITEM)
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_side_item_list, parent, false);
        else
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_side_item_grid, parent, false);
        return new MockViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MockViewHolder holder, int position) {
        // Uses the holder's current position rather than the passed one, and skips binding while
        // the holder has no position.
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        MockTestQuestion mockTestQuestion = questionList.get(adapterPosition);
        //set View Attributes
        holder.indexItem.setText(String.format(Locale.ENGLISH, "%d", mockTestQuestion.getIndex()));

        // Example: a record with a null answer_id and time_spent 12 gets the viewed style; the
        // same record with an answer id gets the answered style.
        if (isAnswered(mockTestQuestion) != null) {
            holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_answered);
            holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_attempt_text));
        } else if (isTimeSpent(mockTestQuestion) != 0) {
            holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_viewed);
            holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_result_text));
        } else {
            holder.indexItem.setBackgroundResource(R.drawable.mock_index_back_normal);
            holder.indexItem.setTextColor(context.getResources().getColor(R.color.color_expired_text));
        }

        // Regional text is used only when requested and present. Image tags are stripped before
        // HTML parsing, so the row shows text only.
        if (showRegionalLanguage && mockTestQuestion.getQuestion_regional() != null) {
            holder.textItem.setText(Html.fromHtml(mockTestQuestion.getQuestion_regional().replaceAll("(</img>)|(<img.+?>)", "").trim()));
        } else {
            holder.textItem.setText(Html.fromHtml(mockTestQuestion.getQuestion().replaceAll("(</img>)|(<img.+?>)", "").trim()));
        }
        // Text is still bound in grid mode but hidden, so switching back only needs a rebind.
        if (isGridShow)
            holder.textItem.setVisibility(View.GONE);
        else
            holder.textItem.setVisibility(View.VISIBLE);

        if (isBookMarked(mockTestQuestion))
            holder.bookmarkImage.setVisibility(View.VISIBLE);
        else
            holder.bookmarkImage.setVisibility(View.GONE);

        // The position is captured at bind time and indexes questionList, which may hold only the
        // bookmarked subset.
        holder.itemView.setOnClickListener(v -> selectListener.onSelect(adapterPosition));

    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    public void setMarkedForReviewMap(Map<String, Boolean> markedForReviewMap) {
        this.markedForReviewMap = markedForReviewMap;
    }

    /**
     * Replaces the section model and reloads the full question list, which drops any
     * bookmarked-only filter.
     */
    public void setMockTestData(MockTestSectionMain mockTestData) {
        this.mockTestSectionMain = mockTestData;
        questionList.clear();
        questionList.addAll(mockTestData.getQuestions());
        Log.d("getQuestions1", "" + mockTestData.getQuestions().size());
        notifyDataSetChanged();
    }

    public void setGridShow(boolean isGrid) {
        isGridShow = isGrid;
        notifyDataSetChanged();
    }

    /**
     * All rows share one type, so toggling grid mode makes RecyclerView create holders with the
     * other layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (isGridShow)
            return GRID_ITEM;
        return LIST_ITEM;
    }

    /**
     * true loads the current section's bookmarked questions and false its full list; tile
     * positions then index into whichever list was loaded.
     */
    public void showBookmarkedQuestions(boolean isShow) {
        if (isShow) {
            questionList.clear();
            Log.d("getBookQuestions", "" + mockTestSectionMain.getBookQuestions().size());
            questionList.addAll(mockTestSectionMain.getBookQuestions());
        } else {
            questionList.clear();
            Log.d("getQuestions", "" + mockTestSectionMain.getQuestions().size());
            questionList.addAll(mockTestSectionMain.getQuestions());
        }
        notifyDataSetChanged();
    }

    private boolean isBookMarked(MockTestQuestion mockTestQuestion) {

        // An empty map or a missing key gives false, so only an explicit true entry shows the
        // badge.
        if (markedForReviewMap.isEmpty())
            return false;
        return markedForReviewMap.containsKey(mockTestQuestion.getId()) && markedForReviewMap.get(mockTestQuestion.getId());
    }

    /**
     * Returns the answer id of the first record for this question that has one, or null; callers
     * only test the result against null.
     */
    private String isAnswered(MockTestQuestion mockTestQuestion) {
        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();
        for (int i = 0; i < mockTestAnswerList.size(); i++) {
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId())
                    && mockTestAnswerList.get(i).getAnswer_id() != null)
                return mockTestAnswerList.get(i).getAnswer_id();

        }
        return null;
    }

    /**
     * Returns time_spent from the first record whose question id matches, whether or not it has an
     * answer; returns 0 when there is no such record.
     */
    private int isTimeSpent(MockTestQuestion mockTestQuestion) {
        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();
        for (int i = 0; i < mockTestAnswerList.size(); i++) {
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId()))
                return mockTestAnswerList.get(i).getTime_spent();

        }
        return 0;
    }

    /**
     * Collects the question ids of records that carry an answer id; if several records share a
     * question, its id is added more than once.
     */
    private List<String> answeredQuestionIds() {
        List<String> questionIds = new ArrayList<>();
        for (int i = 0; i < mockTestSectionMain.getAnswers().size(); i++) {
            if (mockTestSectionMain.getAnswers().get(i).getAnswer_id() != null)
                questionIds.add(mockTestSectionMain.getAnswers().get(i).getQuestion_id());
        }
        return questionIds;
    }

    /**
     * Returns the index of the first shown question without a chosen answer, or 0 when every
     * question is answered or the list is empty; answeredQuestionIds is rebuilt for every question
     * checked.
     */
    public int getFirstUnAttempted() {
        for (int i = 0; i < questionList.size(); i++) {
            if (!answeredQuestionIds().contains(questionList.get(i).getId()))
                return i;
        }
        return 0;
    }

    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    /**
     * Looks up the three views once per inflated row; both the list and grid layouts must provide
     * these ids, since this one holder serves both.
     */
    static class MockViewHolder extends RecyclerView.ViewHolder {


        ImageView bookmarkImage;
        TextView indexItem;
        TextView textItem;

        MockViewHolder(@NonNull View itemView) {
            super(itemView);
            indexItem = itemView.findViewById(R.id.indexItem);
            textItem = itemView.findViewById(R.id.textItem);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
        }
    }
}
