/*
 * Builds the class form on an inner Dialog and fills it from the class on an edit. It checks the
 * input and sends one multipart create or update request through EducatorCommunicationManager.
 * showDialog() must run first, since it creates binding, which the pickers, submit and the preview
 * all use. The date and time pickers write the exact text formats the request carries, and submit
 * derives the end time from start and duration. A picked PDF reaches the dialog only when the
 * course screen forwards its activity result; it is then copied into the cache and attached as the
 * file part.
 */
package com.telretix.app.Educator.LiveCourse.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.telretix.app.Educator.LiveCourse.Activity.CoursedetailActivity;
import com.telretix.app.Educator.LiveCourse.Model.LiveCourseModel.ClassResponse;
import com.telretix.app.databinding.CreateUpdateCourseClassFilterDialogBinding;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Creates a class of a live course or, built with isUpdate and the class, edits it: title, date,
 * start time, duration in minutes (the end time is the start plus the duration), its place in the
 * course (sort by) and the link it streams on (a YouTube URL for a YouTube course, medium 1,
 * another meeting link otherwise, medium 2), with an optional PDF of notes. Like the other
 * educator dialogs it shows an inner Dialog built in showDialog(). The PDF picker is started from
 * the course screen, which hands its result back through onActivityResult.
 */
public class CreateUpdateClassesDialog extends Dialog {
    /**
     * Request code shared by the PDF chooser and the permission result; the course screen must
     * pass both callbacks through with it unchanged.
     */
    private static final int REQUEST_PDF = 301;

    private Activity activity;
    /**
     * The chooser is started from this screen, so its onActivityResult is where the picked PDF
     * comes back.
     */
    private CoursedetailActivity coursedetailActivity;
    /**
     * True sends medium 2 and shows the meeting-link hint; false sends medium 1 and shows the
     * YouTube hint.
     */
    private boolean isNotYoutube;
    private int courseId;
    private ResponseListener responseListener;
    /**
     * Set only by the edit constructor. An edit also needs classResponse to be non-null, otherwise
     * submit creates a new class.
     */
    private boolean isUpdate;
    private ClassResponse classResponse;
    /**
     * The form lives in this window, not in the Dialog this class extends.
     */
    private Dialog dialog;
    /**
     * Null until showDialog() runs.
     */
    private CreateUpdateCourseClassFilterDialogBinding binding;
    /**
     * Cache copy of the chosen PDF; null means no file part is sent. A later pick replaces it, and
     * a failed copy sets it back to null.
     */
    private File pdfFile;

    public CreateUpdateClassesDialog(@NonNull Activity activity, CoursedetailActivity coursedetailActivity, boolean isNotYoutube,
                                     int courseId, ResponseListener responseListener) {
        // The base Dialog is only constructed so the class can be a Dialog; no view is set on it
        // here.
        super(activity);
        this.activity = activity;
        this.coursedetailActivity = coursedetailActivity;
        this.isNotYoutube = isNotYoutube;
        this.courseId = courseId;
        this.responseListener = responseListener;
    }

    public CreateUpdateClassesDialog(@NonNull Activity activity, CoursedetailActivity coursedetailActivity, boolean isNotYoutube,
                                     int courseId, ResponseListener responseListener, boolean isUpdate, ClassResponse classResponse) {
        // Chains to the first constructor so the shared fields are set in one place.
        this(activity, coursedetailActivity, isNotYoutube, courseId, responseListener);
        this.isUpdate = isUpdate;
        this.classResponse = classResponse;
    }

    public void showDialog() {
        // A new window on each call, so calling showDialog() twice shows two forms, and binding
        // then points at the newer one.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        binding = CreateUpdateCourseClassFilterDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // Stretches the form to full width while its height follows the content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // No call of the class API takes a quiz or a Zoom meeting, so those inputs stay hidden.
        binding.quizText.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        binding.zoomIdContainer.setVisibility(View.GONE);
        binding.zoomIdText.setVisibility(View.GONE);
        binding.zoomPasswordContainer.setVisibility(View.GONE);
        binding.zoomPasswordText.setVisibility(View.GONE);
        // Only the hint changes; whatever is typed is sent as the link for either medium.
        binding.urlText.setHint(isNotYoutube ? "Meeting link" : "YouTube live URL");
        binding.previewPdf.setVisibility(View.GONE);

        // Not focusable, so a tap opens the picker instead of the keyboard, and the text comes
        // only from the pickers or the edited class.
        binding.dateText.setFocusable(false);
        binding.dateText.setOnClickListener(v -> pickDate());
        binding.timeText.setFocusable(false);
        binding.timeText.setOnClickListener(v -> pickTime());
        binding.uploadPdf.setOnClickListener(v -> openPdfPicker());
        binding.cancel.setOnClickListener(v -> dialog.cancel());
        binding.done.setOnClickListener(v -> submit());

        // Edit mode prefills the form from the class; the duration and sort-by texts come back
        // exactly as stored.
        if (isUpdate && classResponse != null) {
            binding.done.setText("Update");
            binding.titleText.setText(classResponse.getTitle());
            binding.dateText.setText(classResponse.getScheduleDate());
            binding.timeText.setText(classResponse.getScheduleTime());
            binding.durationText.setText(classResponse.getDuration());
            binding.sortByText.setText(String.valueOf(classResponse.getTimeSlot()));
            binding.urlText.setText(classResponse.getYoutubeUrl());
        }
    }

