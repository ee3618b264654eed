/*
 * Feeds a RecyclerView with ebook package cards in one of two modes chosen at construction. Browse
 * mode is backed by a list of EBookPackageModel. Subscription mode (fromMyPackage) is backed by
 * PackageModel entries, some of which may be native ad rows. getItemCount, getItemViewType and
 * onBindViewHolder each switch on that flag to pick the active list, and binding asks the listener
 * for the next page when the last row of a full page appears. In subscription mode a copy of the
 * rows is the unfiltered source that the search filter reads, writing its matches back into the
 * displayed list.
 */
package com.telretix.app.ebook.Adapter;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.telretix.app.Admob.AdHelper;
import com.telretix.app.CommonModel.EbookPackage.EBookPackageModel;
import com.telretix.app.R;
import com.telretix.app.Subscription.Activity.EbookSubDetailActivity;
import com.telretix.app.Subscription.Model.PackageModel;
import com.telretix.app.Teacher.Model.FollowBaseResponse;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.ebook.Activity.EBookPackageDtlActivity;
import com.telretix.app.ebook.Model.WishlistResponse;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.CircleTransform;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.UnitIdHelper;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookPkgListAdapter extends RecyclerView.Adapter<EbookPkgListAdapter.PackageHolder> implements Filterable {
    /**
     * Page size used to tell whether the last loaded page was full; the constructor overwrites it
     * with perLimit.
     */
    public int PER_PAGE_LIMIT = 10;

    /**
     * Rows shown in browse mode; holds the caller's list reference itself when one is passed, so
     * clearing or appending here changes the caller's list too.
     */
    private List<EBookPackageModel> packageDataList; // for Ebook Package
    /**
     * Rows shown in subscription mode; also the caller's list reference, and the filter empties
     * and refills it in place.
     */
    private List<PackageModel> my_subscription_pkg_list;
    /**
     * Unfiltered snapshot of the subscription rows, created only when fromMyPackage is true and
     * null otherwise; the search filter always reads from this, never from the displayed list.
     */
    private List<PackageModel> my_subscription_pkg_listFull;
    private Context scrn_context;
    private AdapterBottomReachedInterface mListener;
    private boolean fromMyPackage, fromViewAll;
    private Activity activity;
    private boolean fromTutor = false, isSubscription;

    /**
     * subscription_list must be non-null when fromMyPackage is true, since copying it into the
     * snapshot dereferences it; a null packageDataModels becomes an empty list so browse-mode
     * counts start at zero. The activity is what ad rows hand to AdHelper.
     */
    public EbookPkgListAdapter(Activity activity, Context context, boolean fromViewAllEbook, boolean fromMyPackage,
                               List<EBookPackageModel> packageDataModels, List<PackageModel> subscription_list,
                               AdapterBottomReachedInterface mListener, int perLimit) {
        this.scrn_context = context;
        this.fromViewAll = fromViewAllEbook;
        this.activity = activity;

        this.my_subscription_pkg_list = subscription_list;
        if(fromMyPackage)
            this.my_subscription_pkg_listFull = new ArrayList<>(subscription_list);
        this.fromMyPackage = fromMyPackage;
        PER_PAGE_LIMIT = perLimit;
        this.mListener = mListener;
        if (packageDataModels != null) {
            packageDataList = packageDataModels;
        } else {
            packageDataList = new ArrayList<>();
        }

    }
    /**
     * Same setup as the Activity constructor except that the activity field stays null.
     */
    public EbookPkgListAdapter(Context context, boolean fromViewAllEbook, boolean fromMyPackage,
                               List<EBookPackageModel> packageDataModels, List<PackageModel> subscription_list,
                               AdapterBottomReachedInterface mListener, int perLimit) {
        this.scrn_context = context;
        this.fromViewAll = fromViewAllEbook;

        this.my_subscription_pkg_list = subscription_list;
        if(fromMyPackage)
            this.my_subscription_pkg_listFull = new ArrayList<>(subscription_list);
        this.fromMyPackage = fromMyPackage;
        PER_PAGE_LIMIT = perLimit;
        this.mListener = mListener;
        if (packageDataModels != null) {
            packageDataList = packageDataModels;
        } else {
            packageDataList = new ArrayList<>();
        }

    }


    public boolean isSubscription() {
        return isSubscription;
    }

    /**
     * When true, binding hides the price text in both modes.
     */
    public void setSubscription(boolean subscription) {
        isSubscription = subscription;
    }

    /**
     * Empties both the displayed subscription rows and the snapshot; relies on the snapshot, which
     * exists only in subscription mode.
     */
    public void clearAll(){
        my_subscription_pkg_list.clear();
        my_subscription_pkg_listFull.clear();
    }

    /**
     * Only has an effect in subscription mode: binding then shows the author views, and holders
     * created afterwards get the fixed card width, while already created holders keep theirs.
     */
    public void isViewAll(boolean viewall){
        this.fromViewAll = viewall;
    }
    /**
     * When true, binding hides the author image, name and follower count, overriding the view-all
     * setting.
     */
    public void fromTutor(boolean fromTutor){
        this.fromTutor = fromTutor;
    }

    /**
     * The filter searches subscription rows only, matching on package title.
     */
    @Override
    public Filter getFilter() {
        return my_subscription_pkg_searchFilter;
    }

    /**
     * Type 1 inflates the small banner layout that hosts the native ad template; every other row
     * inflates one of two package card layouts chosen by mode. The holder looks up every view id,
     * and ids absent from the inflated layout leave null fields, which is why binding checks each
     * one.
     */
    @NotNull
    @Override
    public PackageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.feed_post_details_banner_small, parent, false);
            return new PackageHolder(itemView1);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate
                    (!fromMyPackage ? R.layout.row_ebook_package_list : R.layout.row_ebook_package_list_new, parent, false);
            return new PackageHolder(itemView);
        }

    }

    /**
     * Clears only the list used by the current mode; in subscription mode the snapshot survives,
     * so running the filter with an empty query brings the rows back.
     */
    public void clear() {
        if(fromMyPackage)
            my_subscription_pkg_list.clear();
        else
            packageDataList.clear();

        notifyDataSetChanged();
    }

    /**
     * Appends a page of browse-mode rows and redraws the whole list.
     */
    public void addToList(List<EBookPackageModel> dataList) {
        packageDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Also adds to the snapshot in subscription mode, so later searches see the new rows.
     */
    public void addToSubscriptionList(List<PackageModel> dataList) {
        my_subscription_pkg_list.addAll(dataList);
        if(fromMyPackage)
            my_subscription_pkg_listFull.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Ad rows only request a native ad into the template and skip everything else, including the
     * next-page check.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(PackageHolder holder, int position) {
        if (fromMyPackage && my_subscription_pkg_list.get(position).isAdView()) {
            new AdHelper(activity).ShowNativeBannerAd(holder.templateView, UnitIdHelper.parseAndSendRandomId("ca-app-pub-3940256099942544/2247696110,ca-app-pub-3940256099942544/2247696110"));
        } else {
            // In subscription mode the card data is the package wrapped inside the PackageModel at
            // this position.
            EBookPackageModel eBookPackageModelObj = fromMyPackage ? my_subscription_pkg_list.get(position).getEbookPackageData() : packageDataList.get(position);

            // request the next page once the last item of a full page is shown
            if (fromMyPackage) {
                // Example: with PER_PAGE_LIMIT 10 and 20 rows, binding position 19 calls
                // onBottomReached; with 23 rows the last page came back short, so no request is
                // made. Ad rows count toward the size, and the call repeats each time the last row
                // is rebound.
                if (my_subscription_pkg_list.size() > 0)
                    if (position == my_subscription_pkg_list.size() - 1 && my_subscription_pkg_list.size() % PER_PAGE_LIMIT == 0) {
                        mListener.onBottomReached();
                    }
            } else {
                if (packageDataList.size() > 0) {
                    if (position == packageDataList.size() - 1 && packageDataList.size() % PER_PAGE_LIMIT == 0) {
                        mListener.onBottomReached();
                    }
                }
            }

            // Ratings are shown only in browse mode of the edu store app, using the first entry of
            // avg_rating. A value that fails to parse sets 0 stars and "0.0"; an empty rating list
            // leaves both views as the recycled row last set them.
            if (!fromMyPackage && PathshalaApplication.getInstance().isEduStoreApp()) {
                if (holder.ratingBar != null)
                    holder.ratingBar.setVisibility(View.VISIBLE);
                if (holder.txt_total_rated != null)
                    holder.txt_total_rated.setVisibility(View.VISIBLE);

                if (!AppUtils.isEmpty(eBookPackageModelObj.getAvg_rating())) {
                    try {
                        if (holder.ratingBar != null)
                            holder.ratingBar.setRating(Float.parseFloat(eBookPackageModelObj.getAvg_rating().get(0).getAverage_rating()));
                        if (holder.txt_total_rated != null)
                            holder.txt_total_rated.setText(String.valueOf(new DecimalFormat("0.0").format(Double.parseDouble(eBookPackageModelObj.getAvg_rating().get(0).getAverage_rating()))));
                    } catch (Exception e) {
                        if (holder.ratingBar != null)
                            holder.ratingBar.setRating(0f);
                        if (holder.txt_total_rated != null)
                            holder.txt_total_rated.setText("0.0");
                    }
                }
            } else {
                if (holder.ratingBar != null)
                    holder.ratingBar.setVisibility(View.GONE);
                if (holder.txt_total_rated != null)
                    holder.txt_total_rated.setVisibility(View.GONE);
            }


            // Browse mode price: a type of "free" in any case shows Free, any other type shows the
            // rupee symbol, a space and the price.
            if (!fromMyPackage) {
                if (eBookPackageModelObj.getType().trim().toLowerCase().equalsIgnoreCase("free")) {
                    if (holder.priceText != null)
                        holder.priceText.setText("Free");
                } else {
                    if (holder.priceText != null)
                        holder.priceText.setText(String.format("%s%s%s", scrn_context.getString(R.string.rupee_symbol), " ", eBookPackageModelObj.getPrice()));
                }
                if (isSubscription)
                    holder.priceText.setVisibility(View.GONE);

            } else {
                if (fromMyPackage) {
                    if (fromViewAll) {
                        if (holder.authorImage != null)
                            holder.authorImage.setVisibility(View.VISIBLE);
                        if (holder.authorName != null)
                            holder.authorName.setVisibility(View.VISIBLE);
                        if (holder.followersCount != null)
                            holder.followersCount.setVisibility(View.VISIBLE);
                    }
                    // Subscription mode shows purchase state instead of an amount: Free, Bought
                    // when the row has a checkout id, Not Bought when it has none, or Paid when
                    // the package carries no price.
                    if (eBookPackageModelObj.getType().equalsIgnoreCase("free")) {
                        if (holder.priceText != null)
                            holder.priceText.setText("Free");
                    } else {

                        if (eBookPackageModelObj.getPrice() != null) {
                            if (my_subscription_pkg_list.get(position).getCheckoutId() != null) {
                                if (holder.priceText != null)
                                    holder.priceText.setText("Bought");
                            } else {
                                if (holder.priceText != null)
                                    holder.priceText.setText("Not Bought");
                            }
                        } else {
                            if (holder.priceText != null)
                                holder.priceText.setText("Paid");
                        }
                    }

                    if (isSubscription)
                        holder.priceText.setVisibility(View.GONE);

                }

            }


            if (holder.headerText != null)
                holder.headerText.setText(eBookPackageModelObj.getTitle());
            if (fromMyPackage) {
                if (holder.img_favorite != null)
                    holder.img_favorite.setVisibility(View.GONE);
            } else {
                if (holder.img_favorite != null)
                    holder.img_favorite.setVisibility(View.VISIBLE);
            }

            // Subscription cards prefix the ebook count with a label while browse cards show the
            // bare number.
            if (holder.validityValueText != null)
                holder.validityValueText.setText(eBookPackageModelObj.getValidity());
            if (holder.total_ebook_count != null) {
                if (fromMyPackage) {
                    holder.total_ebook_count.setText("Total eBooks: " + eBookPackageModelObj.getPackage_ebooks_count());
                } else {
                    holder.total_ebook_count.setText("" + eBookPackageModelObj.getPackage_ebooks_count());
                }
            }
            // The download count is written only when present; otherwise the text stays as the
            // recycled row last set it.
            if (holder.attemptedDate != null) {
                if (eBookPackageModelObj.getDownloaded_ebooks_count() != null) {
                    holder.attemptedDate.setText("Downloaded: " + eBookPackageModelObj.getDownloaded_ebooks_count());
                }
            }

            // Browse cards show a filled heart when the package's wishlist count reads as true and
            // an outline otherwise; subscription cards hide the heart.
            if (fromMyPackage) {
                if (holder.img_favorite != null)
                    holder.img_favorite.setVisibility(View.GONE);
            } else {
                if (holder.img_favorite != null) {
                    holder.img_favorite.setVisibility(View.VISIBLE);
                    if (eBookPackageModelObj.getBooleanIs_wishlisted_count())
                        holder.img_favorite.setImageResource(R.drawable.ic_like);
                    else
                        holder.img_favorite.setImageResource(R.drawable.heart_icon_opaque);
                }
            }


            // Locale.ENGLISH keeps the digits in ASCII whatever the device locale, e.g. "12
            // followers".
            if (holder.followersCount != null) {
                holder.followersCount.setText(String.format(Locale.ENGLISH, "%d followers", eBookPackageModelObj.getAuthor().getFollower_count()));
            }


            // A tap sends 1 to add or 0 to remove based on the current state, then flips the icon
            // and the model's flag at once without waiting for the reply. Because the model itself
            // is changed, the new state survives rebinding.
            if (holder.img_favorite != null) {
                holder.img_favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        call_wishlist(String.valueOf(eBookPackageModelObj.getId()), !eBookPackageModelObj.getBooleanIs_wishlisted_count() ? 1 : 0);
                        if (eBookPackageModelObj.getBooleanIs_wishlisted_count()) {
                            holder.img_favorite.setImageResource(R.drawable.heart_icon_opaque);
                            eBookPackageModelObj.setIs_wishlisted_count(0);
                        } else {
                            holder.img_favorite.setImageResource(R.drawable.ic_like);
                            eBookPackageModelObj.setIs_wishlisted_count(1);
                        }

                    }
                });
            }

            // getAuthor() is dereferenced without a check, so every package must carry an author.
            if (eBookPackageModelObj.getAuthor().getName() != null && holder.authorName != null) {
                holder.authorName.setText(eBookPackageModelObj.getAuthor().getName());
            }
            // The profile picture file name is appended to a fixed media base URL and loaded as a
            // 50 by 50 circle, with the person icon while loading and on error.
            if (holder.authorImage != null && eBookPackageModelObj.getAuthor().getUser_info() != null && eBookPackageModelObj.getAuthor().getUser_info().profilePic != null) {
                String profilePicUrl = "https://media.example/prod/images/profiles/" + eBookPackageModelObj.getAuthor().getUser_info().profilePic;
                Picasso.get().load(profilePicUrl)
                        .placeholder(R.drawable.ic_person)
                        .resize(50, 50) // specify the desired width and height of the image
                        .error(R.drawable.ic_person)
                        .transform(new CircleTransform(true))
                        .into(holder.authorImage);
            }
            if (eBookPackageModelObj.getHeader_url() != null) {
                Picasso.get()
                        .load(eBookPackageModelObj.getHeader_url())
                        .placeholder(R.drawable.ic_photo)
                        .error(R.drawable.ic_photo)
                        .into(holder.packageImageView);
            }


            // The tap opens the browse or subscription detail screen and passes the package id as
            // a String extra named package_id.
            if (holder.itemView != null)
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent in_classroom;
                        if (!fromMyPackage)
                            in_classroom = new Intent(scrn_context, EBookPackageDtlActivity.class);
                        else
                            in_classroom = new Intent(scrn_context, EbookSubDetailActivity.class);
                        in_classroom.putExtra("package_id", String.valueOf(eBookPackageModelObj.getId()));
                        scrn_context.startActivity(in_classroom);
                    }
                });

            // Runs after the view-all block, so with fromTutor set the author views end up hidden
            // even in view-all mode.
            if (!fromTutor) {
                if (holder.authorImage != null)
                    holder.authorImage.setVisibility(View.VISIBLE);
                if (holder.authorName != null)
                    holder.authorName.setVisibility(View.VISIBLE);
                if (holder.followersCount != null)
                    holder.followersCount.setVisibility(View.VISIBLE);
            } else {
                if (holder.authorImage != null)
                    holder.authorImage.setVisibility(View.GONE);
                if (holder.authorName != null)
                    holder.authorName.setVisibility(View.GONE);
                if (holder.followersCount != null)
                    holder.followersCount.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Counts whichever list the mode uses, including ad rows in subscription mode.
        return !fromMyPackage ? packageDataList.size() : my_subscription_pkg_list.size();
    }

    // view type 1 is a native ad row
    @Override
    public int getItemViewType(int position) {
        // Browse mode never yields ad rows, so every position there is type 0.
        return !fromMyPackage ? 0 : (my_subscription_pkg_list.get(position).isAdView() ? 1 : 0);

    }


    /**
     * Network status is checked once before building the call and again before enqueueing; with no
     * network nothing is sent and the already flipped icon stays. Only an HTTP 200 reply produces
     * a toast, and failures are only logged.
     */
    private void call_wishlist(String packageId, int interested) {
        if (NetworkUtil.checkNetworkStatus(scrn_context)) {
            CommunicationManager communicationManager = CommunicationManager.getInstance();
            Call<WishlistResponse> wishlistCall = communicationManager.send_EbookPkg_Wishlist(packageId, interested);
            // Make the network call if the call object is not null
            if (NetworkUtil.checkNetworkStatus(scrn_context) && wishlistCall != null) {
                wishlistCall.enqueue(new retrofit2.Callback<WishlistResponse>() {
                    @Override
                    public void onResponse(Call<WishlistResponse> call, Response<WishlistResponse> response) {
                        if (response.code() == 200) {
                            WishlistResponse wishlistResponse = response.body();
                            // Shows the server's message text from the reply body.
                            Toast.makeText(scrn_context, wishlistResponse.getMessage(), Toast.LENGTH_SHORT).show();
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

    /**
     * The same follow request is sent whatever isfollow is; the flag only picks the toast wording,
     * and teachername fills it. A 405 reply shows a generic error, and other codes show nothing.
     */
    private void HitFollowApi(Context context, Long id, String teachername, boolean isfollow) {
        if (NetworkUtil.checkNetworkStatus(context)) {
            Call<FollowBaseResponse> followCall = CommunicationManager.getInstance().follow_author(id);
            if (followCall != null) {
                followCall.enqueue(new Callback<FollowBaseResponse>() {
                    @Override
                    public void onResponse(Call<FollowBaseResponse> call, Response<FollowBaseResponse> response) {
                        if (response.code() == 200) {
                            if (isfollow) {
                                Toast.makeText(context, "You  followed " + teachername, Toast.LENGTH_SHORT).show();
                            } else
                                Toast.makeText(context, "You  unfollowed " + teachername, Toast.LENGTH_SHORT).show();
                        } else if (response.code() == 405) {
                            Toast.makeText(context, scrn_context.getResources().getString(R.string.label_something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call call, Throwable t) {
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }

    /**
     * Implemented by the host screen to load and append the next page.
     */
    public interface AdapterBottomReachedInterface {
        void onBottomReached();
    }

    /**
     * One holder class serves both card layouts and the ad banner, and any view missing from the
     * inflated layout stays null.
     */
    public class PackageHolder extends RecyclerView.ViewHolder {
        public TextView attemptedDate;
        ImageView packageImageView;
        ImageView img_favorite;
        ImageView authorImage;
        TextView headerText;
        RelativeLayout follow_contr;
        TextView priceText;
        TextView validityValueText;
        TextView authorName;
        TextView followersCount, mtProgressText;
        ProgressBar mtProgressBar;

        View ebookContainer;
        TextView total_ebook_count;
        TemplateView templateView;
        public RatingBar ratingBar;
        public TextView txt_total_rated;

        public PackageHolder(@NonNull View itemView) {
            super(itemView);
            ratingBar = itemView.findViewById(R.id.ratingBar);
            txt_total_rated = itemView.findViewById(R.id.txt_rate_count);
            packageImageView = itemView.findViewById(R.id.packageImageView);
            img_favorite = itemView.findViewById(R.id.img_favorite);
            authorImage = itemView.findViewById(R.id.authorImage);
            headerText = itemView.findViewById(R.id.titleText);
            follow_contr = itemView.findViewById(R.id.follow_contr);

            priceText = itemView.findViewById(R.id.priceText);
            validityValueText = itemView.findViewById(R.id.validityValueText);
            authorName = itemView.findViewById(R.id.authorName);
            followersCount = itemView.findViewById(R.id.followersCount);

            mtProgressText = itemView.findViewById(R.id.mtProgressText);
            mtProgressBar = itemView.findViewById(R.id.mtProgressBar);

            ebookContainer = itemView.findViewById(R.id.ebook_container);
            total_ebook_count = itemView.findViewById(R.id.total_ebook_count);
            attemptedDate = itemView.findViewById(R.id.attempt);
            templateView = itemView.findViewById(R.id.my_template_2);

            // The adapter's mode flags are read once when the holder is created; in subscription
            // view-all mode the card gets a fixed width from the dimension resource and wraps its
            // height.
            if (fromMyPackage) {
                if (fromViewAll) {
                    if (ebookContainer != null)
                        ebookContainer.setLayoutParams(new RelativeLayout.LayoutParams((int) scrn_context.getResources().getDimension(R.dimen.common_layout_dimen_150), ViewGroup.LayoutParams.WRAP_CONTENT));
                }

            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on the package title over the snapshot; a null
     * or empty query returns every row. Example: the query " Math " becomes "math" and matches
     * "Basic Mathematics".
     */
    private Filter my_subscription_pkg_searchFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<PackageModel> filteredList = new ArrayList<>();
            if(constraint == null || constraint.length() == 0){
                filteredList.addAll(my_subscription_pkg_listFull);
            }else {
                // The query is lowercased and trimmed, while titles are only lowercased, so
                // surrounding spaces in the query never block a match.
                String filterPattern = constraint.toString().toLowerCase().trim();
                for(PackageModel item: my_subscription_pkg_listFull){
                    if(item.getEbookPackageData().getTitle().toLowerCase().contains(filterPattern)){
                        filteredList.add(item);
                    }
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Replaces the displayed list's contents in place rather than swapping references, so
            // the caller's list also ends up holding the matches.
            my_subscription_pkg_list.clear();
            my_subscription_pkg_list.addAll((Collection<? extends PackageModel>) results.values);
            notifyDataSetChanged();
        }
    };
}
