/*
 * Shows the details screen for one ebook package. It reads a package id from the launching intent,
 * fetches the package, then asks the server whether the user already owns it. Only then does it
 * render the header, price, author, ratings, reviews and the free and paid ebook lists. Data moves
 * in a fixed order: getEbookViewPackageDetails, then checkCourseAssignedOrNot, then
 * assignEbookPackageDetailToView. Every reload path (pull-to-refresh, payment completion, returned
 * payment result, rating submission) re-enters at the fetch. Flags in EbookHawk tie this screen to
 * others, deciding in onResume whether to show a rating dialog or unlock paid ebooks. Follow and
 * wishlist taps update the UI before the server replies.
 */
package com.telretix.app.ebook.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.common.review.ReviewAdapter;
import com.telretix.app.dynamicLink.DynamicLinkListener;
import com.telretix.app.dynamicLink.DynamicLinkPresenter;
import com.telretix.app.dynamicLink.DynamicLinkUtil;
import com.telretix.app.ebook.Adapter.EBookAdapter;
import com.telretix.app.ebook.Model.EbookBaseModel;
import com.telretix.app.ebook.Model.PackageDataModel;
import com.telretix.app.ebook.Model.PackageDetailBaseResponse;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.ebook.database.EbookHawk;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationFirebaseUtil;
import com.telretix.app.ui.activity.BasePaymentActivity;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.RatingDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EBookPackageDtlActivity extends BasePaymentActivity implements EBookAdapter.EbookListener,
        RatingDialog.RatingDialogInterface,
        ReviewAdapter.ReviewAdapterInterface,
        DynamicLinkListener {

    private TextView txt_view_all_free;
    private TextView txt_view_all_paid;
    private ImageView packageImage;
    private TextView packageTitle;
    private TextView packageDescription;
    private TextView validityDate;
    private TextView packagePrice;
    private TextView buyNowBtn;
    private RecyclerView recycle_free_ebook;
    private RecyclerView recycle_paid_ebook;
    private EBookAdapter free_ebook_adapter;
    private EBookAdapter paid_ebook_adapter;
    private String packageId;

    /**
     * True while the paid list must show ebooks as locked; copied into paid_ebook_adapter.isLock
     * and passed to the paid view-all screen.
     */
    private boolean isLock;
    private NestedScrollView root_layout;
    private TextView txt_author_name, txt_rate_count;
    private RatingBar rb_author, rb_overall_rating;
    private ProgressBar five_progress, four_progress, three_progress, two_progress, one_progress;
    private TextView authorName;
    private ImageView authorImage;
    private TextView followText;
    private TextView followersCount;
    /**
     * Stays null until author data arrives with a following count, so follow taps before then are
     * ignored.
     */
    private Boolean isFollowing;
    /**
     * Last known follower count, adjusted locally on follow taps; stays null when the author has
     * zero followers.
     */
    private Long followersCountValue;
    private Long authorId;
    private SwipeRefreshLayout pullToRefresh;
    private ProgressBar progressBar;
    private TextView endDate;
    /**
     * Set on each render from the package end time; passed to the view-all screens and both
     * adapters.
     */
    private boolean isExpired;
    /**
     * Only ever set to true, when the ownership check returns a successful response; a later
     * failed check does not clear it.
     */
    private boolean isEnrolled;
    private ImageView filter;
    /**
     * Local wishlist state. It is flipped on tap before the request and restored by
     * handleWishlistVisibility if the request fails.
     */
    private boolean isWishlisted = false;
    private View split2;
    private TextView txt_total_rated;
    private TextView txt_tag_user_reviewed;
    private RecyclerView user_reviewd_list;
    private ReviewAdapter user_reviewed_adapter;
    private ImageView img_author_large_size;
    private View share;
    private TextView txt_user_rated_count;
    private ConstraintLayout cl_avg_rating_contr;
    private ImageView img_lr_edit;

    @Override
    protected void onResume() {
        super.onResume();
        // The rating dialog needs three things: the review-popup flag (set in
        // addDataToRecyclerView when the user has not rated), the app-variant check, and the
        // reader-called flag. Both flags are cleared first, so the dialog appears once per return
        // from the reader.
        if (EbookHawk.isReviewPopupShow() && PathshalaApplication.getInstance().isEduStoreApp() && EbookHawk.isReaderActivityCalled()) {
            EbookHawk.setReaderActivityCalled(false);
            EbookHawk.setReviewPopupShow(false);
            new RatingDialog(EBookPackageDtlActivity.this, this).showDialog(packageId, "ebook");
        } else {
            // When no dialog is shown, both adapters are redrawn so any per-item state changed on
            // another screen is reflected; each is null until its list has data.
            if (free_ebook_adapter != null) {
                free_ebook_adapter.notifyDataSetChanged();
            }
            if (paid_ebook_adapter != null) {
                paid_ebook_adapter.notifyDataSetChanged();
            }
        }

        // A payment finished elsewhere is signalled through EbookHawk. The paid list is unlocked
        // at once, the package is reloaded to pick up ownership, and the flag is cleared so this
        // runs only once.
        if (EbookHawk.getPaymentStatus()) {
            isLock = false;
            paid_ebook_adapter.isLock = false;
            getEbookViewPackageDetails(Long.valueOf(packageId));
            EbookHawk.clearPaymentStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lo_ebook_pkg_dtl);
        NotificationFirebaseUtil.callNotificationRead(this);
        // Shared flags are reset on entry so values left by an earlier visit cannot trigger a list
        // refresh or a rating popup here.
        EbookHawk.set_isRefreshPkgListScreen(false);
        EbookHawk.setReviewPopupShow(false);
        EbookHawk.setReaderActivityCalled(false);

        findViewById(R.id.back_press).setOnClickListener(view -> finish());
        share = findViewById(R.id.share);
        share.setVisibility(View.VISIBLE);
        recycle_free_ebook = findViewById(R.id.recycler_free_test);
        recycle_paid_ebook = findViewById(R.id.recycler_paid_ebooks);
        txt_view_all_free = findViewById(R.id.txt_free_all);
        root_layout = findViewById(R.id.root_layout);
        txt_view_all_paid = findViewById(R.id.txtpaid_view_all);
        packageImage = findViewById(R.id.img_ebook_pkg);
        packageTitle = findViewById(R.id.txt_ebook_pkg_name);
        validityDate = findViewById(R.id.txt_validity_count);
        packageDescription = findViewById(R.id.txt_desc);
        packagePrice = findViewById(R.id.priceText);
        buyNowBtn = findViewById(R.id.btn_buy_now);
        authorName = findViewById(R.id.authorName);
        followersCount = findViewById(R.id.followersCount);
        followText = findViewById(R.id.followText);
        authorImage = findViewById(R.id.authorImage);
        pullToRefresh = findViewById(R.id.pull_to_refresh);
        progressBar = findViewById(R.id.progressBar);
        endDate = findViewById(R.id.txt_end_date);
        rb_author = findViewById(R.id.rb_author);
        txt_total_rated = findViewById(R.id.txt_total_rated);
        txt_tag_user_reviewed = findViewById(R.id.txt_tag_latest_reviews);
        user_reviewd_list = findViewById(R.id.user_reviewd_list);
        split2 = findViewById(R.id.line);
        img_author_large_size = findViewById(R.id.img_author_large);
        txt_author_name = findViewById(R.id.author_name);

        txt_rate_count = findViewById(R.id.txt_total_rating);

        rb_overall_rating = findViewById(R.id.rb_avg_rating);
        five_progress = findViewById(R.id.five_star_progress);
        four_progress = findViewById(R.id.four_star_progress);
        three_progress = findViewById(R.id.three_star_progress);
        two_progress = findViewById(R.id.two_star_progress);
        one_progress = findViewById(R.id.one_star_progress);
        txt_user_rated_count = findViewById(R.id.txt_user_rated_count);
        cl_avg_rating_contr = findViewById(R.id.cl_avg_rating_contr);
        img_lr_edit = findViewById(R.id.img_lr_edit);

        TextView title = findViewById(R.id.title);
        title.setVisibility(View.VISIBLE);
        title.setText("Package Details");

        // Get Intent
        if (getIntent() != null) {
            packageId = getIntent().getStringExtra("package_id");
        }
        // Launched for result with request code 1; onActivityResult reacts to a payment_done extra
        // whatever the request code.
        txt_view_all_free.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(EBookPackageDtlActivity.this, ViewAllEBookActivity.class);
                newIntent.putExtra("isPaid", false);
                newIntent.putExtra("package_name", packageTitle.getText().toString());
                newIntent.putExtra("isPkgExpired", isExpired);
                newIntent.putExtra("package_id", packageId);
                startActivityForResult(newIntent, 1);
            }
        });

        // The paid view-all screen also receives the current lock state, so it shows the same
        // locked or unlocked items as this screen.
        txt_view_all_paid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent newIntent = new Intent(EBookPackageDtlActivity.this, ViewAllEBookActivity.class);
                newIntent.putExtra("isPaid", true);
                newIntent.putExtra("isLock", isLock);
                newIntent.putExtra("package_name", packageTitle.getText().toString());
                newIntent.putExtra("isPkgExpired", isExpired);
                newIntent.putExtra("package_id", packageId);
                startActivity(newIntent);
            }
        });

        // Link generation runs asynchronously; its result arrives in OnDynamicLinkSuccessListener
        // or OnDynamicLinkFailureListener, and both dismiss the application progress dialog.
        share.setOnClickListener(view -> {
            if (NetworkUtil.checkNetworkStatus(this)) {
                DynamicLinkPresenter mPresenter = new DynamicLinkUtil();
                mPresenter.Initialise(this);
                mPresenter.setEbookUrl(String.valueOf(packageId));
                mPresenter.GenerateDynamicLink();
            }

        });

        // Both ebook sections start hidden; addDataToRecyclerView reveals each one only when it
        // has at least one ebook.
        showHideFreeCourse(false);
        showHidePaidCourse(false);
        // Without a package id nothing is fetched and the screen keeps its initial state. The id
        // must be numeric, because Long.valueOf parses it.
        if (packageId != null) {
            if (NetworkUtil.checkNetworkStatus(this))
                getEbookViewPackageDetails(Long.valueOf(packageId));
        }

        // The label and count change before the server answers and are not rolled back if the
        // request fails. Example: following with 5 followers shows "4 Followers". At exactly 1 the
        // count is left unchanged, so this path never shows a count below 1.
        followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFollowing != null) {
                    if (isFollowing) {
                        HitFollowApi(EBookPackageDtlActivity.this, authorId, authorName.getText().toString(), false);
                        followText.setText("Follow");
                        if (followersCountValue != null && followersCountValue > 1) {
                            followersCount.setText((followersCountValue - 1) + " Followers");
                            followersCountValue = followersCountValue - 1;
                        }
                    } else {
                        HitFollowApi(EBookPackageDtlActivity.this, authorId, authorName.getText().toString(), true);
                        followText.setText("Following");
                        if (followersCountValue != null) {
                            followersCount.setText((followersCountValue + 1) + " Followers");
                            followersCountValue = followersCountValue + 1;
                        }
                    }

                    isFollowing = !isFollowing;
                }
            }
        });

        rb_author.setVisibility(View.VISIBLE);
        txt_total_rated.setVisibility(View.VISIBLE);
        cl_avg_rating_contr.setVisibility(View.VISIBLE);
        // The review list starts empty; each render refills it through clearlist and addToList.
        user_reviewed_adapter = new ReviewAdapter(this, new ArrayList<>(), this);
        user_reviewd_list.setAdapter(user_reviewed_adapter);

        // The swipe indicator stops straight away; progress during the reload is shown by
        // progressBar instead.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkUtil.checkNetworkStatus(EBookPackageDtlActivity.this)) {
                    getEbookViewPackageDetails(Long.valueOf(packageId));
                }
                pullToRefresh.setRefreshing(false);
            }
        });
        // Wishlist tap flips the state and icon before the request, sending status 1 to add and 0
        // to remove.
        if (filter != null) {
            filter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isWishlisted = !isWishlisted;
                    int status = 0;
                    if (isWishlisted) {
                        filter.setImageResource(R.drawable.ic_like);
                        status = 1;
                    } else {
                        filter.setImageResource(R.drawable.heart_icon);
                    }

                    call_wishlist(packageId, status);
                }
            });
        }

    }

    /**
     * Fetches package details asynchronously. Only a non-null body that reports success moves on
     * to the ownership check. Failure or an unsuccessful body just hides the spinner and leaves
     * the existing content.
     */
    private void getEbookViewPackageDetails(Long packageid) {

        progressBar.setVisibility(View.VISIBLE);
        Call<PackageDetailBaseResponse> call = CommunicationManager.getInstance().getEbookPackageDetail(packageid);
        if (call != null) {
            call.enqueue(new Callback<PackageDetailBaseResponse>() {
                @Override
                public void onResponse(Call<PackageDetailBaseResponse> call, Response<PackageDetailBaseResponse> response) {
                    if (response.body() != null && response.body().isSuccess()) {
                        root_layout.setVisibility(View.VISIBLE);
                        checkCourseAssignedOrNot(response.body().getData());
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<PackageDetailBaseResponse> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * To verify user has bought the product from store
     */
    private void checkCourseAssignedOrNot(PackageDataModel data) {
        // The ownership check parses packageId as an int, while the detail fetch parses it as a
        // Long. The fetched data reaches the views only if this call is created and the network is
        // up.
        Call<Object> call = CommunicationManager.getInstance().checkEbookAssigned(Integer.parseInt(packageId));
        if (call != null && NetworkUtil.checkNetworkStatus(this)) {
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {
                    // Any 2xx response counts as owned, whatever its body. Success and failure
                    // both go on to render, so a failed check only means paid ebooks may stay
                    // locked.
                    if (response.isSuccessful()) {
                        isEnrolled = true;
                    }
                    assignEbookPackageDetailToView(data);
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {
                    assignEbookPackageDetailToView(data);
                }
            });
        }
    }

    /**
     * Renders one fetched package: wishlist icon, header, ebook lists, buy-button state, ratings,
     * author block and reviews. addDataToRecyclerView runs before the lock decision is used, so
     * isEnrolled must already be set by the ownership check.
     */
    private void assignEbookPackageDetailToView(PackageDataModel responseData) {
        // Stores the server's wishlist state and branches on it in one step, so later taps toggle
        // from the server value.
        if ((isWishlisted = responseData.isWishlisted())) {
            if (filter != null)
                filter.setImageResource(R.drawable.ic_like);
        } else {
            if (filter != null)
                filter.setImageResource(R.drawable.heart_icon);
        }
        // Add Package data
        addDataToPackageView(responseData);
        // Add EBOOKs inside recyclerView
        addDataToRecyclerView(responseData);

        // A non-null result from getTimeDifference on the end time is treated as expiry, which
        // disables the buy button. The same test sets isExpired in addDataToRecyclerView.
        if (DateFormatUtil.getTimeDifference(responseData.getEndTime()) != null) {
            buyNowBtn.setText("Expired");
            buyNowBtn.setEnabled(false);
        } else {
            buyNowBtn.setEnabled(true);
            buyNowBtn.setText("Buy now");
        }

        // A rating string that does not parse falls into the catch and shows zero stars and "0.0".
        // Example: "4.26" becomes 4.26 stars and text "4.3" via the one-decimal pattern.
        if (!AppUtils.isEmpty(responseData.getRating())) {
            try {
                rb_author.setRating(Float.parseFloat(responseData.getRating()));
                txt_total_rated.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(responseData.getRating()))));

                rb_overall_rating.setRating(Float.parseFloat(responseData.getRating()));
                txt_rate_count.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(responseData.getRating()))));
            } catch (Exception e) {
                rb_author.setRating(0f);
                txt_total_rated.setText("0.0");
                rb_overall_rating.setRating(0f);
                txt_rate_count.setText("0.0");
            }
        }
        if (responseData.getRating_count() != null) {
            // The rating breakdown is re-parsed from its string form into an untyped map. Gson
            // gives untyped JSON numbers as Double, which is why the star counts are cast to
            // Double below.
            HashMap<String, Object> map = new Gson().fromJson(responseData.getRating_count().toString(), HashMap.class);
            String totalRatingCount = String.valueOf(map.get("total_rating_count"));
            if (!AppUtils.isEmpty(totalRatingCount)) {
                txt_user_rated_count.setText(String.format("Based on %s ratings", totalRatingCount));
            } else {
                txt_user_rated_count.setText("");
            }
            // A missing star key yields null, which getPercentage turns into 0 progress.
            five_progress.setProgress(getPercentage((Double) map.get("5")));
            four_progress.setProgress(getPercentage((Double) map.get("4")));
            three_progress.setProgress(getPercentage((Double) map.get("3")));
            two_progress.setProgress(getPercentage((Double) map.get("2")));
            one_progress.setProgress(getPercentage((Double) map.get("1")));
        }

        if (responseData.getAuthor() != null) {
            if (responseData.getAuthor().getName() != null) {
                authorName.setText(responseData.getAuthor().getName());
                txt_author_name.setText(responseData.getAuthor().getName());
            }
            if (responseData.getAuthor().getId() != null) {
                authorId = Long.valueOf(responseData.getAuthor().getId());
            }
            if (responseData.getAuthor().getUserInfo() != null) {
                // The same profile picture is loaded into both the small and the large author
                // image views.
                Glide.with(this).load("https://storage.example/prod/images/profiles/" + responseData.getAuthor().getUserInfo().getProfilePic()).into(authorImage);
                Glide.with(this).load("https://storage.example/prod/images/profiles/" + responseData.getAuthor().getUserInfo().getProfilePic()).into(img_author_large_size);
            }
            // With zero followers the text reads "New" and followersCountValue keeps its earlier
            // value, null on first load. The follow toggle then leaves the count text alone.
            if (responseData.getAuthor().getFollowersCount() != null) {
                if (responseData.getAuthor().getFollowersCount() > 0) {
                    followersCount.setText((responseData.getAuthor().getFollowersCount()) + " Followers");
                    followersCountValue = responseData.getAuthor().getFollowersCount();
                } else {
                    followersCount.setText("New");
                }
            }
            // A following count above zero is taken to mean the current user follows this author;
            // this sets isFollowing and enables the follow toggle.
            if (responseData.getAuthor().getFollowingCount() != null) {
                if (responseData.getAuthor().getFollowingCount() > 0) {
                    followText.setText("Following");
                    isFollowing = true;
                } else {
                    followText.setText("Follow");
                    isFollowing = false;
                }
            }
        }

        // Reviews replace the list contents instead of appending, so repeated reloads do not
        // duplicate entries. The edit icon is hidden in both branches.
        if (!AppUtils.isEmpty(responseData.getReview())) {
            user_reviewed_adapter.clearlist();
            user_reviewed_adapter.addToList(responseData.getReview());
            user_reviewd_list.setVisibility(View.VISIBLE);
            txt_tag_user_reviewed.setVisibility(View.VISIBLE);
            if (img_lr_edit != null) {
                img_lr_edit.setVisibility(View.GONE);
            }
        } else {
            user_reviewd_list.setVisibility(View.GONE);
            txt_tag_user_reviewed.setVisibility(View.GONE);
            if (img_lr_edit != null) {
                img_lr_edit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rounds a star value to the nearest int for a progress bar, for example 37.6 gives 38. A null
     * argument fails on unboxing inside the try and returns 0.
     */
    public int getPercentage(Double d) {

        try {
            return (int) Math.round(d);
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Fills the header from the package: image, title, description, validity, end date and price.
     * Any null field leaves that view's current text in place.
     */
    private void addDataToPackageView(PackageDataModel responseData) {
        if (responseData != null)
            root_layout.setVisibility(View.VISIBLE);
        else
            root_layout.setVisibility(View.GONE);

        if (responseData.getHeaderUrl() != null && packageImage != null)
            Glide.with(this).load(responseData.getHeaderUrl()).into(packageImage);
        if (responseData.getTitle() != null)
            packageTitle.setText(responseData.getTitle());
        if (responseData.getDescription() != null)
            packageDescription.setText(responseData.getDescription());
        if (responseData.getValidity() != null)
            validityDate.setText(responseData.getValidity());

        if (responseData.getEndTime() != null) {
            endDate.setText(String.valueOf(DateFormatUtil.getDate(responseData.getEndTime())));
        }

        // Free packages hide the buy button and show "Free". Paid packages with a non-zero price
        // show the currency symbol resource followed by the price, for example price 499 gives
        // symbol plus "499". A zero price leaves the price view unchanged.
        if (responseData.getType() != null) {
            if (responseData.getType().equalsIgnoreCase("free")) {
                buyNowBtn.setVisibility(View.GONE);
                packagePrice.setText("Free");
            } else {
                if (responseData.getPrice() != 0) {
                    split2.setVisibility(View.GONE);
                    buyNowBtn.setVisibility(View.VISIBLE);
                    packagePrice.setText(String.format(Locale.ENGLISH, "%s%s", getString(R.string.rupee_symbol), responseData.getPrice()));
                }
            }
        }
        if (responseData.getDescription() != null)
            packageDescription.setText(responseData.getDescription());


    }

    /**
     * Builds the free and paid adapters from the package and decides whether paid ebooks are
     * locked. It also sets the shared review-popup flag that onResume reads.
     */
    private void addDataToRecyclerView(PackageDataModel responseData) {
        isExpired = DateFormatUtil.getTimeDifference(responseData.getEndTime()) != null;

        // The first two branches have the same result, so the popup flag is true exactly when
        // has_rated is empty, whatever the paid list holds.
        if (AppUtils.isEmpty(responseData.getHas_rated()) && AppUtils.isEmpty(responseData.getPaidEbooks())) {
            EbookHawk.setReviewPopupShow(true);
        } else if (AppUtils.isEmpty(responseData.getHas_rated())) {
            EbookHawk.setReviewPopupShow(true);
        } else {
            EbookHawk.setReviewPopupShow(false);
        }
        List<EbookBaseModel> model;

        // Only entries with a non-null ebook are kept. If none remain, no new adapter is made and
        // the section keeps its previous visibility and contents.
        if (responseData.getFreeEbooks() != null && responseData.getFreeEbooks().size() > 0) {
            model = new ArrayList<>();
            for (EbookBaseModel ebookBaseModel : responseData.getFreeEbooks()) {
                if (ebookBaseModel.getEbook() != null)
                    model.add(ebookBaseModel);
            }
            if (model.size() > 0) {
                free_ebook_adapter = new EBookAdapter(EBookPackageDtlActivity.this, true, false, model, this);
                showHideFreeCourse(true);
                if (isExpired)
                    free_ebook_adapter.isExpired = true;
                else
                    free_ebook_adapter.isExpired = false;

                recycle_free_ebook.setAdapter(free_ebook_adapter);
            }
        }

        if (responseData.getPaidEbooks() != null && responseData.getPaidEbooks().size() > 0) {
            model = new ArrayList<>();
            for (EbookBaseModel ebookBaseModel : responseData.getPaidEbooks()) {
                if (ebookBaseModel.getEbook() != null)
                    model.add(ebookBaseModel);
            }
            if (model.size() > 0) {
                // Hands the package id and title to the inherited setActivityType, only when there
                // are paid ebooks to buy.
                setActivityType(this, responseData.getId(), responseData.getTitle());
                paid_ebook_adapter = new EBookAdapter(EBookPackageDtlActivity.this, false, false, model, this);
                showHidePaidCourse(true);

                // Since && binds tighter than ||, the test locks when the user is not enrolled and
                // either there is no student package record, or the first record has no checkout
                // id and its payment mode is not "cash". Example: not enrolled, one record with
                // null checkout id and mode "online" gives locked with Buy shown. Mode "cash"
                // gives unlocked.
                if (!isEnrolled && (AppUtils.isEmpty(responseData.getStudentEbookPackages())
                        || responseData.getStudentEbookPackages().get(0).getCheckoutId() == null
                        && !responseData.getStudentEbookPackages().get(0).getPayment_mode().equalsIgnoreCase("cash"))) {
                    split2.setVisibility(View.GONE);
                    buyNowBtn.setVisibility(View.VISIBLE);
                    // The buy button starts checkout through checkout_ebook only in the locked
                    // case; otherwise the button is hidden.
                    buyNowBtn.setOnClickListener(view -> checkout_ebook());
                    isLock = true;
                    paid_ebook_adapter.isLock = true;
                } else {
                    buyNowBtn.setVisibility(View.GONE);
                    isLock = false;
                    paid_ebook_adapter.isLock = false;
                }
                if (isExpired)
                    paid_ebook_adapter.isExpired = true;
                else
                    paid_ebook_adapter.isExpired = false;

                recycle_paid_ebook.setAdapter(paid_ebook_adapter);
            }
        }
    }

    /**
     * Empties both lists, unlocks paid ebooks and reloads, so the lists are rebuilt from fresh
     * ownership data. paid_ebook_adapter must already exist when this is called.
     */
    public void Refresh_onPaymentDone() {
        if (free_ebook_adapter != null) {
            free_ebook_adapter.clearAll();
        }
        paid_ebook_adapter.clearAll();
        isLock = false;
        paid_ebook_adapter.isLock = false;
        getEbookViewPackageDetails(Long.valueOf(packageId));
    }

    @Override
    public void hitLastPosition() {

    }


    @Override
    public void onBottomReached() {

    }

    /**
     * Looks the section views up by id on every call. The edit icon is hidden in both states, and
     * the other three views follow show.
     */
    private void showHideFreeCourse(Boolean show) {
        View editFree = findViewById(R.id.img_edit);
        View tagFree = findViewById(R.id.txt_tag_free_test);
        View txt_all = findViewById(R.id.txt_free_all);
        View recycle = findViewById(R.id.recycler_free_test);
        if (show) {
            editFree.setVisibility(View.GONE);
            tagFree.setVisibility(View.VISIBLE);
            txt_all.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.VISIBLE);
        } else {
            editFree.setVisibility(View.GONE);
            tagFree.setVisibility(View.GONE);
            txt_all.setVisibility(View.GONE);
            recycle.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern as the free section, applied to the paid section's views.
     */
    private void showHidePaidCourse(Boolean show) {
        View editPaid = findViewById(R.id.img_paid_edit);
        View tagPaid = findViewById(R.id.txt_tag_paid_ebooks);
        View txt_all = findViewById(R.id.txtpaid_view_all);
        View recycle = findViewById(R.id.recycler_paid_ebooks);
        if (show) {
            editPaid.setVisibility(View.GONE);
            tagPaid.setVisibility(View.VISIBLE);
            txt_all.setVisibility(View.VISIBLE);
            recycle.setVisibility(View.VISIBLE);
        } else {
            editPaid.setVisibility(View.GONE);
            tagPaid.setVisibility(View.GONE);
            txt_all.setVisibility(View.GONE);
            recycle.setVisibility(View.GONE);
        }
    }

    /**
     * Sends one follow request for the author id; the same endpoint is used for follow and
     * unfollow. isFollow only picks the toast text, shown on HTTP 200. Failures are logged, and
     * the label already changed by the caller is not restored.
     */
    private void HitFollowApi(Context context, Long insititute_id, String name, boolean isFollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> call = CommunicationManager.getInstance().follow_author(insititute_id);
            if (call != null) {
                call.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (isFollow)
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            else
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Any result that is OK and carries payment_done=true unlocks the paid list and reloads,
        // whichever screen returned it.
        if (resultCode == RESULT_OK) {
            if (data.getBooleanExtra("payment_done", false)) {
                isLock = false;
                paid_ebook_adapter.isLock = false;
                getEbookViewPackageDetails(Long.valueOf(packageId));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Checkout is delegated to the inherited transaction flow with product type "ebook".
     */
    @Override
    public void checkout_ebook() {
        call_get_transaction_id("ebook");
    }

    /**
     * Sends the wishlist change for this package. On HTTP 200 it flags the package list screen to
     * reload and toasts the server message. Any other code or a failure undoes the optimistic
     * flip.
     */
    private void call_wishlist(String id, int status) {
        if (NetworkUtil.checkNetworkStatus(this)) {
            Call<WishlistResponse> call = CommunicationManager.getInstance().send_EbookPkg_Wishlist(id, status);
            if (NetworkUtil.checkNetworkStatus(this) && call != null) {
                call.enqueue(new Callback<WishlistResponse>() {
                    @Override
                    public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
                        if (response.code() == 200) {
                            EbookHawk.set_isRefreshPkgListScreen(true);
                            WishlistResponse data = response.body();

                            Toast.makeText(EBookPackageDtlActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();
                        } else {
                            handleWishlistVisibility(!isWishlisted);
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                        handleWishlistVisibility(!isWishlisted);
                    }
                });
            }
        }
    }

    /**
     * Sets the wishlist state and icon together; callers pass !isWishlisted to undo a tap.
     */
    private void handleWishlistVisibility(boolean wishlisted) {
        isWishlisted = wishlisted;
        if (isWishlisted) {
            if (filter != null)
                filter.setImageResource(R.drawable.ic_like);
        } else {
            if (filter != null)
                filter.setImageResource(R.drawable.heart_icon);
        }

    }

    /**
     * After the rating dialog submits, the popup flag is cleared and the user is marked as rated.
     * The package is then reloaded so the new rating and review appear.
     */
    @Override
    public void onSubmitSuccess() {
        EbookHawk.setReviewPopupShow(false);
        EbookHawk.setUserRated(true);
        getEbookViewPackageDetails(Long.valueOf(packageId));
    }

    /**
     * Shares the generated link through the system share sheet as plain text.
     */
    @Override
    public void OnDynamicLinkSuccessListener(String url) {
        PathshalaApplication.getInstance().dismissProgressDialog();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + url);
        intent.setType("text/plain");
        startActivity(intent);
    }

    @Override
    public void OnDynamicLinkFailureListener(String error) {
        PathshalaApplication.getInstance().dismissProgressDialog();
    }
}
