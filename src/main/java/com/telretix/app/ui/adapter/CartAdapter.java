/*
 * Shows cart entries in a RecyclerView, one row per CartDatum with the course image, course name
 * and rupee price. A tap on a row's remove control is reported to an OnCourseDetailClickListener
 * with that entry's id. The adapter keeps the caller's list by reference, and addToList refills
 * that same object in place before redrawing every row. As a result, the list passed in and the
 * list getList returns are one object, and clicks resolve against the contents as last replaced.
 */
package com.telretix.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telretix.app.R;
import com.telretix.app.presenter.OnCourseDetailClickListener;
import com.telretix.app.response.cart.CartDatum;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> {

    private Context mContext;
    private List<CartDatum> mCartList;
    /**
     * The course-detail listener type is used here only for remove taps, not for opening a course.
     */
    private OnCourseDetailClickListener mOnRemoveClickListener;

    public CartAdapter(Context context, List<CartDatum> cartList, OnCourseDetailClickListener onRemoveClickListener) {
        mContext=context;
        mCartList=cartList;
        mOnRemoveClickListener=onRemoveClickListener;
    }
    /**
     * Replaces the contents in place rather than swapping the reference, so a list obtained
     * earlier from getList sees the new entries. If cartList is the adapter's own list, clear()
     * empties it before addAll runs and the result is an empty cart.
     */
    public void addToList(List<CartDatum> cartList)
    {
        mCartList.clear();
        mCartList.addAll(cartList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; edits made through it are not shown until the
     * adapter is notified.
     */
    public List<CartDatum> getList(){
        return mCartList;
    }

    @NonNull
    @Override
    public CartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.row_item_cart,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull CartViewHolder holder, int position) {
        // The course's image name is appended to a fixed course-image base URL. Glide loads it
        // asynchronously into the row's image view and replaces any earlier request on that view
        // when the row is rebound.
        Glide.with(mContext)
                .load("https://media.example/prod/images/courses/"+mCartList.get(position).getCourse().getImage())
                .into(holder.imageViewNewPic);

        holder.textTitle.setText(mCartList.get(position).getCourse().getCourseName());
        String originalPrice = mCartList.get(position).getCourse().getAmount();

        // A missing amount shows as zero. For example, null gives the rupee symbol followed by "
        // 0", while "499" is appended directly after the symbol with no space.
        if (originalPrice==null)
        {
            originalPrice=" 0";
        }

        holder.textDescription.setText(mContext.getString(R.string.rupee_symbol)+originalPrice);
    }

    @Override
    public int getItemCount() {
        return mCartList.size();
    }

    class CartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textTitle;
        TextView textDescription;
        ImageView imageViewNewPic;
        TextView tvRemove;

        public CartViewHolder(@NonNull View itemView) {
            super(itemView);

            textTitle=itemView.findViewById(R.id.tv_course_cart);
            textDescription=itemView.findViewById(R.id.tv_course_cart_description);
            imageViewNewPic=itemView.findViewById(R.id.iv_cart);
            tvRemove=itemView.findViewById(R.id.tv_remove);
            tvRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mOnRemoveClickListener != null) {
                // getAdapterPosition() is NO_POSITION (-1) during a pending layout change, so such
                // taps are ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the cart entry's id identifies what to remove; the other two callback
                // arguments are passed as null.
                mOnRemoveClickListener.onCourseClick(mCartList.get(position).getId(),null,null);
            }
        }
    }
}