    /**
     * Opens a date picker set to today and writes "yyyy-MM-dd". The picker's month counts from 0,
     * hence month + 1, so January is written as 01; Locale.ENGLISH keeps the digits ASCII on any
     * device.
     */
    private void pickDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                binding.dateText.setText(String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Opens a 24-hour picker set to the current time and writes "HH:mm:ss" with seconds 00, so
     * 9:05 becomes 09:05:00, the form endTime parses.
     */
    private void pickTime() {
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(activity, (view, hourOfDay, minute) ->
                binding.timeText.setText(String.format(Locale.ENGLISH, "%02d:%02d:00", hourOfDay, minute)),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * Asks for content of type application/pdf through a chooser; the result goes to the course
     * screen, which must call onActivityResult here.
     */
    private void openPdfPicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        coursedetailActivity.startActivityForResult(Intent.createChooser(intent, "Select pdf"), REQUEST_PDF);
    }

    /**
     * The end time is the start time plus the duration, "HH:mm:ss"; null when either can't be read.
     */
    private String endTime(String startTime, int minutes) {
        // A time-only parse lands on the epoch day, so adding whole minutes and formatting back
        // gives a clock time: 10:00:00 plus 90 gives 11:30:00, and 23:30:00 plus 45 wraps to
        // 00:15:00.
        try {
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            Date start = format.parse(startTime);
            return format.format(new Date(start.getTime() + minutes * 60000L));
        } catch (Exception e) {
            // Any parse failure, including an empty start text, yields null, which submit treats
            // as missing input.
            return null;
        }
    }

    /**
     * Reads and trims every field, validates them, then sends a create or an update. Nothing is
     * sent when validation fails, the call is null or there is no network.
     */
    private void submit() {
        String title = binding.titleText.getText().toString().trim();
        String date = binding.dateText.getText().toString().trim();
        String time = binding.timeText.getText().toString().trim();
        String duration = binding.durationText.getText().toString().trim();
        String sortBy = binding.sortByText.getText().toString().trim();
        int minutes;
        try {
            // A non-number such as "1h" becomes -1, so the single check below rejects it together
            // with the other cases.
            minutes = Integer.parseInt(duration);
        } catch (NumberFormatException e) {
            minutes = -1;
        }
        // Computed before the check because a null end time is itself a reason to reject, covering
        // an empty or unreadable start time.
        String endTime = endTime(time, minutes);
        // The duration must be at least 1 minute; the sort-by and link fields are not checked
        // here.
        if (AppUtils.isEmpty(title) || AppUtils.isEmpty(date) || minutes <= 0 || endTime == null) {
            Toast.makeText(activity, "Please enter the title, date, time and duration", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only plain digits are used; an empty or signed value such as "-1" gives slot 0.
        int timeSlot = sortBy.matches("\\d+") ? Integer.parseInt(sortBy) : 0;
        String link = binding.urlText.getText().toString().trim();
        int medium = isNotYoutube ? 2 : 1;
        // Part named "file" with type application/pdf and the cached file's name; without a picked
        // PDF, null goes in its place.
        MultipartBody.Part document = pdfFile == null ? null
                : MultipartBody.Part.createFormData("file", pdfFile.getName(), RequestBody.create(MediaType.parse("application/pdf"), pdfFile));

        Call<Object> call;
        if (isUpdate && classResponse != null) {
            // Sends the class id and keeps its stored is_live. The duration goes as the typed
            // text, while the end time is the derived one.
            call = EducatorCommunicationManager.getInstance().updateLiveClasses(classResponse.getId(), courseId, title, timeSlot, link,
                    date, time, duration, endTime, classResponse.getIsLive(), medium, document);
        } else {
            // A new class always starts with is_live 0.
            call = EducatorCommunicationManager.getInstance().createLiveClasses(courseId, title, timeSlot, link, date, time, duration,
                    endTime, 0, medium, document);
        }
        // Without a call or without network nothing is sent, and the form stays open.
        if (call != null && NetworkUtil.checkNetworkStatus(activity)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Only a successful HTTP answer counts. The listener hears true before the
                    // form closes, so the caller can reload its list.
                    if (response.isSuccessful()) {
                        Toast.makeText(activity, isUpdate ? "Class updated" : "Class created", Toast.LENGTH_SHORT).show();
                        responseListener.onResponse(true);
                        dialog.cancel();
                    } else {
                        // On error the form stays open with its input, so the user can send again.
                        Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores other request codes, a cancelled pick and an empty result.
        if (requestCode == REQUEST_PDF && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // A failed copy sets pdfFile to null, dropping any PDF chosen before.
            pdfFile = copyToCache(data.getData());
            // The preview shows the cached file name, but only when the copy worked and the form
            // has been built.
            if (pdfFile != null && binding != null) {
                binding.previewPdf.setVisibility(View.VISIBLE);
                binding.previewPdf.setText(pdfFile.getName());
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A granted permission for the same code reopens the chooser; a denial does nothing.
        if (requestCode == REQUEST_PDF && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPdfPicker();
        }
    }

    /**
     * Copies the picked document into the cache, so it can be sent as a file part.
     */
    private File copyToCache(Uri uri) {
        // Takes the last path segment cut down to its file name, or "notes" when the URI has none,
        // and appends ".pdf" when missing, so a segment ending in ch1 is cached as ch1.pdf.
        String name = uri.getLastPathSegment() == null ? "notes" : new File(uri.getLastPathSegment()).getName();
        return AppUtils.copyToCache(activity, uri, name.endsWith(".pdf") ? name : name + ".pdf");
    }
}
