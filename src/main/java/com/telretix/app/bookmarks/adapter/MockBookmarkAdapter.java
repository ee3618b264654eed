/*
 * Lists bookmarked mock-test questions in a RecyclerView and lets the user remove or restore each
 * bookmark through the server. Rows are bound from bookmarkDataList, and while isLoadingAdded is
 * set, a trailing placeholder entry acts as a loading footer, so addLoadingFooter and
 * removeLoadingFooter must be paired. Tapping a row's bookmark icon flips the icon at once and
 * sends the change through setBookMark. The callback then either commits the new state or restores
 * the icon. A successful removal deletes the row and, if nothing is left, notifies the
 * BookmarkListerner.
 */
package com.telretix.app.bookmarks.adapter;

import android.annotation.SuppressLint;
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
import com.telretix.app.bookmarks.model.mock_bookmark.MockTestBookmarkData;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.adapter.MockTestAnswerAdapter;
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

public class MockBookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private List<MockTestBookmarkData> bookmarkDataList;
    /**
     * True while the last list entry is the empty placeholder added by addLoadingFooter, so that
     * getItemViewType reports that entry as LOADING.
     */
    private boolean isLoadingAdded = false;
    private Context context;
    private BookmarkListerner bookmarkListerner;
    /**
     * Set on every ITEM bind from that row's regional question text, so it reflects only the row
     * bound most recently.
     */
    private boolean isLanguagesAvailable=false;
    /**
     * Chooses the regional question and solution text for rows that have it, and is also passed to
     * each row's answer adapter.
     */
    private boolean showRegionalLanguage=false;

    /**
     * Keeps the caller's list itself, so later add and remove calls change that same list; a null
     * argument becomes an empty list.
     */
    public MockBookmarkAdapter(Context context, List<MockTestBookmarkData> bookmarkDataList) {
        this.context = context;
        if (bookmarkDataList != null) {
            this.bookmarkDataList = bookmarkDataList;
        } else {
            this.bookmarkDataList = new ArrayList<>();
        }
    }

    public void setListener(BookmarkListerner bookmarkListerner) {
        this.bookmarkListerner = bookmarkListerner;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {

        // Stays null for any view type other than ITEM or LOADING, and requireNonNull then throws
        // a NullPointerException instead of returning a null holder.
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case ITEM:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_bookmark, parent, false);
                viewHolder = new BookmarkHolder(view);
                break;
            case LOADING:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
                break;

        }

        return Objects.requireNonNull(viewHolder);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the holder's current adapter position; a holder reporting NO_POSITION is left
        // unbound.
        int itemPosition = holder.getAdapterPosition();
        if (itemPosition != RecyclerView.NO_POSITION) {
            // The item is fetched before the view type is checked, so the loading footer's
            // placeholder is read here too, though nothing uses it.
            MockTestBookmarkData mockTestBookmarkData = bookmarkDataList.get(itemPosition);
            switch (getItemViewType(itemPosition)) {
                case ITEM:
                    BookmarkHolder bookmarkHolder = (BookmarkHolder) holder;
                    // Rows are numbered from one in list order, so index 0 shows "Q. 1".
                    bookmarkHolder.titleText.setText(String.format(Locale.ENGLISH,"Q. %d", (itemPosition + 1)));
                    // Builds text such as "   From Package: P   |   Mocktest: M". Each part is
                    // added only when its whole getter chain is non-null, so either part or both
                    // may be missing and the text can be empty.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (mockTestBookmarkData.getPackage_details() != null && mockTestBookmarkData.getPackage_details().getMockPackage() != null && mockTestBookmarkData.getPackage_details().getMockPackage().getTitle() != null) {
                        stringBuilder.append("   From Package: ").append(mockTestBookmarkData.getPackage_details().getMockPackage().getTitle()).append("   |");
                    }
                    if (mockTestBookmarkData.getQuestion().getMocktest_section() != null && mockTestBookmarkData.getQuestion().getMocktest_section().getPackage_mocks() != null && mockTestBookmarkData.getQuestion().getMocktest_section().getPackage_mocks().getMockTestTitle() != null) {
                        stringBuilder.append("   Mocktest: ").append(mockTestBookmarkData.getQuestion().getMocktest_section().getPackage_mocks().getMockTestTitle());
                    }
                    bookmarkHolder.questionInfo.setText(stringBuilder);

                    // Compares with the string "1", the value written back after a successful
                    // bookmark; any other value shows the unbookmarked icon.
                    if (mockTestBookmarkData.getBookmarked().equals("1")) {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            // The icon changes before the request so the tap shows at once; the
                            // callback restores it if the server does not confirm.
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                            // The row is looked up again when this callback runs, since rows
                            // above may have been removed after binding.
                            setBookMark(false, mockTestBookmarkData.getQuestion_id(), mockTestBookmarkData.getMocktest_attempt_id(), mockTestBookmarkData.getPackage_details() != null ? mockTestBookmarkData.getPackage_details().getPackage_id() : null, o -> {
                                // On success the row leaves the list, since the list holds only
                                // bookmarked questions; once the list is empty, the listener is
                                // told.
                                if ((boolean) o) {
                                    mockTestBookmarkData.setBookmarked("0");
                                    int currentPosition = bookmarkDataList.indexOf(mockTestBookmarkData);
                                    if (currentPosition > -1) {
                                        notifyItemChanged(currentPosition);
                                        bookmarkDataList.remove(currentPosition);
                                        notifyItemRemoved(currentPosition);
                                    }
                                    if (bookmarkDataList.size() == 0) {
                                        if (bookmarkListerner != null) {
                                            bookmarkListerner.isEmpty();
                                        }
                                    }
                                } else {
                                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                                }
                            });
                        });
                    } else {
                        bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                        bookmarkHolder.bookmarkImage.setOnClickListener(view -> {
                            // The icon changes at once, and the change is committed by setting
                            // bookmarked to "1" when the server confirms.
                            bookmarkHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_black);
                            setBookMark(true, mockTestBookmarkData.getQuestion_id(), mockTestBookmarkData.getMocktest_attempt_id(), mockTestBookmarkData.getPackage_details() != null ? mockTestBookmarkData.getPackage_details().getPackage_id() : null, o -> {
                                if ((boolean) o) {
                                    mockTestBookmarkData.setBookmarked("1");
                                    notifyItemChanged(itemPosition);
                                } else {
                                    bookmarkHolder.bookmarkImage.setImageResource(R.drawable.bookmark);
                                    bookmarkDataList.remove(itemPosition);
                                    notifyItemRemoved(itemPosition);
                                }
                            });
                        });
                    }
                    // Regional text is used only when the flag is on and this question has
                    // regional text; otherwise the default question is shown.
                    if(showRegionalLanguage && mockTestBookmarkData.getQuestion().getQuestion_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.questionView, bookmarkHolder.questionText, mockTestBookmarkData.getQuestion().getQuestion_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.questionView, bookmarkHolder.questionText, mockTestBookmarkData.getQuestion().getQuestion());
                    }

                    // The solution follows the same rule as the question, so a row can show a
                    // regional question with a default solution.
                    if(showRegionalLanguage && mockTestBookmarkData.getQuestion().getSolution_regional() != null) {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView, bookmarkHolder.solutionText, mockTestBookmarkData.getQuestion().getSolution_regional());
                    } else {
                        UtilMethod.handleWebText(bookmarkHolder.solutionView, bookmarkHolder.solutionText, mockTestBookmarkData.getQuestion().getSolution());
                    }
                    // A new answer adapter is created on every bind, carrying the language flag
                    // into the option list.
                    bookmarkHolder.answerView.setAdapter(new MockTestAnswerAdapter(showRegionalLanguage, mockTestBookmarkData.getQuestion().getOptionList()));
                    isLanguagesAvailable = !AppUtils.isEmpty(mockTestBookmarkData.getQuestion().getQuestion_regional());
                    break;
                case LOADING:
                    break;
            }
        }
    }


    public boolean isLanguagesAvailable() {
        return isLanguagesAvailable;
    }

    public boolean getShowRegionalLanguage() {
        return showRegionalLanguage;
    }

    /**
     * Rebinds every row through notifyDataSetChanged so all visible rows pick up the new language.
     */
    public void setShowRegionalLanguage(boolean showRegionalLanguage) {
        this.showRegionalLanguage = showRegionalLanguage;
        notifyDataSetChanged();
    }

    /**
     * Sends the change as a string map: bookmarked becomes "true" or "false" via String.valueOf,
     * and package_id is null when the row has no package details. If getInstance returns no call,
     * nothing is sent and the listener is never called, so the icon keeps its changed state.
     */
    private void setBookMark(boolean bookmarked, String question_id, String mocktest_attempt_id, String package_id, ResponseListener responseListener) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarked", String.valueOf(bookmarked));
        map.put("question_id", question_id);
        map.put("mocktest_attempt_id", mocktest_attempt_id);
        map.put("package_id", package_id);
        Call<MTBookmarkingResponse> call = CommunicationManager.getInstance().bookmarkMockTest(map);
        if (call != null) {
            call.enqueue(new Callback<MTBookmarkingResponse>() {
                @Override
                public void onResponse(Call<MTBookmarkingResponse> call, Response<MTBookmarkingResponse> response) {
                    // Success needs a non-null body whose success field is exactly the string
                    // "true". A null body, any other value, or a failure reaching onFailure all
                    // show an error toast and report false to the listener.
                    MTBookmarkingResponse responseBody = response.body();
                    if (responseBody != null) {
                        if (responseBody.getSuccess().equals("true")) {
                            // On success the listener runs before the confirmation toast; on
                            // failure it runs after the error toast.
                            responseListener.onResponse(true);
                            if (bookmarked) {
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

    @Override
    public int getItemCount() {
        // The count includes the loading footer placeholder while one is present.
        return bookmarkDataList == null ? 0 : bookmarkDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be LOADING, and only while isLoadingAdded is set. For
        // example, with 5 entries and a footer, position 4 is LOADING and positions 0 to 3 are
        // ITEM.
        return (position == bookmarkDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Returns the backing list itself, not a copy.
     */
    public List<MockTestBookmarkData> getBookmarkDataList() {
        return bookmarkDataList;
    }

    /**
     * Appends and notifies only the new last position; for example, a fourth item triggers
     * notifyItemInserted(3).
     */
    public void add(MockTestBookmarkData bookmark) {
        bookmarkDataList.add(bookmark);
        notifyItemInserted(bookmarkDataList.size() - 1);
    }

    /**
     * Inserts one entry at a time, so each bookmark gets its own insert notification.
     */
    public void addAll(ArrayList<MockTestBookmarkData> bookmarks) {
        for (MockTestBookmarkData bookmark : bookmarks) {
            add(bookmark);
        }
    }

    /**
     * Finds the first element equal to the argument via List.indexOf; an entry that is absent is
     * ignored.
     */
    public void remove(MockTestBookmarkData bookmark) {
        int position = bookmarkDataList.indexOf(bookmark);
        if (position > -1) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one entry at a time, sending a remove notification for each, until
     * the list is empty.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Empties the list and resets the footer flag without sending any change notification to the
     * RecyclerView.
     */
    public void clearAll() {
        isLoadingAdded = false;
        bookmarkDataList.clear();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The empty MockTestBookmarkData is a placeholder that takes the last position. The flag is
     * set before add, so the inserted row is created as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new MockTestBookmarkData());
    }

    /**
     * Expects the last entry to be the footer placeholder added by addLoadingFooter; the flag is
     * cleared first, and the entry is removed only if it is non-null.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        int position = bookmarkDataList.size() - 1;
        MockTestBookmarkData bookmarkData = getItem(position);
        if (bookmarkData != null) {
            bookmarkDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private MockTestBookmarkData getItem(int position) {
        return bookmarkDataList.get(position);
    }

    /**
     * Holds the progress row shown as the footer; binding leaves it untouched.
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }


    public static class BookmarkHolder extends RecyclerView.ViewHolder {
        public RecyclerView answerView;
        public TextView questionInfo, titleText, questionText, solutionText;
        public ImageView bookmarkImage;
        public WebView solutionView, questionView;

        public BookmarkHolder(@NonNull View itemView) {
            super(itemView);
            questionInfo = itemView.findViewById(R.id.questionInfo);
            titleText = itemView.findViewById(R.id.titleText);
            bookmarkImage = itemView.findViewById(R.id.bookmarkImage);
            questionText = itemView.findViewById(R.id.questionText);
            solutionText = itemView.findViewById(R.id.solutionText);
            questionView = itemView.findViewById(R.id.questionView);
            solutionView = itemView.findViewById(R.id.solutionView);
            answerView = itemView.findViewById(R.id.answerView);
            // Each row's answer list gets its own vertical LinearLayoutManager once, when the
            // holder is created; each bind only swaps the adapter.
            answerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        }
    }

    /**
     * Implemented by the host, which is called when removing a bookmark leaves the list empty.
     */
    public interface BookmarkListerner {
        void isEmpty();
    }
}
