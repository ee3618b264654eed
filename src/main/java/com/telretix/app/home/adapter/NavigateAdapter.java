/*
 * Shows the side menu entries (title and icon) in the drawer list and handles taps on them. A tap
 * closes the drawer, then after 250 ms picks an action from the entry's icon resource: start a
 * screen, open a web page whose URL comes from RemoteConfig, or ask for logout confirmation.
 * Logout shows a progress dialog, checks the network and queues a logout request with the stored
 * token. On success it clears Hawk storage and the app preferences and starts the screen from
 * ScreenNavigationUtill. Every failure path dismisses the progress dialog and shows a toast.
 */
package com.telretix.app.home.adapter;

import android.content.DialogInterface;
import android.content.Intent;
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

import com.telretix.app.R;
import com.telretix.app.account.activity.MyTransactionActivity;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.bookmarks.activity.BookmarksActivity;
import com.telretix.app.download.Activity.DownloadActivity;
import com.telretix.app.home.Model.SideMenu;
import com.telretix.app.home.activity.CreditActivity;
import com.telretix.app.home.activity.UserInAppActivity;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.notification.NotificationActivity;
import com.telretix.app.notification.NotificationSettingsScreen;
import com.telretix.app.preference.TelreTixPreferences;
import com.telretix.app.remoteConfig.RemoteConfig;
import com.telretix.app.response.login.CommonBaseResponse;
import com.telretix.app.ui.activity.WebViewActivity;
import com.telretix.app.utils.NetworkUtil;
import com.telretix.app.utils.ScreenNavigationUtill;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NavigateAdapter extends RecyclerView.Adapter<NavigateAdapter.NavigateHolder> {

    private AppCompatActivity context;
    private ArrayList<SideMenu> sideMenus;

    private DrawerLayout drawer;

    public static int navPosition;
    public static boolean fromUserPlaylist;

    public NavigateAdapter(AppCompatActivity context, ArrayList<SideMenu> sideMenus) {
        this.context = context;
        this.sideMenus = sideMenus;
        // The drawer is looked up in the activity's current content view. The activity must
        // already have set a layout containing drawer_layout before building this adapter, or
        // drawer is null and every tap fails at closeDrawer.
        drawer = context.findViewById(R.id.drawer_layout);
    }

    @NonNull
    @Override
    public NavigateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NavigateHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nav_view, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NavigateHolder holder, int position) {
        // Title and icon are read fresh from the list at this position, so the row matches
        // whatever the list holds when it is bound.
        holder.navItem.setText(sideMenus.get(position).getTitle());
        holder.navImage.setImageResource(sideMenus.get(position).getIcon());

        holder.navLinear.setOnClickListener(view -> {
            // The drawer starts closing first, and the action waits 250 ms so the drawer can begin
            // sliding away before a new screen or dialog appears over it.
            drawer.closeDrawer(GravityCompat.START);
            // Handler() with no argument binds to the current thread's looper. Click listeners run
            // on the main thread, so the delayed action also runs there and may start activities
            // and show dialogs.
            new Handler().postDelayed(() -> {
                Intent intent;
                // The action is chosen by icon resource, not by position or title. Two entries
                // with the same icon do the same thing, and an entry whose icon matches no case
                // does nothing after the drawer closes.
                int iconResId = sideMenus.get(position).getIcon();
                switch (iconResId) {
                    case R.drawable.ic_shopping_list:
                        intent = new Intent(context, UserInAppActivity.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.ic_setting:
                        intent = new Intent(context, NotificationSettingsScreen.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_logout:
                        logout();
                        break;
                    case R.drawable.side_notification:
                        intent = new Intent(context, NotificationActivity.class);
                        context.startActivity(intent);
                        break;

                    case R.drawable.side_transaction:
                        intent = new Intent(context, MyTransactionActivity.class);
                        context.startActivity(intent);
                        break;

                    case R.drawable.ic_baseline_credit_card_24:
                        intent = new Intent(context, CreditActivity.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_bookmark:
                        intent = new Intent(context, BookmarksActivity.class);
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_download:
                        intent = new Intent(context, DownloadActivity.class);
                        context.startActivity(intent);
                        break;
                    // The four web page entries all open WebViewActivity. Each passes the entry's
                    // title as "title" and a RemoteConfig value as "url", so these pages change
                    // when the remote config changes.
                    case R.drawable.side_about:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getAbout_us());
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_terms:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getTerms_conditions());
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_policy:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getPrivacy_policy());
                        context.startActivity(intent);
                        break;
                    case R.drawable.side_contact:
                        intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("title", sideMenus.get(position).getTitle());
                        intent.putExtra("url", RemoteConfig.getContact_us());
                        context.startActivity(intent);
                        break;


                }
            }, 250);
        });
    }

    /**
     * Api to perform logout operation
     */
    private void logout() {
        // Nothing is sent until the user confirms. Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.msg_logout_confirmation));
        builder.setPositiveButton(context.getString(R.string.log_out), (dialog, which) -> {

            // The progress dialog opens before the network check, so each branch below must
            // dismiss it: success, failed response, request failure, null call and offline.
            PathshalaApplication.getInstance().showProgressDialog(context);

            // When offline, no request is sent; the progress dialog opened above is dismissed and
            // a failure message is shown.
            if (NetworkUtil.checkNetworkStatus(context)) {

                // The token comes from the application object. CommunicationManager may return
                // null instead of a call, and the else branch handles that case.
                Call<CommonBaseResponse> call = CommunicationManager.getInstance().logout(PathshalaApplication.getInstance().getToken());
                if (call != null) {
                    // enqueue runs the request off the main thread. Retrofit on Android delivers
                    // onResponse and onFailure on the main thread, which lets them touch dialogs
                    // and start activities.
                    call.enqueue(new Callback<CommonBaseResponse>() {
                        @Override
                        public void onResponse(@NonNull Call<CommonBaseResponse> call, @NonNull Response<CommonBaseResponse> response) {
                            CommonBaseResponse commonResponse = response.body();
                            PathshalaApplication.getInstance().dismissProgressDialog();
                            // Success needs a body and a status equal to "success" in any letter
                            // case. A non-2xx response has a null body and goes to the failure
                            // toast.
                            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase("success")) {
                                Log.d("intent", "onLogoutSuccess: " + commonResponse.getStatus());
                                Toast.makeText(PathshalaApplication.getInstance(), "You are logged out successfully.", Toast.LENGTH_LONG).show();
                                // Local state is cleared before the next screen starts, so that
                                // screen sees a logged-out app.
                                Hawk.deleteAll();
                                new TelreTixPreferences(context).clearAllPrefs();
                                Intent intent = ScreenNavigationUtill.launchActivity(context);
                                context.startActivity(intent);

                            } else {
                                Toast.makeText(context, "Logout failed. Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<CommonBaseResponse> call, @NonNull Throwable throwable) {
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
            // The confirmation dialog closes as soon as the request is queued, not when the
            // response arrives. The progress dialog stays up during the wait.
            dialog.dismiss();
        });
        builder.setNegativeButton(context.getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();

    }

    @Override
    public int getItemCount() {
        return sideMenus.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id does not follow an entry if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a row view only for the
        // same position.
        return position;
    }

    /**
     * Looks up the row's views once per holder so that binding does not search the view tree each
     * time.
     */
    protected static class NavigateHolder extends RecyclerView.ViewHolder {

        ImageView navImage;
        TextView navItem, header;
        LinearLayout navLinear;
        View headerContainer;

        public NavigateHolder(@NonNull View itemView) {
            super(itemView);

            navImage = itemView.findViewById(R.id.navImage);
            navItem = itemView.findViewById(R.id.navItem);
            navLinear = itemView.findViewById(R.id.navLinear);
            headerContainer = itemView.findViewById(R.id.headerContainer);
            header = itemView.findViewById(R.id.header);
        }
    }
}
