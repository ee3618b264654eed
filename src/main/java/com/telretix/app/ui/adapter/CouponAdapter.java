/*
 * Lists coupons in a RecyclerView with each coupon's name and description. When a row's apply
 * control is pressed, the whole Coupon object is handed to an OnCouponClickListener. The adapter
 * keeps the caller's list by reference, and addToList refills it in place before a full redraw. A
 * tap therefore looks up the coupon at the holder's current position in the latest contents.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.response.cart.Coupon;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CartViewHolder> {

    private Context mContext;
    private List<Coupon> mCouponList;
    private OnCouponClickListener mApplyCouponClickListener;

    public CouponAdapter(Context context, List<Coupon> couponList, OnCouponClickListener applyCouponClickListener) {
        mContext=context;
        mCouponList=couponList;
        mApplyCouponClickListener=applyCouponClickListener;
    }
    /**
     * Refills the caller's list object rather than replacing it. Passing the adapter's own list
     * empties it, because clear() runs before addAll.
     */
    public void addToList(List<Coupon> couponList)
    {
        mCouponList.clear();
        mCouponList.addAll(couponList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_coupon,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        holder.textTitle.setText(mCouponList.get(position).getName());
        holder.textDescription.setText(mCouponList.get(position).getDescription());

    }

    @Override
    public int getItemCount() {
        return mCouponList.size();
    }

    /**
     * The callback receives the full Coupon rather than an id, so the receiver can read any of its
     * fields without another lookup.
     */
    public interface OnCouponClickListener {
        void applyCouponClick(Coupon couponDatum);
    }

    /**
     * This is a separate inner class from the cart adapter's holder despite the shared name. It
     * binds the coupon row layout, and only the apply text view is clickable, not the whole row.
     */
    class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textDescription;
        TextView tvApply;


        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            textTitle=itemView.findViewById(R.id.tv_coupon_name);
            textDescription=itemView.findViewById(R.id.tv_coupon_des);
            tvApply=itemView.findViewById(R.id.tv_apply);
            tvApply.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (mApplyCouponClickListener != null && position != RecyclerView.NO_POSITION) {
                // The position is NO_POSITION (-1) when the tap arrives while the adapter is
                // updating; such taps are ignored.
                mApplyCouponClickListener.applyCouponClick(mCouponList.get(position));
            }
        }
    }
}
