/*
 * Lets an educator search for a student, pick one from the results and enrol them in a course with
 * an optional amount. showDialog builds a separate Dialog from the add_student_dialog layout and
 * wires its views. Submitting a search triggers getData, whose results fill the list. Picking an
 * entry records the student and arms the Done button, which triggers addStudent. A successful add
 * is reported through the ResponseListener, and the inner dialog is closed once the add request
 * gets any response or fails.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.LiveCourse.Adopter.StudentListAdopter;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.SearchStudentModel;
import com.telretix.app.Educator.LiveCourse.Model.SearchStudentModel.StudentResponse;
import com.telretix.app.R;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddStudentsDialog extends Dialog {
    private SearchView searchView;
    private RecyclerView recyclerView;
    private Button done;
    private Button cancel;
    private Dialog dialog;
    private String search;
    private StudentListAdopter studentListAdopter;
    private Context context;
    private int studentId;
    private int courseId;
    private ResponseListener responseListener;
    /**
     * True only after a list item is picked; a new search submission resets it, so Done is ignored
     * until a fresh pick.
     */
    private boolean isAdded;
    /**
     * Search field reused as the amount input; its query text is parsed as an integer in
     * addStudent.
     */
    private SearchView amount;


    /**
     * The constructor only stores its arguments; nothing is shown until showDialog is called.
     */
    public AddStudentsDialog(@NonNull Context context, int courseId, ResponseListener responseListener) {
        super(context);
        this.context = context;
        this.courseId = courseId;
        this.responseListener = responseListener;
    }

    public void showDialog() {
        // All views, listeners and network callbacks work on this inner Dialog, and every
        // dismissal cancels it.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.add_student_dialog);
        dialog.show();
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        searchView = dialog.findViewById(R.id.searchView);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                recyclerView.setVisibility(View.VISIBLE);
                // An empty submission clears the search term and hides the list, but getData still
                // runs with a null term.
                if (s.isEmpty()) {
                    search = null;
                    recyclerView.setVisibility(View.GONE);
                } else search = s;
                isAdded = false;
                getData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        recyclerView = dialog.findViewById(R.id.memberRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        studentListAdopter = new StudentListAdopter(new ArrayList<>(), context, new StudentListAdopter.StudentInterface() {
            @Override
            public void itemSelected(StudentResponse student) {
                // Hides the list and writes the chosen name into the search box without submitting
                // it, so no new search starts and the pick stays armed.
                recyclerView.setVisibility(View.GONE);
                studentId = student.getId();
                searchView.setQuery(student.getName(), false);
                isAdded = true;
            }
        });

        recyclerView.setAdapter(studentListAdopter);
        done = dialog.findViewById(R.id.done);
        cancel = dialog.findViewById(R.id.cancel);
        amount = dialog.findViewById(R.id.amountView);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAdded) addStudent();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });

    }

    private void getData() {
        Call<SearchStudentModel> call = EducatorCommunicationManager.getInstance().getStudentList(search, "student");
        // With no call or no network, nothing happens and the list keeps its previous contents.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<SearchStudentModel>() {
                @Override
                public void onResponse(Call<SearchStudentModel> call, Response<SearchStudentModel> response) {
                    if (response.isSuccessful()) {
                        // Only successful responses replace the list; the failure callback leaves
                        // it unchanged.
                        studentListAdopter.updateList(response.body().getResponse());
                    }
                }

                @Override
                public void onFailure(Call<SearchStudentModel> call, Throwable t) {

                }
            });
        }
    }

    private void addStudent() {
        // An empty amount field counts as 0, and text such as "250" becomes 250. Non-numeric text
        // makes parseInt throw NumberFormatException before any request is sent.
        int moneyAmount = amount.getQuery().toString().isEmpty() ? 0 : Integer.parseInt(amount.getQuery().toString());
        Call<Object> call = EducatorCommunicationManager.getInstance().addStudent(courseId, studentId, moneyAmount);
        // With no call or no network, no request is made and the dialog stays open.
        if (call != null && NetworkUtil.checkNetworkStatus(context)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    if (response.isSuccessful()) {
                        Toast.makeText(context, "Succefully Added", Toast.LENGTH_SHORT).show();
                        // The listener is told true only on success; an unsuccessful response
                        // closes the dialog without notifying it.
                        responseListener.onResponse(true);
                    }
                    dialog.cancel();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    dialog.cancel();
                }
            });
        }
    }

    public interface clickListerner {
        void dateUpdated();
    }

}
