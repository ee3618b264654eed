/*
 * Binds transaction records into RecyclerView rows, showing a transaction id, a description built
 * from the purchased items, the paid total, the status and the creation date. The host passes in
 * the list and a callback interface. The adapter keeps that same list, so addToList, changeStatus
 * and clearList change the caller's list and then notify the view. While binding, reaching the
 * last row of a list whose size is a multiple of 20 asks the host for another page. Tapping a row
 * sends its price breakdown back to the host.
 */
package com.telretix.app.Subscription.adapter;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.Subscription.Model.CheckoutItem;
import com.telretix.app.Subscription.Model.TransationResponse;
import com.telretix.app.utils.AppUtils;
import com.telretix.app.utils.DateFormatUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.QuizViewHolder> {

    //this context we will use to inflate the layout
    private Context mContext;
    /**
     * Picks the row layout in onCreateViewHolder: true selects transation_item_layout, false
     * selects transation_item_layout_new.
     */
    private boolean isViewALLScreen;

    //we are storing all the transactions in a list
    private List<TransationResponse> myTranscationResponseList;
    private  TransactionAdapterInterface transactionAdapterInterface;

    //getting the context and transaction list with constructor
    public TransactionAdapter(Boolean isViewAllScreen,Context mContext, List<TransationResponse> myTranscationResponseList, TransactionAdapterInterface transactionAdapterInterface) {
        this.mContext = mContext;
        this.myTranscationResponseList = myTranscationResponseList;
        this.transactionAdapterInterface = transactionAdapterInterface;
        this.isViewALLScreen = isViewAllScreen;
    }

    /**
     * Appends a newly loaded page at the end and redraws every row; this is the other half of the
     * onBottomReached paging request.
     */
    public void addToList(List<TransationResponse> loadMoreProductList){
        myTranscationResponseList.addAll(loadMoreProductList);
        notifyDataSetChanged();
    }

    /**
     * A null status leaves the row untouched. Otherwise the entry is taken out and put back at the
     * same index with its new status, so it keeps its place and only that row is redrawn. The
     * index must be in range, or get throws.
     */
    public void changeStatus(Integer index, String status){
        if(status != null){
            TransationResponse response = myTranscationResponseList.get(index);
            myTranscationResponseList.remove(response);

            response.setStatus(status);
            myTranscationResponseList.add(index, response);
            notifyItemChanged(index);
        }
    }

    public void clearList(){
        myTranscationResponseList.clear();
        notifyDataSetChanged();
    }

    @Override
    public QuizViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new QuizViewHolder(inflater.inflate(isViewALLScreen ? R.layout.transation_item_layout : R.layout.transation_item_layout_new, parent, false));
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(QuizViewHolder holder, final int position) {
        final StringBuilder finalDescription = new StringBuilder();

        // Requests the next page only when the last row is bound and the list size is a multiple
        // of 20. For example, with 20 rows, binding position 19 gives (19+1)%20 == 0, so a request
        // is made. With 25 rows, position 24 gives 5, so nothing is requested.
        if (myTranscationResponseList.size() > 0 && position == myTranscationResponseList.size() - 1 && ((position + 1) % 20) == 0) {
            transactionAdapterInterface.onBottomReached();
        }
        final String title = "Tnx ID: " +myTranscationResponseList.get(position).getTxnid();
        List<CheckoutItem> courseCheckoutItems = myTranscationResponseList.get(position).getCourseCheckoutItems();
        // The description comes from the first non-empty source: course names joined by commas,
        // else the first mock test package title, else the first ebook package title. If none is
        // present, the text stays empty.
        if (courseCheckoutItems != null && myTranscationResponseList.get(position).getCourseCheckoutItems().size() > 0)
        {

            int index = 0;
            for (CheckoutItem checkoutItem : myTranscationResponseList.get(position).getCourseCheckoutItems()) {
                if (checkoutItem.getCourseDetails() != null) {

                    finalDescription.append(checkoutItem.getCourseDetails().getCourseName());
                    // index counts only items that have course details. A comma follows each name
                    // until that count reaches the last position of the full item list, so three
                    // detailed items give "A,B,C".
                    if (index != myTranscationResponseList.get(position).getCourseCheckoutItems().size() - 1) {
                        finalDescription.append(",");
                    }
                    index++;
                }
            }
        } else if (!AppUtils.isEmpty(myTranscationResponseList.get(position).getMocktest_checkout_Items())) {
            finalDescription.append(myTranscationResponseList.get(position).getMocktest_checkout_Items().get(0).getMocktest_pkg_dtls().getTitle());
        } else if(!AppUtils.isEmpty(myTranscationResponseList.get(position).getCheckout_item_ebook())){
            finalDescription.append(myTranscationResponseList.get(position).getCheckout_item_ebook().get(0).getPackage_details_ebook().getTitle());
        }
        // A missing total or status is shown as an empty string instead of the text "null".
        final String price = myTranscationResponseList.get(position).getTotal() != null ? myTranscationResponseList.get(position).getTotal() : "";
        final String status = myTranscationResponseList.get(position).getStatus() != null ? String.valueOf(myTranscationResponseList.get(position).getStatus()) : "";

        holder.textBookMark.setText(finalDescription.toString());
        if (title != null) {
            holder.textTitle.setText(title);
        }
        if (price != null) {
            holder.txtPrice.setText("Paid: "+mContext.getString(R.string.rupee_symbol)+price);
        }

        if (status != null) {
            holder.textDescription.setText(status);
        }
        if(!AppUtils.isEmpty(myTranscationResponseList.get(position).getCourseCheckoutItems()) && status.equalsIgnoreCase("success")){
            try {
                final Long diff = getTimeDifference(position);
                if(diff <= 48){
                    holder.refund.setVisibility(View.GONE);
                    holder.refund.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myTranscationResponseList.get(position).getId().intValue();
                        }
                    });
                } else{
                    // refund not available
                     holder.refund.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // The listener captures this bind's position and description text, so a tap reports the
        // values from the last time this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tap is forwarded only when tax, price, discount and total are all present;
                // otherwise it does nothing.
                if(myTranscationResponseList.get(position).getTax() != null
                        && myTranscationResponseList.get(position).getPrice()!= null
                        && myTranscationResponseList.get(position).getDiscount()!= null
                        && myTranscationResponseList.get(position).getTotal()!= null
                && finalDescription.toString() != null
                )
                transactionAdapterInterface.onCardClick(position,finalDescription.toString(),
                        myTranscationResponseList.get(position).getPrice().toString(),
                        myTranscationResponseList.get(position).getTax().toString(),
                        myTranscationResponseList.get(position).getDiscount().toString(),
                        myTranscationResponseList.get(position).getTotal().toString());
            }
        });

        // holder.date is null when the inflated layout has no view with that id, so the date is
        // set only for layouts that include it and only when createdAt exists.
        if (holder.date!=null && myTranscationResponseList.get(position).getCreatedAt()!=null){
            holder.date.setText(DateFormatUtil.getFormattedDate(myTranscationResponseList.get(position).getCreatedAt()));
        }

    }

    @NotNull
    private Long getTimeDifference(int position) throws ParseException {
        final Date itemDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(myTranscationResponseList.get(position).getCreatedAt());
        final Long differenceInHour = (Calendar.getInstance().getTime().getTime() - itemDate.getTime()) / 3600000;
        Log.d("transation", "onBindViewHolder: " + differenceInHour.intValue());
        return differenceInHour;
    }

    @Override
    public int getItemCount() {
        return myTranscationResponseList.size();
    }


    /**
     * Looks up each row's child views once per inflated row so that binding does not repeat the
     * findViewById calls.
     */
    protected class QuizViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewNewPic;
        TextView textBookMark;
        TextView textTitle;
        TextView textDescription;
        Button refund;
        private TextView date;
        private TextView txtPrice;

        public QuizViewHolder(View itemView) {
            super(itemView);

            textTitle = itemView.findViewById(R.id.tv_trans_id);
            textDescription = itemView.findViewById(R.id.tv_status);
            imageViewNewPic = itemView.findViewById(R.id.iv_my_course);
            textBookMark = itemView.findViewById(R.id.tv_courses_name);
            refund = itemView.findViewById(R.id.refund);
            date = itemView.findViewById(R.id.date);
            txtPrice = itemView.findViewById(R.id.tv_price);

        }
    }

    /**
     * Callbacks the host implements: onCardClick receives the row position, the description and
     * the price fields as strings, and onBottomReached is the paging request raised during
     * binding.
     */
    public interface TransactionAdapterInterface {

        void onCardClick(Integer position, String courseName, String price, String igst, String discount, String total);

        void onBottomReached();

        void onRefundClick(int position, Integer transactionId);
    }
}
