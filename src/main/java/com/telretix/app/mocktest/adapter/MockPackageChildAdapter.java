/*
 * Backs a RecyclerView list of mock-test packages that mixes native ad rows, package cards and an
 * optional loading footer, all stored as PackageData entries in one list. Three flags fixed at
 * construction (view-all, my-package, tutor) and the subscription flag decide the card layout and
 * which parts each bind fills or hides. Package cards can follow or unfollow their author through
 * a Retrofit call, updating the card first and then every row of that author once the call
 * succeeds. Paging goes through add, addAll and the footer methods, which keep an id list to drop
 * duplicates. The search filter matches titles against a snapshot of the list and rewrites the
 * shown list in place.
 */
package com.telretix.app.mocktest.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.CommonModel.MockTestPackage.PackageData;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.MockSubDetailActivity;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.listener.ResponseListener;
import com.telretix.app.mocktest.activity.LiveMockPackageDetailActivity;
import com.telretix.app.mocktest.activity.MockPackageDetailActivity;
import com.telretix.app.mocktest.database.HawkHandler;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UnitIdHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row type is decided per position from the data itself, so the same PackageData list drives
 * both the ad rows and the package cards.
 */
public class MockPackageChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The rows as displayed, including ad entries and the footer placeholder; the search filter
     * clears and refills this same list object.
     */
    private List<PackageData> packageDataList;
    /**
     * Ids recorded by add, used only to reject duplicates; remove and clear leave them in place,
     * so a removed package cannot be re-added until clearAll runs.
     */
    private List<String> packageDataIds = new ArrayList<>();
    private Context context;
    /**
     * fromViewAll selects the grid layout and the follow button; fromMyPackage selects the
     * subscribed layout, the progress views and the purchase-status label.
     */
    private boolean fromViewAll, fromMyPackage;
    private Activity activity;
    private boolean isSubscription;

    public boolean isSubscription() {
        return isSubscription;
    }

    /**
     * When true, each bind hides the price label, so set it before the rows bind or notify the
     * adapter afterwards.
     */
    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    @Override
    public Filter getFilter() {
        // Returns the same Filter instance on every call; it reads packageDataListFull, which
        // addAll fills.
        return searchFilter;
    }


    // View Types
    private static final int ITEM = 0;
    /**
     * Shared by ad rows and the paging footer; onCreateViewHolder gives both the small banner
     * layout.
     */
    private static final int LOADING = 1;

    /**
     * True between addLoadingFooter and removeLoadingFooter; while set, the last position reports
     * LOADING.
     */
    private boolean isLoadingAdded = false;

    public void setExpired(boolean expired) {
        isExpired = expired;
    }

    private boolean isExpired;
    /**
     * When true, each bind hides the tutor details and all author views, after the other flags
     * have set them.
     */
    private boolean fromTutor = false;

    public MockPackageChildAdapter(Context context, boolean fromViewAll, boolean fromMyPackage, List<PackageData> packageDataList) {
        this.context = context;
        this.fromViewAll = fromViewAll;
        this.fromMyPackage = fromMyPackage;
        // The list passed in is kept by reference, not copied, so later adds, removes and
        // filtering also change the caller's list.
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
    }

    public MockPackageChildAdapter(Activity activity, Context context, boolean fromViewAll, boolean fromMyPackage, List<PackageData> packageDataList) {
        this.context = context;
        this.fromViewAll = fromViewAll;
        this.fromMyPackage = fromMyPackage;
        if (packageDataList != null)
            this.packageDataList = packageDataList;
        else
            this.packageDataList = new ArrayList<>();
        // Only this constructor sets activity, which ad rows hand to AdHelper when they bind.
        this.activity = activity;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Ad rows share the LOADING view type and use the small banner layout
        if (viewType==LOADING){
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false);
            return new PackageHolder(v);
        }
        // Layout precedence is fromViewAll, then fromMyPackage, then the plain list; with both
        // flags true the view-all grid layout is used.
        switch (viewType) {
            case ITEM:
                View view;
                if (fromViewAll)
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_grid_new, parent, false);
                else if (fromMyPackage)
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_grid_sub_new, parent, false);
                else
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_child_list_new, parent, false);
                viewHolder = new PackageHolder(view);
                break;
            case LOADING:
                View loadingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_progress_load, parent, false);
                viewHolder = new LoadingViewHolder(loadingView);
                break;
        }
        // Throws if the switch produced no holder, which happens for any view type other than the
        // two constants.
        return Objects.requireNonNull(viewHolder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows are bound by loading a native banner into the holder's template view, with the
        // comma-separated unit id string passed through UnitIdHelper.
        if (packageDataList.get(position).isAdView()) {
            PackageHolder userViewHolder = (PackageHolder) holder;
            AdHelper adHelper = new AdHelper(activity);
            adHelper.ShowNativeBannerAd(userViewHolder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        } else {
            // Binding reads the holder's own adapter position; a holder that is no longer attached
            // reports NO_POSITION and is left unbound.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                PackageData packageData = packageDataList.get(adapterPosition);
                switch (getItemViewType(adapterPosition)) {
                    case ITEM:
                        PackageHolder packageHolder = (PackageHolder) holder;

                        if (packageHolder.total_mock_test != null) {
                            // A null count counts as zero, so free 3 with paid null shows "Total
                            // mockTests: 3"; when both are null the text is left untouched.
                            if (packageData.getFree_mocks_count() != null || packageData.getPaid_mocks_count() != null) {
                                long free_mock = packageData.getFree_mocks_count() != null ? packageData.getFree_mocks_count() : 0;
                                long paid_mocks = packageData.getPaid_mocks_count() != null ? packageData.getPaid_mocks_count() : 0;
                                packageHolder.total_mock_test.setText("Total mockTests: " + String.valueOf(free_mock + paid_mocks));
                            }

                        }
                        if (packageHolder.attempt != null) {
                            // The attempt count is truncated to an int for display, so 2.9 would
                            // show as 2.
                            int attemptcount = Double.valueOf(packageData.getMocktest_attempts_count()).intValue();
                            packageHolder.attempt.setText("Attempted: " + attemptcount);
                        }
                        packageHolder.headerText.setText(packageData.getTitle());
                        // Picks singular or plural by comparing the raw string: "1" gives "1 day",
                        // "30" gives "30 days".
                        if (packageData.getValidity().equals("1")) {
                            if (packageHolder.validityValueText != null) {
                                packageHolder.validityValueText.setText(String.format("%s day", packageData.getValidity()));
                            }
                        } else {
                            if (packageHolder.validityValueText != null) {
                                packageHolder.validityValueText.setText(String.format("%s days", packageData.getValidity()));
                            }
                        }
                        if (packageHolder.authorName != null)
                            packageHolder.authorName.setText(packageData.getAuthor().getName());
                        // Any count below two takes the singular word, so 0 gives "0 follower" and
                        // 5 gives "5 followers".
                        if (packageData.getAuthor().getFollower_count() < 2) {
                            if (packageHolder.followersCount != null)
                                packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d follower", packageData.getAuthor().getFollower_count()));
                        } else {
                            if (packageHolder.followersCount != null)
                                packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", packageData.getAuthor().getFollower_count()));
                        }
                        // Rating views are reset first because holders are recycled and would
                        // otherwise keep the previous package's rating.
                        if (packageHolder.ratingBar != null)
                            packageHolder.ratingBar.setRating(0);
                        if (packageHolder.txt_total_rated != null)
                            packageHolder.txt_total_rated.setText("0.0");
                        if (!fromMyPackage && PathshalaApplication.getInstance().isEduStoreApp()) {
                            if (packageHolder.ratingBar != null)
                                packageHolder.ratingBar.setVisibility(View.VISIBLE);
                            if (packageHolder.txt_total_rated != null)
                                packageHolder.txt_total_rated.setVisibility(View.VISIBLE);
                            // Only the first avg_rating entry is used; "4.56" sets the bar to 4.56
                            // and the text to "4.6", and any parse failure falls back to 0 and
                            // "0.0".
                            if (!AppUtils.isEmpty(packageData.getAvg_rating())) {
                                try {
                                    if (packageHolder.ratingBar != null)
                                        packageHolder.ratingBar.setRating(Float.parseFloat(packageData.getAvg_rating().get(0).getAverage_rating()));
                                    if (packageHolder.txt_total_rated != null)
                                        packageHolder.txt_total_rated.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(packageData.getAvg_rating().get(0).getAverage_rating()))));
                                } catch (Exception e) {
                                    if (packageHolder.ratingBar != null)
                                        packageHolder.ratingBar.setRating(0);
                                    if (packageHolder.txt_total_rated != null)
                                        packageHolder.txt_total_rated.setText("0.0");
                                }

                            }
                        } else {
                            if (packageHolder.ratingBar != null)
                                packageHolder.ratingBar.setVisibility(View.GONE);
                            if (packageHolder.txt_total_rated != null)
                                packageHolder.txt_total_rated.setVisibility(View.GONE);
                        }
                        // A following_count of 1 means the current user follows this author; the
                        // label and the click action are chosen from it.
                        if (fromViewAll) {
                            if (packageData.getAuthor().getFollowing_count() == 1) {
                                packageHolder.followText.setText("Following");
                                // The card is updated before the request returns, showing "Follow"
                                // and one fewer follower, and the reply either commits the change
                                // or restores it.
                                packageHolder.followText.setOnClickListener(view -> {
                                    {
                                        packageHolder.followText.setText("Follow");
                                        packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", packageData.getAuthor().getFollower_count() - 1));
                                        followAuthor(context, Long.valueOf(packageData.getAuthor().getId()), packageData.getAuthor().getName(), false, response -> {
                                            boolean Registerreponse = (boolean) response;
                                            if (Registerreponse == true) {
                                                // On success the new state is written to every row
                                                // by the same author, so their cards also show the
                                                // change after the full rebind.
                                                setAuthorStatus(packageData.getAuthor().getId(), 0, packageData.getAuthor().getFollower_count() - 1);

                                            } else {
                                                // Failure restores both the follower count and the
                                                // "Following" label set before the click.
                                                packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", packageData.getAuthor().getFollower_count()));
                                                packageHolder.followText.setText("Following");
                                            }
                                        });
                                    }
                                });
                            } else {
                                packageHolder.followText.setText("Follow");
                                packageHolder.followText.setOnClickListener(view -> {
                                    {
                                        // Following works the same way in reverse, showing
                                        // "Following" and one more follower before the request
                                        // returns.
                                        packageHolder.followText.setText("Following");
                                        packageHolder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", packageData.getAuthor().getFollower_count() + 1));
                                        followAuthor(context, Long.valueOf(packageData.getAuthor().getId()), packageData.getAuthor().getName(), true, response -> {
                                            boolean Registerreponse = (boolean) response;
                                            if (Registerreponse == true) {
                                                setAuthorStatus(packageData.getAuthor().getId(), 1, packageData.getAuthor().getFollower_count() + 1);
                                            } else {
                                                // The failure path here resets only the label to
                                                // "Follow".
                                                packageHolder.followText.setText("Follow");
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            if (packageHolder.followText != null)
                                packageHolder.followText.setVisibility(View.GONE);
                        }
                        // Stays null unless an expiry date is present; a non-null value marks the
                        // package as expired both in the price label and in the detail screen
                        // extra.
                        String timeDify = null;
                        if (fromMyPackage) {
                            if (packageHolder.mtProgressBar != null)
                                packageHolder.mtProgressBar.setVisibility(View.VISIBLE);
                            if (packageHolder.mtProgressText != null)
                                packageHolder.mtProgressText.setVisibility(View.VISIBLE);
                            // Author views are shown for view-all subscribed packages and hidden
                            // otherwise, though the tutor block below sets their visibility again.
                            if (fromViewAll) {
                                packageHolder.authorImage.setVisibility(View.VISIBLE);
                                packageHolder.authorName.setVisibility(View.VISIBLE);
                                packageHolder.followersCount.setVisibility(View.VISIBLE);
                            } else {
                                if (packageHolder.authorImage != null)
                                    packageHolder.authorImage.setVisibility(View.GONE);
                                if (packageHolder.authorName != null)
                                    packageHolder.authorName.setVisibility(View.GONE);
                                if (packageHolder.followersCount != null)
                                    packageHolder.followersCount.setVisibility(View.GONE);
                            }
                            // The progress text starts as "Get Started" or "Continue Mock Test"
                            // and is replaced with "Completed" when progress reaches exactly 100.
                            if (packageData.getMocktest_attempts_count() == 0) {
                                if (packageHolder.mtProgressText != null)
                                    packageHolder.mtProgressText.setText("Get Started");
                            } else {
                                if (packageHolder.mtProgressText != null)
                                    packageHolder.mtProgressText.setText("Continue Mock Test");
                            }
                            // Progress is the attempts-to-package-mocks ratio scaled to 100 and
                            // cast to int.
                            int progress = (int) ((packageData.getMocktest_attempts_count() / packageData.getPackage_mocks_count()) * 100);
                            Log.d("progressssss", progress + "\n" + packageData.getMocktest_attempts_count() + ":" + packageData.getPackage_mocks_count());
                            if (packageHolder.mtProgressBar != null)
                                packageHolder.mtProgressBar.setProgress(progress);
                            if (progress == 100) {
                                if (packageHolder.mtProgressText != null)
                                    packageHolder.mtProgressText.setText("Completed");
                            }
                            // DateFormatUtil.getTimeDifference returns a value for the expiry
                            // date; only its being non-null is used here.
                            if (packageData.getExpire_at() != null) {
                                timeDify = DateFormatUtil.getTimeDifference(packageData.getExpire_at());
                            }
                            // Status for subscribed packages that are not expired: free gives
                            // "Free", a priced package with a checkout id gives "Bought", a priced
                            // one without gives "Not Bought", and no price gives "Paid".
                            if (timeDify == null) {
                                if (packageHolder.priceText != null) {
                                    if (packageData.getType().equalsIgnoreCase("free")) {
                                        packageHolder.priceText.setText("Free");
                                    } else {
                                        if (packageData.getPrice() != null) {
                                            if (packageData.getCheckoutId() != null) {
                                                packageHolder.priceText.setText("Bought");
                                            } else {
                                                packageHolder.priceText.setText("Not Bought");
                                            }
                                        } else {
                                            packageHolder.priceText.setText("Paid");
                                        }
                                    }
                                }
                            } else {
                                if (packageHolder.priceText != null)
                                    packageHolder.priceText.setText("Expired");
                            }
                            // The subscription flag hides the price label after it has been set,
                            // so it wins over any status text.
                            if (isSubscription()) {
                                packageHolder.priceText.setVisibility(View.GONE);
                            }
                        } else {
                            // Outside the my-package mode the label is "Free", the rupee symbol
                            // resource plus a space plus the price, or "Paid" when no price
                            // exists; progress views are hidden.
                            if (packageData.getType().equalsIgnoreCase("free")) {
                                if (packageHolder.priceText != null)
                                    packageHolder.priceText.setText("Free");
                            } else {
                                if (packageData.getPrice() != null) {
                                    if (packageHolder.priceText != null)
                                        packageHolder.priceText.setText(String.format("%s%s%s", context.getString(R.string.rupee_symbol), " ", packageData.getPrice()));
                                } else {
                                    if (packageHolder.priceText != null)
                                        packageHolder.priceText.setText("Paid");
                                }
                            }
                            if (isSubscription()) {
                                packageHolder.priceText.setVisibility(View.GONE);
                            }
                            if (packageHolder.mtProgressBar != null)
                                packageHolder.mtProgressBar.setVisibility(View.GONE);
                            if (packageHolder.mtProgressText != null)
                                packageHolder.mtProgressText.setVisibility(View.GONE);
                        }
                        // This block runs last so its visibility choices override those set
                        // earlier for the follow button, tutor details and author views.
                        if (!fromTutor) {
                            if (fromViewAll) {
                                if (packageHolder.followText != null)
                                    packageHolder.followText.setVisibility(View.VISIBLE);
                            }
                            if (packageHolder.tutorDetails != null)
                                packageHolder.tutorDetails.setVisibility(View.VISIBLE);
                            if (packageHolder.authorImage != null)
                                packageHolder.authorImage.setVisibility(View.VISIBLE);
                            if (packageHolder.authorName != null)
                                packageHolder.authorName.setVisibility(View.VISIBLE);
                            if (packageHolder.followersCount != null)
                                packageHolder.followersCount.setVisibility(View.VISIBLE);
                        } else {
                            if (packageHolder.tutorDetails != null)
                                packageHolder.tutorDetails.setVisibility(View.GONE);
                            if (packageHolder.followText != null)
                                packageHolder.followText.setVisibility(View.GONE);
                            if (packageHolder.authorImage != null)
                                packageHolder.authorImage.setVisibility(View.GONE);
                            if (packageHolder.authorName != null)
                                packageHolder.authorName.setVisibility(View.GONE);
                            if (packageHolder.followersCount != null)
                                packageHolder.followersCount.setVisibility(View.GONE);
                        }
                        // The error drawable is set on this options object before the package
                        // image request and changed before the author image request.
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.error(R.drawable.dummy_mock_test);
                        if (packageHolder.packageImageView != null)
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load
                                    (packageData.getHeader_url()).into(packageHolder.packageImageView);
                        requestOptions.error(R.drawable.profile_pic);
                        String profilePic = "";
                        // Without author info or a profile picture the file name stays empty and
                        // the request uses the bare prefix, which falls back to the error drawable
                        // on failure.
                        if (packageData.getAuthor().getPackageAuthorInfo() != null) {
                            if (packageData.getAuthor().getPackageAuthorInfo().getProfile_pic() != null)
                                profilePic = packageData.getAuthor().getPackageAuthorInfo().getProfile_pic();
                        }
                        if (packageHolder.authorImage != null)
                            Glide.with(context).setDefaultRequestOptions(requestOptions).load("https://cdn.example/prod/images/profiles/" + profilePic).into(packageHolder.authorImage);
                        // The lambda needs an effectively final copy of the expiry result for the
                        // isExpired extra.
                        String finalTimeDify = timeDify;
                        if (packageHolder.itemView != null)
                            packageHolder.itemView.setOnClickListener(view -> {
                                // The tapped package is stored through HawkHandler before the
                                // detail activity starts.
                                HawkHandler.setPackageData(packageData);
                                Intent intent;
                                if (fromMyPackage) {
                                    intent = new Intent(context, MockSubDetailActivity.class);
                                    intent.putExtra("isExpired", (finalTimeDify != null));
                                    // The id string is parsed as a long, so a non-numeric id
                                    // throws NumberFormatException when tapped.
                                    intent.putExtra("package_id", Long.parseLong(packageData.getId()));
                                    context.startActivity(intent);
                                } else {
                                    // Outside my-package mode, live packages open the live detail
                                    // screen and others the regular one, both with the package id
                                    // as the only extra.
                                    if (packageData.isLive()) {
                                        intent = new Intent(context, LiveMockPackageDetailActivity.class);
                                    } else {
                                        intent = new Intent(context, MockPackageDetailActivity.class);
                                    }
                                    intent.putExtra("package_id", Long.parseLong(packageData.getId()));
                                    context.startActivity(intent);
                                }


                            });
                        break;
                    case LOADING:
                        break;
                }
            }
        }
    }

    /**
     * Writes the new follow state to every row whose author id matches, since one author can own
     * several packages in the list.
     */
    private void setAuthorStatus(String id, int following_count, int follower_count) {
        for (int i = 0; i < getPackageList().size(); i++) {
            if (getPackageList().get(i).getAuthor().getId().equals(id)) {
                getPackageList().get(i).getAuthor().setFollowing_count(following_count);
                getPackageList().get(i).getAuthor().setFollower_count(follower_count);
            }
        }
        // A full refresh rebinds all cards so each one shows the updated counts and label.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, though both constructors replace null with a new list.
        return packageDataList == null ? 0 : packageDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Ad rows always report LOADING; otherwise only the last position reports LOADING, and
        // only while the footer flag is set.
        if (packageDataList.get(position).isAdView()) {
            return LOADING;
        } else {
            return (position == packageDataList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
        }
    }

    public List<PackageData> getPackageList() {
        return packageDataList;
    }

    /**
     * Duplicates are detected by id, so a second package with an id already recorded is dropped
     * without a notification.
     */
    public void add(PackageData packageData) {
        if (!packageDataIds.contains(packageData.getId())) {
            packageDataList.add(packageData);
            packageDataIds.add(packageData.getId());
            notifyItemInserted(packageDataList.size() - 1);
        }
    }

    public void fromTutor(boolean from) {
        fromTutor = from;
    }

    private List<PackageData> packageDataListFull;

    /**
     * The first call snapshots the list as the unfiltered source for the search filter. Later
     * calls append the newly added items to that source.
     */
    public void addAll(ArrayList<PackageData> packages) {
        // The starting size marks where new rows begin, so only rows that add actually appended
        // are copied into the filter source.
        int start = packageDataList.size();
        for (PackageData packageData : packages) {
            add(packageData);
        }
        // Example: with 10 rows, adding 5 packages of which one is a duplicate gives 14 rows, and
        // subList(10, 14) appends the four new ones.
        if (packageDataListFull != null) {
            packageDataListFull.addAll(packageDataList.subList(start, packageDataList.size()));
        } else {
            packageDataListFull = new ArrayList<>(packageDataList);
        }
    }

    /**
     * Removes the first row equal to the given item, with a per-item notification; the id stays
     * recorded and the filter source is not changed.
     */
    public void remove(PackageData packageData) {
        int position = packageDataList.indexOf(packageData);
        if (position > -1) {
            packageDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes rows one at a time from the front, each with its own removal notification, but keeps
     * the recorded ids and the filter source.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Resets the footer flag, the duplicate ids, the shown rows and the filter source together,
     * then refreshes the whole list.
     */
    public void clearAll() {
        isLoadingAdded = false;
        packageDataIds.clear();
        packageDataList.clear();
        if (packageDataListFull != null)
            packageDataListFull.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }


    /**
     * The footer is an empty PackageData appended directly, without recording its id.
     */
    public void addLoadingFooter() {
        // The flag is set before the row is added so the new last position reports LOADING when
        // the list asks for its type.
        isLoadingAdded = true;
        packageDataList.add(new PackageData());
        notifyItemInserted(packageDataList.size() - 1);
    }

    /**
     * Expects at least one row: the last row is removed whatever it is, and on an empty list
     * getItem throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = packageDataList.size() - 1;
        PackageData item = getItem(position);

        if (item != null) {
            packageDataList.remove(position);
            notifyItemRemoved(position);
        }
    }

    private PackageData getItem(int position) {
        return packageDataList.get(position);
    }

    /**
     * Calls the same follow endpoint whatever newStatus is; newStatus only chooses the toast text.
     */
    private void followAuthor(Context context, Long id, String name, boolean newStatus, ResponseListener result) {
        // When the network check fails or the call is null, the listener is never invoked and the
        // caller's changed card stays as it is.
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> follow_profile = CommunicationManager.getInstance().follow_author(id);
            if (follow_profile != null) {
                follow_profile.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        // Only HTTP 200 counts as success; any other code reports false to the
                        // listener.
                        if (response.code() == 200) {
                            if (newStatus) {
                                Toast.makeText(context, "You  followed " + name, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "You  unfollowed " + name, Toast.LENGTH_SHORT).show();
                            }
                            result.onResponse(true);
                        } else {
                            result.onResponse(false);
                        }
                    }


                    @Override
                    public void onFailure(Call call, Throwable t) {
                        result.onResponse(false);
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it moves whenever rows are inserted or removed.
        return position;
    }

    /**
     * Holds the progress layout for a footer created by the LOADING case of the switch.
     */
    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * One holder class serves every card layout and the ad banner, so views absent from a layout
     * stay null; this is why most bind steps check for null.
     */
    public static class PackageHolder extends RecyclerView.ViewHolder {

        ImageView packageImageView;
        ImageView authorImage;
        TextView headerText, priceText, validityValueText, authorName, followersCount, followText, enroll, mtProgressText;
        ProgressBar mtProgressBar;
        RatingBar ratingBar;
        TextView txt_total_rated, total_mock_test, attempt;
        TemplateView templateView;
        View tutorDetails;

        /**
         * Each lookup returns null when the inflated layout lacks that id, for example the
         * template view in card layouts.
         */
        PackageHolder(@NonNull View itemView) {
            super(itemView);
            tutorDetails = itemView.findViewById(R.id.tutorDetails);
            packageImageView = itemView.findViewById(R.id.packageImageView);
            templateView = itemView.findViewById(R.id.my_template_2);
            authorImage = itemView.findViewById(R.id.authorImage);
            headerText = itemView.findViewById(R.id.titleText);
            priceText = itemView.findViewById(R.id.priceText);
            validityValueText = itemView.findViewById(R.id.validityValueText);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);
            followText = itemView.findViewById(R.id.followText);
            mtProgressText = itemView.findViewById(R.id.mtProgressText);
            mtProgressBar = itemView.findViewById(R.id.mtProgressBar);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            txt_total_rated = itemView.findViewById(R.id.txt_rate_count);
            total_mock_test = itemView.findViewById(R.id.total_mock_test);
            attempt = itemView.findViewById(R.id.attempt);
        }
    }

    /**
     * Filtering runs on a background thread and matches titles; publishing runs on the main thread
     * and rewrites the shown list.
     */
    private Filter searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<PackageData> filterList = new ArrayList<>();
            // An empty or null query restores every package from the filter source.
            if (charSequence == null || charSequence.length() == 0) {
                filterList.addAll(packageDataListFull);
            } else {
                // The query is lowercased and trimmed and matched as a substring of the lowercased
                // title, so "  Bank " matches "SBI bank mock".
                String filterPattern = charSequence.toString().toLowerCase().trim();
                for (PackageData data : packageDataListFull) {
                    if (data.getTitle().toLowerCase().contains(filterPattern)) {
                        filterList.add(data);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filterList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The shown list is cleared and refilled in place rather than replaced, so the
            // caller's list reference keeps pointing at the filtered rows.
            packageDataList.clear();
            packageDataList.addAll((Collection) filterResults.values);
            notifyDataSetChanged();
        }
    };
}
