/*
 * Builds the educator side menu from menu items, choosing each row's icon from its title and
 * showing a "Web View" header above web items. A tap closes the navigation drawer and, after a
 * short delay, switches on the lowercased title. Depending on the title, it opens a screen, opens
 * the in-app web dashboard, starts logout, or by default opens an external link that carries the
 * user id and token. Logout asks for confirmation and calls the server, and only on a success
 * status does it clear stored data and open the login screen. The drawer is looked up in the host
 * activity at construction, so the activity's layout must already be set by then.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.DashBoard.DashBoardActivity;
import com.telretix.app.Educator.Homebanner.Activity.HomeBannerActivity;
import com.telretix.app.Educator.LiveCourse.Activity.EduLiveCourseListingActivity;
import com.telretix.app.Educator.QA.EducatorQAActivity;
import com.telretix.app.Educator.main.EducatorNotificationActivity;
import com.telretix.app.Educator.main.Model.EducatorMenuListItemDtls;
import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.activity.LoginActivity;
import com.telretix.app.ui.activity.WebViewActivity;
import com.telretix.app.utils.NetworkUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EducatorDrawerNavigationAdapter extends RecyclerView.Adapter<EducatorDrawerNavigationAdapter.NavigateHolder> {

    /**
     * Static, so a single value is shared by every instance and by any code that reads it without
     * a reference to an adapter.
     */
    public static int navPosition = 0;
    public static boolean fromUserPlaylist = false;
    private ArrayList<EducatorMenuListItemDtls> sideMenus;
    private AppCompatActivity context;
    /**
     * Found once in the constructor; findViewById returns null if the activity's layout has no
     * drawer_layout, and the tap handler would then fail when it tries to close the drawer.
     */
    private DrawerLayout drawer;

    public EducatorDrawerNavigationAdapter(AppCompatActivity context, ArrayList<EducatorMenuListItemDtls> sideMenus) {
        this.context = context;
        this.sideMenus = sideMenus;

        drawer = context.findViewById(R.id.drawer_layout);
    }

    @NonNull
    @Override
    public NavigateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NavigateHolder holder, final int position) {

        // The header visibility is set in both branches because a holder can be bound more than
        // once.
        if (sideMenus.get(position).isWeb()) {
            holder.headerContainer.setVisibility(View.VISIBLE);
            holder.header.setText("Web View");
        } else {
            holder.headerContainer.setVisibility(View.GONE);
        }

        String title = sideMenus.get(position).getTitle();
        holder.navItem.setText(title);

        // Default icon, replaced below when the title matches one of the known names ignoring
        // case; a title such as "Q & A" matches none and keeps this icon.
        holder.navImage.setImageResource(R.drawable.side_terms);

        if (title.equalsIgnoreCase("dashboard")) {
            holder.navImage.setImageResource(R.drawable.ic_dashboard);
        }

        if (title.equalsIgnoreCase("notification")) {
            holder.navImage.setImageResource(R.drawable.side_notification);
        }

        if (title.equalsIgnoreCase("courses")) {
            holder.navImage.setImageResource(R.drawable.notify_course);
        }

        if (title.equalsIgnoreCase("mocktest")) {
            holder.navImage.setImageResource(R.drawable.mocktest_icon);
        }

        if (title.equalsIgnoreCase("ebook")) {
            holder.navImage.setImageResource(R.drawable.ebook_icon);
        }

        if (title.equalsIgnoreCase("mocktest package")) {
            holder.navImage.setImageResource(R.drawable.mocktest_icon);
        }

        if (title.equalsIgnoreCase("ebook package")) {
            holder.navImage.setImageResource(R.drawable.ebook_icon);
        }

        if (title.equalsIgnoreCase("home banner")) {
            holder.navImage.setImageResource(R.drawable.ic_outline_panorama);
        }

        if (title.equalsIgnoreCase("live course (premium)")) {
            holder.navImage.setImageResource(R.drawable.play_video);
        }

        if (title.equalsIgnoreCase("logout")) {
            holder.navImage.setImageResource(R.drawable.side_logout);
        }

        holder.navLinear.setOnClickListener(v -> {

            // Closing first and navigating 250 ms later lets the close animation run before the
            // next screen covers it.
            drawer.closeDrawer(GravityCompat.START);

            // Navigate once the drawer close animation has had time to run
            new Handler().postDelayed(() -> {
                // The Handler is created on the thread that handles the tap, which is the main
                // thread, so this block runs on the UI thread; the position captured at bind time
                // selects the menu item.
                Intent intent = new Intent();

                // Titles are lowercased to match the case labels; unlike the icon checks,
                // "courses", "mocktest", "ebook" and the two package titles have no case here, so
                // they fall to default.
                switch (sideMenus.get(position).getTitle().toLowerCase()) {
                    case "dashboard":
                        context.startActivity(new Intent(context, DashBoardActivity.class));
                        break;
                    case "home banner":
                        context.startActivity(new Intent(context, HomeBannerActivity.class));
                        break;
                    case "live course (premium)":
                        context.startActivity(new Intent(context, EduLiveCourseListingActivity.class));
                        break;
                    case "q & a":
                        context.startActivity(new Intent(context, EducatorQAActivity.class));
                        break;
                    case "notification":
                        context.startActivity(new Intent(context, EducatorNotificationActivity.class));
                        break;
                    case "web view":
                        // Opens the in-app web screen and passes a fixed title and the dashboard
                        // address as extras.
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", "WebView");
                        intent.putExtra("url", "https://portal.example/teacher/dashboard");
                        context.startActivity(intent);
                        break;
                    case "logout":
                        logout();
                        break;
                    default:
                        // Any unmatched title builds an ACTION_VIEW intent whose query carries the
                        // current user id and token from the application object; the app that
                        // resolves the address handles it.
                        intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://portal.example/web?user_id=" + PathshalaApplication.getInstance().getPathshalaUserId() + "&token=" + PathshalaApplication.getInstance().getToken()));
                        context.startActivity(intent);
                        break;
                }

            }, 250);
        });
    }

    @Override
    public int getItemCount() {
        return sideMenus.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is never recycled into
     * a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Appends to the list given to the constructor and redraws all rows.
     */
    public void AddToList(ArrayList<EducatorMenuListItemDtls> list) {
        this.sideMenus.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.sideMenus.clear();
        notifyDataSetChanged();
    }

    protected static class NavigateHolder extends RecyclerView.ViewHolder {

        ImageView navImage;
        TextView navItem;
        LinearLayout navLinear;
        View headerContainer;
        TextView header;

        public NavigateHolder(@NonNull View itemView) {
            super(itemView);

            navImage = itemView.findViewById(R.id.navImage);
            navItem = itemView.findViewById(R.id.navItem);
            navLinear = itemView.findViewById(R.id.navLinear);
            headerContainer = itemView.findViewById(R.id.headerContainer);
            header = itemView.findViewById(R.id.header);
        }
    }

    private void logout() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.msg_logout_confirmation));

        // The progress dialog shown here is dismissed on every path: success, failure callback,
        // null call and no network.
        builder.setPositiveButton(context.getString(R.string.log_out), (dialog, which) -> {

            PathshalaApplication.getInstance().showProgressDialog(context);
            if (NetworkUtil.checkNetworkStatus(context)) {

                Call<CommonBaseResponse> call = CommunicationManager.getInstance().logout(PathshalaApplication.getInstance().getToken());
                if (call != null) {
                    call.enqueue(new Callback<CommonBaseResponse>() {
                        @Override
                        public void onResponse(Call<CommonBaseResponse> call, Response<CommonBaseResponse> response) {

                            CommonBaseResponse responseModel = response.body();
                            PathshalaApplication.getInstance().dismissProgressDialog();

                            // A null body, as returned for an error status code, takes the failure
                            // branch, as does any status other than "success".
                            if (responseModel != null && responseModel.getStatus().equalsIgnoreCase("success")) {

                                Log.d("intent", "onLogoutSuccess: " + responseModel.getStatus());

                                Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();

                                // Hawk storage and the app preferences are wiped only after the
                                // server confirms, and then the login screen is started.
                                Hawk.deleteAll();
                                new TelreTixPreferences(context).clearAllPrefs();

                                Intent intent = new Intent(context, LoginActivity.class);
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonBaseResponse> call, Throwable t) {

                            PathshalaApplication.getInstance().dismissProgressDialog();
                            Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                        }
                    });
                } else {
                    PathshalaApplication.getInstance().dismissProgressDialog();
                    Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                }
            } else {
                PathshalaApplication.getInstance().dismissProgressDialog();
                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
            }
            // Runs as soon as the request is queued, so the confirmation closes while the progress
            // dialog stays up until a callback arrives.
            dialog.dismiss();
        });

        builder.setNegativeButton(context.getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; nothing is sent or cleared.
                dialog.cancel();
            }
        });

        builder.show();
    }
}
