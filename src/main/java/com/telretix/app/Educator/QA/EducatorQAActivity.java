/*
 * Loads the course list first, then fetches the question askers for the course picked in the
 * spinner. It shows only those whose name contains the search text. The full answer is kept in
 * userList, and every search keystroke refilters it locally without a new request, while a course
 * change or pull to refresh fetches again. Index 0 of the spinner and of courseIds both mean all
 * courses, sent as a null course id. Tapping a row opens ChatScreenActivity as the teacher on that
 * student's chat.
 */
package com.telretix.app.Educator.QA;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.CommonModel.Activity.ChatScreenActivity;
import com.telretix.app.Educator.QA.Model.EducatorQAResponseModel;
import com.telretix.app.EducatorUtil.EduContentLoader;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.databinding.LoEducatorQaMainscrnBinding;
import com.telretix.app.databinding.RowItemUserAddedQaBinding;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Q &amp; A (from the educator menu): the students who asked questions in the educator's course
 * chats, for all courses or the one picked, filtered by the student name typed. A student opens
 * that course chat with them, as the teacher.
 */
public class EducatorQAActivity extends AppCompatActivity {

    private LoEducatorQaMainscrnBinding binding;
    private QAUserAdapter adapter;
    /**
     * Kept parallel to the spinner entries, so spinner position i maps to the course id at i;
     * empty until the course list arrives.
     */
    private List<String> courseIds = new ArrayList<>();
    /**
     * Last fetched list, unfiltered; the search filters a copy of it.
     */
    private List<EducatorQAResponseModel.QAUser> userList = new ArrayList<>();
    /**
     * Stored trimmed and lowercase so the filter can ignore case; empty shows everyone.
     */
    private String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoEducatorQaMainscrnBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolTitle.setText("Q & A");
        binding.goBack.setOnClickListener(v -> finish());

        adapter = new QAUserAdapter();
        binding.recyclerUserList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerUserList.setAdapter(adapter);

        // Stops the refresh indicator at once and reloads; the list updates when the answer
        // arrives.
        binding.pullToRefresh.setOnRefreshListener(() -> {
            binding.pullToRefresh.setRefreshing(false);
            getQAList();
        });

        binding.editSearchStudent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A null or blank query clears the filter; no request is made, only the local list
                // is filtered again.
                search = newText == null ? "" : newText.trim().toLowerCase();
                showFiltered();
                return false;
            }
        });

        // The course list must arrive before the Q & A list is fetched, since courseIds is what
        // maps a spinner position to a course id.
        EduContentLoader.load(this, "course", (ids, titles) -> {
            // Copied so that adding the all-courses entry leaves the loader's lists untouched.
            courseIds = new ArrayList<>(ids);
            List<String> names = new ArrayList<>(titles);
            // The first entry stands for every course.
            courseIds.add(0, null);
            names.add(0, "All courses");
            binding.spinnerCourse.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, names));
            // Each selection, including All courses, fetches again for that course.
            binding.spinnerCourse.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    getQAList();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Fetches once for the entry the spinner starts on.
            getQAList();
        });
    }

    private void getQAList() {
        // Before the course list arrives, or with nothing selected (-1), the range check falls
        // back to null, so all courses are fetched.
        int position = binding.spinnerCourse.getSelectedItemPosition();
        String courseId = position >= 0 && position < courseIds.size() ? courseIds.get(position) : null;
        Call<EducatorQAResponseModel> call = EducatorCommunicationManager.getInstance().getUserQAListData(null, courseId,
                String.valueOf(PathshalaApplication.getInstance().getPathshalaUserId()));
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<EducatorQAResponseModel>() {
                @Override
                public void onResponse(Call<EducatorQAResponseModel> call, Response<EducatorQAResponseModel> response) {
                    // A fresh list replaces the old one on every answer, so an error answer or an
                    // empty body clears the screen, while a network failure keeps what was shown.
                    userList = new ArrayList<>();
                    if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null) {
                        userList.addAll(response.body().getResponse());
                    }
                    // Applies the current search text to the new list.
                    showFiltered();
                }

                @Override
                public void onFailure(Call<EducatorQAResponseModel> call, Throwable t) {
                }
            });
        }
    }

    private void showFiltered() {
        List<EducatorQAResponseModel.QAUser> shown = new ArrayList<>();
        for (EducatorQAResponseModel.QAUser user : userList) {
            // Case-insensitive substring match: the search "ab" keeps any name containing ab, AB
            // or Ab. A user with no name shows only while the search is empty.
            if (search.isEmpty() || (user.getName() != null && user.getName().toLowerCase().contains(search))) {
                shown.add(user);
            }
        }
        adapter.setList(shown);
    }

    /**
     * Opens the chat on the student's course and chat id as teacher. The ids are sent as text,
     * except the course id, which stays an int.
     */
    private void openChat(EducatorQAResponseModel.QAUser user) {
        Intent intent = new Intent(this, ChatScreenActivity.class);
        intent.putExtra("CourseId", user.getCourseId());
        intent.putExtra("usertype", "teacher");
        intent.putExtra("chat_id", String.valueOf(user.getChatId()));
        intent.putExtra("user_id", String.valueOf(user.getUserId()));
        intent.putExtra("chat_with_user", user.getName());
        startActivity(intent);
    }

    private class QAUserAdapter extends RecyclerView.Adapter<QAUserAdapter.ViewHolder> {
        private List<EducatorQAResponseModel.QAUser> list = new ArrayList<>();

        /**
         * Takes over the given list without copying it and redraws every row.
         */
        void setList(List<EducatorQAResponseModel.QAUser> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowItemUserAddedQaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            EducatorQAResponseModel.QAUser user = list.get(position);
            holder.binding.txtUserName.setText(user.getName());
            holder.binding.txtCourseName.setText(user.getCourseTitle());
            holder.binding.txtTime.setText(user.getUpdatedAt());
            // The mark shows while the educator has not read the latest question.
            holder.binding.imgRead.setVisibility(user.getIsRead() > 0 ? View.INVISIBLE : View.VISIBLE);
            // The placeholder shows until the avatar loads.
            Glide.with(EducatorQAActivity.this).load(user.getAvatar()).placeholder(R.drawable.ic_profile_circle).into(holder.binding.imgUser);
            // Each bind sets a new click listener, so a recycled row always opens the user it now
            // shows.
            holder.binding.getRoot().setOnClickListener(v -> openChat(user));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            RowItemUserAddedQaBinding binding;

            ViewHolder(@NonNull RowItemUserAddedQaBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
