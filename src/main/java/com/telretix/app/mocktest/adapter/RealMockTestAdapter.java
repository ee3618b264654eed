/*
 * Shows one mock-test question per row with its marks, HTML body, bookmark toggle and a nested
 * option list, and writes the user's choices back into the section's answer records. Each bind
 * fetches or creates the question's answer record through getMockTestAnswer and hands it to a
 * fresh MockTestOptionsAdapter. Option taps come back through setAnswer, which sets answer_id and
 * passes the position and last-question and last-section flags to the outer MockTestListener.
 * Bookmark taps update both the answer record and the shared markedForReviewMap before the row is
 * rebound. setMockTestData must run before binding, since it fills the rows and the positive mark
 * text.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.listener.MockTestListener;
import com.telretix.app.mocktest.model.mock_test.MockTestAnswer;
import com.telretix.app.mocktest.model.mock_test.MockTestQuestion;
import com.telretix.app.mocktest.model.mock_test.MockTestSectionMain;
import com.telretix.app.mocktest.util.UtilMethod;
import com.telretix.app.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class RealMockTestAdapter extends RecyclerView.Adapter<RealMockTestAdapter.MockTestHolder> {


    /**
     * Set from whichever question was bound most recently: true when that question has regional
     * text.
     */
    private boolean isLanguagesAvailable = false;
    private boolean showRegionalLanguage = false;
    private ViewListener viewListener;
    /**
     * Compared with the current section's id in setAnswer to tell the listener whether this is the
     * last section; it is set through setLastSectionId.
     */
    private String lastSectionId = "";
    private MockTestHolder holder;
    private List<MockTestQuestion> questionList = new ArrayList<>();
    private MockTestListener mockTestListener;
    /**
     * Marks per question as text, computed in setMockTestData and shown with a plus sign on every
     * row.
     */
    private String positiveValue = "";
    private MockTestSectionMain mockTestSectionMain;
    /**
     * Question id to bookmark flag, shared by reference with the caller and written by
     * setBookMark; it must be non-null before binding.
     */
    private Map<String, Boolean> markedForReviewMap;
    private int currentPosition = 0;
    private Context context;

    private int timeInSeconds = 0;

    public RealMockTestAdapter(Context context, MockTestSectionMain mockTestSectionMain,
                               MockTestListener mockTestListener, ViewListener viewListener) {
        this.mockTestSectionMain = mockTestSectionMain;
        this.context = context;
        this.mockTestListener = mockTestListener;
        this.viewListener = viewListener;
    }

    public void setMarkedForReviewMap(Map<String, Boolean> markedForReviewMap) {
        this.markedForReviewMap = markedForReviewMap;
    }

    public void setMockTestData(MockTestSectionMain mockTestData) {
        this.mockTestSectionMain = mockTestData;
        // Marks are split evenly across questions: marks "50" with question_count "25" gives 2.0,
        // shown as "+2.0". Both strings must parse as numbers.
        double marks = Double.parseDouble(mockTestData.getMarks()) / Integer.parseInt(mockTestData.getQuestion_count());
        positiveValue = String.valueOf(marks);
        questionList.clear();
        questionList.addAll(mockTestData.getQuestions());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MockTestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_test_item, parent, false);
        return new MockTestHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MockTestHolder holder, int position) {
        final int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == RecyclerView.NO_POSITION) return;
        currentPosition = adapterPosition;
        // Only the first row's bookmark image is handed to the ViewListener, so the host can reach
        // that view.
        if (adapterPosition == 0) {
            viewListener.getBookMarkView(holder.bookmarkImage);
        }
        final MockTestQuestion mockTestQuestion = questionList.get(adapterPosition);

        //set View Attributes
        holder.indexItem.setText(String.format(Locale.ENGLISH, "Q. %d", mockTestQuestion.getIndex()));

        // The negative mark shows only when negative_marks is non-empty and
        // negative_marks_applicable is exactly "1". The value is parsed again, so "0.25" shows as
        // "-0.25" and "1" as "-1.0".
        if (!AppUtils.isEmpty(mockTestSectionMain.getNegative_marks()) && mockTestSectionMain.getNegative_marks_applicable().equals("1")) {
            holder.negativeItem.setVisibility(View.VISIBLE);
            holder.negativeItem.setText(String.format("-%s", Double.parseDouble(mockTestSectionMain.getNegative_marks())));
        } else
            holder.negativeItem.setVisibility(View.GONE);

        holder.positiveItem.setText(String.format("+%s", positiveValue));
        // Regional text is used only when requested and present; otherwise the default question
        // text is shown.
        if (showRegionalLanguage && mockTestQuestion.getQuestion_regional() != null) {
            UtilMethod.handleWebText(holder.webView, holder.webText, mockTestQuestion.getQuestion_regional());
        } else {
            UtilMethod.handleWebText(holder.webView, holder.webText, mockTestQuestion.getQuestion());
        }


        // The handler sets the opposite of the current state. setBookMark rebinds the row, which
        // swaps both the icon and the handler.
        if (isBookMarked(mockTestQuestion)) {
            holder.bookmarkImage.setImageResource(R.drawable.bookmarked_yes);
            holder.bookmarkImage.setOnClickListener(view -> setBookMark(adapterPosition, false, mockTestQuestion));
        } else {
            holder.bookmarkImage.setImageResource(R.drawable.bookmarked_no);
            holder.bookmarkImage.setOnClickListener(view -> setBookMark(adapterPosition, true, mockTestQuestion));
        }

        // A new options adapter is built on every bind with the question's answer record.
        // getMockTestAnswer creates that record if it is absent, so just binding a question adds a
        // blank record to the section's answers.
        MockTestOptionsAdapter optionsAdapter = new MockTestOptionsAdapter(showRegionalLanguage, mockTestQuestion.getOptionList(), getMockTestAnswer(mockTestQuestion), new MockTestListener() {
            @Override
            public void onAnswered(int index, boolean isLast, boolean isLastSection, boolean isSelect) {
                Log.i("onAnswered", "" + adapterPosition);
                // adapterPosition and the question are captured at bind time and refer to the list
                // shown at that moment.
                setAnswer(adapterPosition, index, mockTestQuestion, isSelect);
            }


            @Override
            public void onBookMarked(int index) {
            }
        });
        holder.optionsRView.setAdapter(optionsAdapter);
        isLanguagesAvailable = !AppUtils.isEmpty(mockTestQuestion.getQuestion_regional());

    }

    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList == null ? 0 : questionList.size();
    }

    /**
     * true loads the current section's bookmarked questions and false its full list; positions
     * passed to the listener then index into whichever list was loaded.
     */
    public void showBookmarkedQuestions(boolean isShow) {
        if (isShow) {
            questionList.clear();
            questionList.addAll(mockTestSectionMain.getBookQuestions());
        } else {
            questionList.clear();
            questionList.addAll(mockTestSectionMain.getQuestions());
        }
        notifyDataSetChanged();
    }


    private boolean isBookMarked(MockTestQuestion mockTestQuestion) {
        if (markedForReviewMap.isEmpty())
            return false;
        return markedForReviewMap.containsKey(mockTestQuestion.getId()) && markedForReviewMap.get(mockTestQuestion.getId());
    }

    /**
     * index is the option's position in the question's option list. Deselecting clears answer_id
     * but keeps the record. isLast is relative to the shown rows: with 10 rows shown, position 9
     * is last.
     */
    private void setAnswer(int adapterPosition, int index, MockTestQuestion mockTestQuestion, boolean isSelect) {
        MockTestAnswer mockTestAnswer = getMockTestAnswer(mockTestQuestion);
        if (isSelect)
            mockTestAnswer.setAnswer_id(mockTestQuestion.getOptionList().get(index).getId());
        else
            mockTestAnswer.setAnswer_id(null);
        boolean isLast = getItemCount() - 1 == adapterPosition;
        boolean isLastSection = lastSectionId.equals(mockTestSectionMain.getId());
        mockTestListener.onAnswered(adapterPosition, isLast, isLastSection, isSelect);
    }

    /**
     * The flag goes into both the answer record and the shared map, because isBookMarked reads
     * only the map; notifyItemChanged then redraws the icon. The listener receives 0, not a
     * position.
     */
    private void setBookMark(int adapterPosition, boolean isBookMarked, MockTestQuestion mockTestQuestion) {
        MockTestAnswer mockTestAnswer = getMockTestAnswer(mockTestQuestion);
        mockTestAnswer.setBookmarked(isBookMarked);
        markedForReviewMap.put(mockTestQuestion.getId(), isBookMarked);
        notifyItemChanged(adapterPosition);
        mockTestListener.onBookMarked(0);
    }

    /**
     * Looks up the answer by question id; when missing, appends a new blank record to the
     * section's own list, so later lookups and answeredQuestionIds see it.
     */
    private MockTestAnswer getMockTestAnswer(MockTestQuestion mockTestQuestion) {
        List<MockTestAnswer> mockTestAnswerList = mockTestSectionMain.getAnswers();

        for (int i = 0; i < mockTestAnswerList.size(); i++)
            if (mockTestAnswerList.get(i).getQuestion_id().equals(mockTestQuestion.getId()))
                return mockTestAnswerList.get(i);

        // No stored answer for this question yet: create and keep an empty one
        MockTestAnswer mockTestAnswer = new MockTestAnswer();
        mockTestAnswer.setId("0");
        mockTestAnswer.setAnswer_id(null);
        mockTestAnswer.setQuestion_id(mockTestQuestion.getId());
        mockTestAnswer.setBookmarked(false);
        mockTestAnswer.setMocktest_attempt_id(mockTestSectionMain.getId());
        mockTestAnswer.setMocktest_id(mockTestSectionMain.getMocktest_id());
        mockTestAnswer.setMocktest_section_id(mockTestSectionMain.getSection_id());
        mockTestAnswer.setTime_spent(0);
        mockTestAnswerList.add(mockTestAnswer);
        return mockTestAnswer;
    }

    public void setLastSectionId(String sectionId) {
        this.lastSectionId = sectionId;
    }

    public void setTime(int position, int timeInSeconds) {
        this.timeInSeconds = timeInSeconds;
    }

    /**
     * The options list gets a vertical LinearLayoutManager once per holder, so each bind only
     * swaps its adapter.
     */
    public static class MockTestHolder extends RecyclerView.ViewHolder {


        TextView positiveItem;
        TextView negativeItem;
        TextView timeItem;

        WebView webView;
        TextView webText;
        public ImageView bookmarkImage;
        TextView indexItem;

        RecyclerView optionsRView;

        public MockTestHolder(@NonNull View itemView) {
            super(itemView);


            indexItem = itemView.findViewById(R.id.indexItem);
            positiveItem = itemView.findViewById(R.id.positiveItem);
            negativeItem = itemView.findViewById(R.id.negativeItem);
            timeItem = itemView.findViewById(R.id.timeItem);
            webView = itemView.findViewById(R.id.webView);
            webText = itemView.findViewById(R.id.webText);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);

            optionsRView = itemView.findViewById(R.id.optionsRView);
            optionsRView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /**
     * Gives the host the bookmark view of the first row each time that row is bound.
     */
    public interface ViewListener {
        void getBookMarkView(View view);
    }


}
