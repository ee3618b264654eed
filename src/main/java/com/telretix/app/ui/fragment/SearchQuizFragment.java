/*
 * Shows quiz search results through a ViewAllAdapter in its quiz layout and reruns the search when
 * the query or filter in the activity-scoped SubCategorySharedVM changes. Each change calls
 * performV2Search with the type "quiz". onSearchv2Success converts the returned quiz data into
 * QuizDataModel objects, keeps them in m_quiz_list and hands them to the adapter. A tap on a row
 * reads m_quiz_list at that position and opens QuizIntroductionActivity with the quiz's id, title,
 * question count, duration and scores. The click handler therefore relies on m_quiz_list matching
 * the adapter's rows position for position.
 */
package com.telretix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.adapter.ViewAllAdapter;
import com.telretix.app.home.viewmodel.FilterModel;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.SearchViewListener;
import com.telretix.app.presenter.SearchPresenter;
import com.telretix.app.presenter.SearchPresenterImpl;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.response.search.QuizDatum;
import com.telretix.app.response.search.SearchResponse;
import com.telretix.app.response.search.Searchv2Response;
import com.telretix.app.response.search.TutorDatum;
import com.telretix.app.ui.adapter.SearchQuizTutorAdapter;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.PathshalaConstants;
import com.telretix.app.viewall_model.QuizDataModel;
import com.telretix.app.viewall_model.ViewAllBaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchQuizFragment extends Fragment implements SearchViewListener, SearchQuizTutorAdapter.OnClickListener, ViewAllAdapter.BottomReachedListener, ViewAllAdapter.ViewAllItemClicked {
    private RecyclerView mRecyclerView;
    private TextView textView,textViewMsg;
    private String search = "";

    private ViewAllAdapter viewAllAdapter;
    /**
     * Filled by onSearchv2Success with the converted quizzes; OnViewAllItemClicked indexes it by
     * adapter position.
     */
    List<QuizDataModel> m_quiz_list;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SearchPresenter searchPresenter;
        searchPresenter = new SearchPresenterImpl(this);
        textView = view.findViewById(R.id.tv_search_result);
        textViewMsg = view.findViewById(R.id.tv_msg);
        textViewMsg.setText(getString(R.string.start_exploring_quiz));
        mRecyclerView = view.findViewById(R.id.recycler_view_search);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The fragment acts as both the bottom-reached and the item-click listener for the
        // adapter.
        viewAllAdapter = new ViewAllAdapter(this,this, PathshalaConstants.TYPE_VIEW_ALL.TYPE_QUIZ,getActivity());

        mRecyclerView.setAdapter(viewAllAdapter);
        viewAllAdapter.quizLayout();

        // requireNonNull throws if the fragment has no activity; the ViewModel belongs to the
        // activity and is shared with SearchCourseFragment.
        SubCategorySharedVM mSubCategorySharedVM = new ViewModelProvider((ViewModelStoreOwner) Objects.requireNonNull(getActivity())).get(SubCategorySharedVM.class);
        mSubCategorySharedVM.getSearch().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String search) {
                SearchQuizFragment.this.search = search;
                // Searches only when online with non-empty text; otherwise only the header is
                // cleared and the adapter keeps its rows.
                if (NetworkUtil.checkNetworkStatus(getActivity()) && SearchQuizFragment.this.search.length()>0)
                {
                    if (NetworkUtil.checkNetworkStatus(getActivity()))
                        searchPresenter.performV2Search(SearchQuizFragment.this.search,"quiz",null,null,null);
                }else
                {
                    textView.setText("");
                }
            }
        });

        mSubCategorySharedVM.getFiler_modified().observe(getViewLifecycleOwner(), new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                // A filter change searches with no text, using the filter's sort, category and
                // sub-category; offline it does nothing.
                if (NetworkUtil.checkNetworkStatus(getActivity()))
                {
                    if (NetworkUtil.checkNetworkStatus(getActivity()))
                        searchPresenter.performV2Search(null,"quiz",filterModel.getSort(),filterModel.getCategory_id(),filterModel.getSub_category_id());
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * For the older response shape only the header is updated; the adapter is not filled here.
     */
    @Override
    public void onSearchSuccess(SearchResponse searchResponse) {
        textViewMsg.setVisibility(View.GONE);


        if (!AppUtils.isEmpty(searchResponse.getQuiz().getData())) {
            textView.setText(searchResponse.getQuiz().getData().size() + " results found for '" + search + "'");


        } else {
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchFailure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onSearchv2Success(Searchv2Response searchResponse) {
        textViewMsg.setVisibility(View.GONE);
        if (!AppUtils.isEmpty(searchResponse.getQuiz().getData())) {
            // The count comes from the raw data, e.g. five quizzes for "math" show "5 results
            // found for 'math'"; an empty result clears the adapter instead.
            textView.setText(searchResponse.getQuiz().getData().size() + " results found for '" + search + "'");
            m_quiz_list = new ArrayList<>();
            Gson gson = new Gson();
            // Round-trips the quiz data through JSON so Gson rebuilds it as QuizDataModel objects,
            // with fields carried over where the JSON names match; the TypeToken gives Gson the
            // generic List type that a plain class literal would lose to erasure.
            String jsonString = gson.toJson(searchResponse.getQuiz().getData());
            java.lang.reflect.Type type = new TypeToken<List<QuizDataModel>>() {}.getType();
            m_quiz_list = gson.fromJson(jsonString, type);
            // The adapter takes ViewAllBaseModel items, so the quizzes are copied into a list of
            // that type.
            ArrayList<ViewAllBaseModel> m_basemodels = new ArrayList<>();
            m_basemodels.addAll(m_quiz_list);
            viewAllAdapter.add_to_adapterlist(m_basemodels);
        } else {
            viewAllAdapter.clear();
            textView.setText("Sorry no result found for '" + search + "'");
        }
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * A failure keeps the current rows and header and only closes the progress dialog.
     */
    @Override
    public void onSearchV2Failure(String msg) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onBottomReached(int position) {

    }

    @Override
    public void onTutorClick(TutorDatum tutorDatum) {

    }

    /**
     * Builds the intent from a QuizDatum; OnViewAllItemClicked sends the same extra keys from a
     * QuizDataModel, so QuizIntroductionActivity receives the same inputs from either path.
     */
    @Override
    public void onQuizClick(QuizDatum quizDatum) {
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", quizDatum.getId());
        intent.putExtra("QUIZ_TITLE", quizDatum.getTitle());
        intent.putExtra("QUIZ_QUES", quizDatum.getMaxNumberQuestions());
        intent.putExtra("QUIZ_DURATION", quizDatum.getDuration());
        intent.putExtra("QUIZ_SCORE", quizDatum.getQuestionScore());
        intent.putExtra("QUIZ_MIN_SCORE", quizDatum.getMinScore());
        intent.putExtra("FROM_QUIZ_LIST", true);
        startActivity(intent);
    }

    @Override
    public void OnViewAllItemClicked(int position) {
        // position is a row index in viewAllAdapter and is used directly on m_quiz_list, so a tap
        // on the third row opens m_quiz_list.get(2).
        Intent intent = new Intent(getActivity(), QuizIntroductionActivity.class);
        intent.putExtra("QUIZ_ID", m_quiz_list.get(position).getId());
        intent.putExtra("QUIZ_TITLE", m_quiz_list.get(position).getTitle());
        intent.putExtra("QUIZ_QUES", m_quiz_list.get(position).getMax_number_questions());
        intent.putExtra("QUIZ_DURATION", m_quiz_list.get(position).getDuration());
        intent.putExtra("QUIZ_SCORE", m_quiz_list.get(position).getQuestion_score());
        intent.putExtra("QUIZ_MIN_SCORE", m_quiz_list.get(position).getMin_score());
        intent.putExtra("FROM_QUIZ_LIST", true);
        startActivity(intent);
    }
}
