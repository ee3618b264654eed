/*
 * Shows a list of campaign entries, each with a title, an HTML description in a WebView, optional
 * yes/no poll buttons, a dismiss icon and a collapsible section. onBindViewHolder fills each row
 * from its Campaigns item, and the item's own title and description win over those of its campaign
 * master. It also wires click handlers that hide buttons or remove the row locally and then report
 * the choice through callApi. callApi posts the id, status and type in the background, and nothing
 * waits on its result. The list passed to the constructor is the same one AddList, clearList and
 * the dismiss handler change, so the caller and the adapter share it.
 */
package com.telretix.app.Educator.main.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.Educator.QA.Model.Campign.Campaigns;
import com.telretix.app.R;
import com.telretix.app.network.EducatorCommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CampignAdopter extends RecyclerView.Adapter<CampignAdopter.ViewHolder> {

    /**
     * Held by reference, not copied, so every change made here also shows in the caller's list and
     * the reverse.
     */
    private List<Campaigns> campaignsList;
    private Context context;

    public CampignAdopter(Context context, List<Campaigns> campaignsList) {
        this.context = context;
        this.campaignsList = campaignsList;
    }

    /**
     * Appends after the current items and redraws every row, so existing rows are rebound too; an
     * empty list still triggers the full redraw.
     */
    public void AddList(List<Campaigns> list) {
        this.campaignsList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearList() {
        this.campaignsList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CampignAdopter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.campign_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CampignAdopter.ViewHolder holder, final int position) {

        // The master title is set first and the item's own title second, so the own title wins
        // when both exist: master "A" with own "B" shows "B".
        if (campaignsList.get(position).getCampaignMaster() != null && campaignsList.get(position).getCampaignMaster().getTitle() != null) {
            holder.title.setText(campaignsList.get(position).getCampaignMaster().getTitle());
        }
        if (campaignsList.get(position).getTitle() != null) {
            holder.title.setText(campaignsList.get(position).getTitle());
        }

        // Hidden by default and shown only if one of the two descriptions is present, so a
        // recycled row does not keep a WebView shown for an item without text.
        holder.desc.setVisibility(View.GONE);
        if (campaignsList.get(position).getCampaignMaster() != null && campaignsList.get(position).getCampaignMaster().getDescription() != null) {
            holder.desc.setVisibility(View.VISIBLE);
            setWebviewProperty(holder.desc);
            holder.desc.getSettings().setJavaScriptEnabled(true);
            holder.desc.getSettings().setSupportZoom(true);
            holder.desc.getSettings().setBuiltInZoomControls(true);
            holder.desc.getSettings().setDisplayZoomControls(false);
            holder.desc.setVerticalScrollBarEnabled(true);
            // The inline style caps images at the view's width and keeps their proportions; with a
            // null base URL, the HTML loads with no origin for resolving relative links.
            holder.desc.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + campaignsList.get(position).getCampaignMaster().getDescription(), "text/html", "UTF-8", null);
        }
        // Runs after the master block, so when both descriptions exist this second load replaces
        // the master's HTML.
        if (campaignsList.get(position).getDescription() != null) {
            holder.desc.setVisibility(View.VISIBLE);
            setWebviewProperty(holder.desc);
            holder.desc.getSettings().setJavaScriptEnabled(true);
            holder.desc.getSettings().setSupportZoom(true);
            holder.desc.getSettings().setBuiltInZoomControls(true);
            holder.desc.getSettings().setDisplayZoomControls(false);
            holder.desc.setVerticalScrollBarEnabled(true);
            holder.desc.loadDataWithBaseURL(null, "<style>img{display: inline;height: auto;max-width: 100%;}</style>" + campaignsList.get(position).getDescription(), "text/html", "UTF-8", null);
        }

        // The master's poll flag is checked first; the item's own flag only counts when there is
        // no master or the master's flag is 0 or below.
        if (campaignsList.get(position).getCampaignMaster() != null && campaignsList.get(position).getCampaignMaster().getIsPoll() > 0) {
            holder.yes.setVisibility(View.VISIBLE);
            holder.no.setVisibility(View.VISIBLE);
        } else if (campaignsList.get(position).getIsPoll() > 0) {
            holder.yes.setVisibility(View.VISIBLE);
            holder.no.setVisibility(View.VISIBLE);
        } else {
            holder.yes.setVisibility(View.GONE);
            holder.no.setVisibility(View.GONE);
        }

        holder.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are hidden at once so only one answer is sent per bind; they
                // reappear only when the row is bound again with a poll flag above 0.
                holder.yes.setVisibility(View.GONE);
                holder.no.setVisibility(View.GONE);

                // A positive id is sent; otherwise the batch id is used instead, e.g. id 0 and
                // batch id 42 post "42".
                if (campaignsList.get(position).getId() > 0) {
                    callApi(String.valueOf(campaignsList.get(position).getId()), "yes", campaignsList.get(position).getType());
                } else {
                    callApi(String.valueOf(campaignsList.get(position).getBatchId()), "yes", campaignsList.get(position).getType());
                }
            }
        });

        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.yes.setVisibility(View.GONE);
                holder.no.setVisibility(View.GONE);

                if (campaignsList.get(position).getId() > 0) {
                    callApi(String.valueOf(campaignsList.get(position).getId()), "no", campaignsList.get(position).getType());
                } else {
                    callApi(String.valueOf(campaignsList.get(position).getBatchId()), "no", campaignsList.get(position).getType());
                }
            }
        });

        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound one, since
                // earlier removals shift rows; NO_POSITION means the row is leaving or not laid
                // out, so the click is ignored.
                final int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }

                if (campaignsList.get(pos).getId() > 0) {
                    callApi(String.valueOf(campaignsList.get(pos).getId()), "delete", campaignsList.get(pos).getType());
                } else {
                    callApi(String.valueOf(campaignsList.get(pos).getBatchId()), "delete", campaignsList.get(pos).getType());
                }
                // The row is removed locally right after the request is queued, without waiting
                // for the server to answer.
                campaignsList.remove(pos);
                notifyItemRemoved(pos);
                // Rebinds every row from the removed index onward so their handlers and contents
                // match the shorter list.
                notifyItemRangeChanged(pos, campaignsList.size());
            }
        });

        holder.drop_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the section: collapsing turns the arrow to 180 degrees, and expanding
                // turns it back to 0.
                if (holder.expand_container.getVisibility() == View.VISIBLE) {
                    holder.drop_down.animate().rotation(180);
                    holder.expand_container.setVisibility(View.GONE);
                } else {
                    holder.drop_down.animate().rotation(0);
                    holder.expand_container.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void callApi(String id, String status, String type) {

        // The request is built before the network check; when offline or when no call is returned,
        // nothing is sent and no message is shown.
        Call<Object> call = EducatorCommunicationManager.getInstance().postCampign(id, status, type);
        if (NetworkUtil.checkNetworkStatus(context) && call != null) {
            // Runs asynchronously, and the callbacks change no UI, so the state a click left the
            // row in stays the same whatever the server answers.
            call.enqueue(new Callback<Object>() {
                @Override
                public void onResponse(Call<Object> call, Response<Object> response) {

                    boolean success = response.isSuccessful();
                }

                @Override
                public void onFailure(Call<Object> call, Throwable t) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return campaignsList.size();
    }

    /**
     * Looks up each child view once at creation so later binds do not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private View bannerContainer;
        private View expand_container;
        private TextView title;
        private WebView desc;
        private ImageView cancel;
        private ImageView drop_down;
        private Button yes;
        private Button no;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            bannerContainer = itemView.findViewById(R.id.banner_container);
            expand_container = itemView.findViewById(R.id.expand_container);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            cancel = itemView.findViewById(R.id.cancel);
            drop_down = itemView.findViewById(R.id.drop_down);
            yes = itemView.findViewById(R.id.yes);
            no = itemView.findViewById(R.id.no);
        }
    }

    /**
     * Shared WebView setup called before each description load; onBindViewHolder adds zoom support
     * with the on-screen zoom controls hidden.
     */
    private void setWebviewProperty(@NonNull WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setVerticalScrollBarEnabled(true);
    }
}
