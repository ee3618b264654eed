/*
 * Shows subscription options as rows with month count, prices, discount and a select icon, and
 * lets the user pick at most one of them. Each SubscriptionOptions object carries its own
 * selected, current-plan and disable flags, and the adapter changes the selected flag in place in
 * the caller's list. Taps report the choice through SubscriptionListInterface before the flags
 * change, then call notifyItemChanged so the affected rows bind again with the new icons.
 */
package com.telretix.app.Teacher.Adopter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.Teacher.Model.SubscriptionModel.SubscriptionOptions;

import java.util.List;

public class SubscriptionListAdopter extends RecyclerView.Adapter<SubscriptionListAdopter.ViewHolder> {

    /**
     * Holds the index of the row this adapter last marked selected, or -1 while none has been
     * marked yet.
     */
    private int savedPosition = -1;

    private List<SubscriptionOptions> subscriptionOptionsList;
    private Context context;
    private SubscriptionListInterface subscriptionListInterface;
    public SubscriptionListAdopter(List<SubscriptionOptions> subscriptionOptionsList,Context context,SubscriptionListInterface subscriptionListInterface)
    {
        this.subscriptionOptionsList = subscriptionOptionsList;
        this.context = context;
        this.subscriptionListInterface = subscriptionListInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_list_item_layout,parent,false);
        return new SubscriptionListAdopter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The plural "s" is added only above one month, so 1 gives "1 month" and 6 gives "6
        // months".
        holder.month.setText(subscriptionOptionsList.get(position).getMonthValidity()+" month"+((subscriptionOptionsList.get(position).getMonthValidity() >1) ? "s" : ""));
        holder.perMonthPrice.setText("₹"+subscriptionOptionsList.get(position).getOfferPerMonthAmount());
        holder.originalPrice.setText("₹"+subscriptionOptionsList.get(position).getPayableAmount());

        // Holders are recycled, so the indicators are hidden here first and shown again only by
        // the branches below.
        holder.tick.setVisibility(View.GONE);
        holder.currentPlan.setVisibility(View.GONE);
        // The discount label appears only for a positive off value, so an off of 20 shows "20%
        // OFF" and 0 hides the label.
        if(subscriptionOptionsList.get(position).getOff() > 0)
        {
            holder.offer.setVisibility(View.VISIBLE);
            holder.offer.setText(subscriptionOptionsList.get(position).getOff()+"% OFF");
        }
        else {
            holder.offer.setVisibility(View.GONE);
        }

        // The user's current plan gets a green border and the current-plan label.
        if(subscriptionOptionsList.get(position).isUserSub()){
            holder.tick.setVisibility(View.GONE);
            holder.cardContainer.setBackground(context.getResources().getDrawable(R.drawable.boarder_green));
            holder.currentPlan.setVisibility(View.VISIBLE);
        }

        if(subscriptionOptionsList.get(position).isDisableSelect()){
            // The tick view has already been set to GONE above, so this check leaves the click
            // icon visible.
            if(holder.tick.getVisibility() == View.VISIBLE) {
                holder.click.setVisibility(View.GONE);
            }
            else {
                holder.click.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select_tick)).into(holder.click);
        }
        else {
            holder.click.setVisibility(View.VISIBLE);
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select)).into(holder.click);
        }

        // This load targets the same view as the one in the block above, so the selected flag
        // decides the final icon.
        if(subscriptionOptionsList.get(position).isSelected()) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select_tick)).into(holder.click);
        }

        else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_select)).into(holder.click);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rows whose disable flag is set ignore taps completely.
                if(!subscriptionOptionsList.get(position).isDisableSelect()) {

                    if (!subscriptionOptionsList.get(position).isSelected()) {

                        // The listener gets the option before its flag changes, so it sees
                        // isSelected still false.
                        subscriptionListInterface.onSelect(subscriptionOptionsList.get(position));
                        // Only one row stays selected at a time. For example, with row 0 selected,
                        // a tap on row 2 clears row 0, sets row 2, refreshes both rows, and stores
                        // 2 here.
                        if (savedPosition != -1) {
                            subscriptionOptionsList.get(savedPosition).setSelected(false);
                            subscriptionOptionsList.get(position).setSelected(true);
                            notifyItemChanged(position);
                            notifyItemChanged(savedPosition);
                            savedPosition = position;
                        } else {
                            subscriptionOptionsList.get(position).setSelected(true);
                            notifyItemChanged(position);
                            savedPosition = position;
                        }
                    } else {
                        // A tap on the selected row deselects it, and savedPosition keeps its old
                        // value. Clearing that index again on a later selection is harmless.
                        subscriptionListInterface.onCleared();
                        subscriptionOptionsList.get(position).setSelected(false);
                        notifyItemChanged(position);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so a caller that changes the list must call the
        // adapter's notify methods itself.
        return subscriptionOptionsList.size();
    }

    /**
     * Looks up every view of the row once, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView month,perMonthPrice,originalPrice,offer,currentPlan;
        private ImageView click,tick;
        private LinearLayout cardContainer;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            month = itemView.findViewById(R.id.month);
            perMonthPrice = itemView.findViewById(R.id.per_month_price);
            originalPrice = itemView.findViewById(R.id.original_price);
            click = itemView.findViewById(R.id.click);
            tick = itemView.findViewById(R.id.tick);
            cardContainer = itemView.findViewById(R.id.card_container);
            currentPlan = itemView.findViewById(R.id.current_plan);
            offer = itemView.findViewById(R.id.offer);
        }
    }

    /**
     * onSelect fires when an unselected, enabled row is tapped, and onCleared fires when the
     * selected row is tapped again.
     */
    public interface SubscriptionListInterface{
        void onSelect(SubscriptionOptions subscriptionOptions);
        void onCleared();
    }
}
