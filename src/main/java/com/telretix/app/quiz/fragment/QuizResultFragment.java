/*
 * Shows the outcome of a finished quiz. Once the view is created it requests the review for the
 * QUIZ_ID argument. The success callback publishes the response to an activity-scoped
 * SubCategorySharedVM and fills the title, score, percentage, rank, timestamp, duration and answer
 * counts. The solutions button swaps in ReviewQuizQuesAnswerFragment on the back stack, and
 * re-attempt reopens the quiz introduction and finishes the host. When the app's isEduStoreApp
 * flag is set, a share button saves the result layout as a PNG in the external cache and sends it
 * with a score summary through a FileProvider URI. Only the review callbacks of QuizViewListener
 * do any work here.
 */
package com.telretix.app.quiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.home.viewmodel.SubCategorySharedVM;
import com.telretix.app.listener.QuizViewListener;
import com.telretix.app.presenter.QuizPresenter;
import com.telretix.app.presenter.QuizPresenterImpl;
import com.telretix.app.quiz.activity.QuizIntroductionActivity;
import com.telretix.app.quiz.activity.QuizResultActivity;
import com.telretix.app.quiz.model.attampts.AttemptResponse;
import com.telretix.app.quiz.model.attampts.QuizAttemptsResponse;
import com.telretix.app.quiz.model.quiz.StartQuizResponse;
import com.telretix.app.quiz.model.review.ReviewQuizResponse;
import com.telretix.app.utils.NetworkUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class QuizResultFragment extends Fragment implements View.OnClickListener, QuizViewListener {
    /**
     * Host activity, cast in onAttach and set back to null in onDetach; onQuizReviewSuccess checks
     * it before touching views.
     */
    private QuizResultActivity mContext;
    private int quizId;
    private TextView quizTitle, quizScore, quizDuration, correctCount, incorrectCount, skippedCount,
            quizPercent, quizRank, quizRankTotal, quizTime;
    private TextView toSolutions, reAttempt;
    private QuizPresenter quizPresenter;
    /**
     * Set in onQuizReviewSuccess and read by takeSS to build the share text.
     */
    private ReviewQuizResponse mReviewResponse;
    private RelativeLayout linResult;
    private TextView shareResult;
    private float percentage = 0;

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            quizId = bundle.getInt("QUIZ_ID");
        }
        // Created with this fragment as listener, so the review callbacks below receive the
        // presenter's results.
        quizPresenter = new QuizPresenterImpl(this);
        return inflater.inflate(R.layout.fragment_quiz_result, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the field values across configuration changes; the view is still recreated, so
        // onViewCreated requests the review again.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if any other activity hosts this fragment.
        mContext = (QuizResultActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a review callback arriving after detach takes the early-return path.
        mContext = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizTitle = view.findViewById(R.id.quizTitle);
        quizScore = view.findViewById(R.id.quizScore);
        quizDuration = view.findViewById(R.id.quizDuration);
        correctCount = view.findViewById(R.id.correctCount);
        incorrectCount = view.findViewById(R.id.incorrectCount);
        skippedCount = view.findViewById(R.id.skippedCount);
        linResult = view.findViewById(R.id.linResult);
        shareResult = view.findViewById(R.id.shareResult);
        // Sharing is offered only when this app flag is set; otherwise the button is hidden and
        // has no listener.
        if(PathshalaApplication.getInstance().isEduStoreApp()){

            shareResult.setVisibility(View.VISIBLE);
            shareResult.setOnClickListener(v -> {
                takeSS(linResult);
            });

        }else{
            shareResult.setVisibility(View.GONE);
        }
        quizPercent = view.findViewById(R.id.quizPercent);
        quizRank = view.findViewById(R.id.quizRank);
        quizRankTotal = view.findViewById(R.id.quizRankTotal);
        quizTime = view.findViewById(R.id.quizTime);
        toSolutions = view.findViewById(R.id.toSolutions);
        toSolutions.setOnClickListener(this);
        reAttempt = view.findViewById(R.id.reattempt);
        reAttempt.setOnClickListener(this);
        Log.d("quizId", quizId + "");
        // When offline, no request is made and the result fields keep their layout defaults.
        if (NetworkUtil.checkNetworkStatus(mContext)) {
            PathshalaApplication.getInstance().showProgressDialog(mContext);
            quizPresenter.reviewQuizQuesList(PathshalaApplication.getInstance().getToken(), quizId);
        }
    }

    @Override
    public void onClick(View view) {
        // Matches the clicked view by identity against the stored fields rather than by id.
        if (view == toSolutions) {
            // Replaces quiz_container and adds the change to the back stack, so Back returns to
            // these results.
            Objects.requireNonNull(mContext).getSupportFragmentManager().beginTransaction()
                    .replace(R.id.quiz_container, new ReviewQuizQuesAnswerFragment())
                    .addToBackStack("QuizIntroductionActivity").commit();
        } else if (view == reAttempt) {
            Intent i = new Intent(mContext, QuizIntroductionActivity.class);
            i.putExtra("QUIZ_ID", quizId);
            i.putExtra("FROM_QUIZ_LIST", false);
            mContext.startActivity(i);
            // Finishing makes the introduction screen replace the results instead of stacking
            // above them.
            mContext.finish();
        }

    }

    private void takeSS(View v) {
        DateFormat.format("yyyy-MM-dd_hh:mm:ss", new Date());
        Uri uri = null;

        try {
            File path = PathshalaApplication.getInstance().getExternalCacheDir();
            if (path != null) {
                // Naming the file with the current millisecond time gives each share its own file
                // in the external cache.
                uri = Uri.fromFile(new File(path.getPath(), "QRT_" + System.currentTimeMillis() + ".png"));
            }
            // create bitmap screen capture
            v.setDrawingCacheEnabled(true);
            // The drawing cache holds the view as currently drawn, and createBitmap copies it so
            // the cache can be disabled right after.
            Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            File imageFile = new File(uri.getPath());
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // PNG is lossless, so Android ignores the quality argument for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
            outputStream.flush();
            outputStream.close();

            String filePath = imageFile.getPath();
            Bitmap bitmapScreen = BitmapFactory.decodeFile(imageFile.getAbsolutePath());
            // The authority is the package name plus ".provider", which must match the app's
            // FileProvider declaration for the URI to resolve.
            Uri screenShotUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".provider", imageFile);

            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("image/png");

            // Multiplication binds before the string concatenation, so the maximum is appended as
            // one number, e.g. a score of 6 with 10 questions of 2 points reads "6/20"; the rank
            // is the first userRank entry over the total.
            emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,  "Hey,\n"+
                    "    I scored:"+mReviewResponse.getScore()+"/"+mReviewResponse.getMaxNumberQuestions() * mReviewResponse.getQuestionScore()
                    +" and ranked: "+mReviewResponse.getRank().getUserRank().get(0).getUrank()+"/"+mReviewResponse.getRank().getTotal()+" in the Quiz:"+mReviewResponse.getTitle()+"\n" +
                    "Can you beat my score?\n\n" +
                    " Attempt this test on the Brightleaf App : \n" +
                    "https://play.google.com/store/apps/details?id=com.brightleaf.app");
            emailIntent.putExtra(Intent.EXTRA_STREAM, screenShotUri);
             // The chooser lets the user pick which app receives the image and text.
             startActivity(Intent.createChooser(emailIntent, "Share"));
        } catch (Throwable e) {
            // file handling or building the share text may fail
            e.printStackTrace();
        }

    }


    @Override
    public void onQuizReviewSuccess(ReviewQuizResponse mResponse) {
        // Stored before the attach check, so the response is kept even when the fragment is
        // detached.
        mReviewResponse = mResponse;
        if (mContext == null) {
            PathshalaApplication.getInstance().dismissProgressDialog();
            return;
        }
        // Scoped to the activity, so other fragments in the same activity get this same view model
        // instance and result.
        new ViewModelProvider(mContext).get(SubCategorySharedVM.class).setQuizResult(mResponse);
        quizTitle.setText(mResponse.getTitle());
        int score = mResponse.getScore();
        int questionScore = mResponse.getQuestionScore();
        if (score != 0) {
            // The percentage is score over the highest possible score, times 100. For example, 6 /
            // (10 questions × 2 points) × 100 = 30. With a score of 0 the division is skipped and
            // percentage stays 0. This value is not displayed; the shown percentage comes from the
            // server.
            percentage = (float) score / (mResponse.getMaxNumberQuestions() * questionScore) * 100;
        }
        quizScore.setText(""  + mResponse.getScore());
        quizPercent.setText(""  + mResponse.getPercentage() +" %");
        // The rank and the timestamp below are both read from the first userRank entry.
        quizRank.setText(""  + mResponse.getRank().getUserRank().get(0).getUrank());
        quizRankTotal.setText("/" + mResponse.getRank().getTotal());
        quizTime.setText(mResponse.getRank().getUserRank().get(0).getCreatedAt());
        quizDuration.setText(mResponse.getTime_spent());
        correctCount.setText(mResponse.getCorrect_count());
        incorrectCount.setText(mResponse.getIncorrect_count());
        skippedCount.setText(mResponse.getUnattempted_count());
        // Dismissed only after every field is filled, so the progress dialog covers the update.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizSuccessReviewEmpty() {
        // No message is shown for an empty review; the fields keep their defaults.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    @Override
    public void onQuizReviewError(String error) {
        // Errors only close the progress dialog, and the result fields stay at their layout
        // defaults.
        PathshalaApplication.getInstance().dismissProgressDialog();
    }

    /**
     * Quiz-taking callbacks from the shared listener interface have no role on this screen and
     * stay empty.
     */
    @Override
    public void onQuizSuccess(StartQuizResponse mResponse) {
    }

    @Override
    public void onQuizSuccessEmpty() {
    }

    @Override
    public void onQuizError(String error) {
    }

    @Override
    public void onAttemptSuccess(QuizAttemptsResponse mResponse) {
    }

    @Override
    public void onAttemptFailure(String error) {
    }


    @Override
    public void onSubmitQuizSuccess(AttemptResponse mResponse) {
    }

    @Override
    public void onSubmitQuizFailure(String error) {
    }
}
