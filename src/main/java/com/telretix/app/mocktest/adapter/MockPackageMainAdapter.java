/*
 * Builds a vertical list of package sections, one per type string, each holding a horizontal child
 * list of packages and a view-all link. setPackageDataHolder takes the type order from the holder,
 * or live, free, paid when none is given, takes the titles from the holder and rebinds. Binding
 * matches the row's type to the holder's live, free or paid list and shows the section only when
 * that list is non-empty. The view-all link opens MockHomeViewAllActivity with the row's type, the
 * current category id and the row's title.
 */
package com.telretix.app.mocktest.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telretix.app.R;
import com.telretix.app.mocktest.activity.MockHomeViewAllActivity;
import com.telretix.app.mocktest.model.mock_package.AllPackageDataHolder;

import java.util.ArrayList;
import java.util.List;

public class MockPackageMainAdapter extends RecyclerView.Adapter<MockPackageMainAdapter.ItemHomeList> {
    private AppCompatActivity context;
    private List<String> packageTypes = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * Points to the child adapter from the most recent bind only, since each bind of a non-empty
     * section replaces it.
     */
    private MockPackageChildAdapter mockPackageChildAdapter;

    private AllPackageDataHolder packageDataHolder;
    private String categoryId;

    public MockPackageMainAdapter(AppCompatActivity context, AllPackageDataHolder packageDataHolder, String categoryId) {
        this.context = context;
        this.categoryId = categoryId;
        setPackageDataHolder(packageDataHolder);
    }

    public void setPackageDataHolder(AllPackageDataHolder packageDataHolder) {
        this.packageDataHolder = packageDataHolder;
        // A null or empty order list falls back to three default types. titleList is not adjusted
        // to match, so it must have an entry at every index that packageTypes has.
        if (packageDataHolder.getOrderList() != null && packageDataHolder.getOrderList().size() > 0) {
            packageTypes = packageDataHolder.getOrderList();
        } else {
            packageTypes = new ArrayList<>();
            packageTypes.add("live");
            packageTypes.add("free");
            packageTypes.add("paid");
        }
        titleList = packageDataHolder.getTitleList();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHomeList onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mock_package_item_home, parent, false);
        return new ItemHomeList(view);
    }

    @Override
    public void onBindViewHolder(ItemHomeList holder, int position) {
        // Uses the holder's adapter position and returns early when it is NO_POSITION, leaving the
        // row as last bound.
        final int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        holder.headerText.setText(titleList.get(pos));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        holder.mockChildRecyclerView.setLayoutManager(linearLayoutManager);

        // Everything is hidden first, so a recycled holder that showed another section stays
        // hidden unless the checks below find a non-empty list.
        holder.rootLayout.setVisibility(View.GONE);
        holder.mockChildRecyclerView.setVisibility(View.GONE);
        holder.headerText.setVisibility(View.GONE);
        holder.viewAll.setVisibility(View.GONE);

        // Types are compared case-insensitively. A type other than free, paid or live, or an empty
        // list for that type, leaves the row hidden.
        if (packageTypes.get(pos).equalsIgnoreCase("free")) {
            if (packageDataHolder.getFreePackageList() != null && packageDataHolder.getFreePackageList().size() > 0) {
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                holder.headerText.setVisibility(View.VISIBLE);
                holder.viewAll.setVisibility(View.VISIBLE);
                // A new child adapter is created on every bind, with both boolean flags false.
                mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getFreePackageList());
                holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
            }
        } else if (packageTypes.get(pos).equalsIgnoreCase("paid")) {
            if (packageDataHolder.getPaidPackageList() != null && packageDataHolder.getPaidPackageList().size() > 0) {
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                holder.headerText.setVisibility(View.VISIBLE);
                holder.viewAll.setVisibility(View.VISIBLE);
                mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getPaidPackageList());
                holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
            }
        } else if (packageTypes.get(pos).equalsIgnoreCase("live")) {
            if (packageDataHolder.getLivePackageList() != null && packageDataHolder.getLivePackageList().size() > 0) {
                holder.rootLayout.setVisibility(View.VISIBLE);
                holder.mockChildRecyclerView.setVisibility(View.VISIBLE);
                holder.headerText.setVisibility(View.VISIBLE);
                holder.viewAll.setVisibility(View.VISIBLE);
                mockPackageChildAdapter = new MockPackageChildAdapter(context, false, false, packageDataHolder.getLivePackageList());
                holder.mockChildRecyclerView.setAdapter(mockPackageChildAdapter);
            }
        }

        // categoryId is read at tap time, so a later setCategoryId changes where existing rows
        // navigate. pos is the position captured at bind time.
        holder.viewAll.setOnClickListener(view -> {
            Intent intent = new Intent(context, MockHomeViewAllActivity.class);
            intent.putExtra("type", packageTypes.get(pos));
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("title", titleList.get(pos));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return packageTypes.size();
    }

    /**
     * This only changes the extra sent on later view-all taps; it does not rebind any rows.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public static class ItemHomeList extends RecyclerView.ViewHolder {
        RecyclerView mockChildRecyclerView;
        TextView headerText, viewAll;
        View rootLayout;

        ItemHomeList(@NonNull View itemView) {
            super(itemView);

            mockChildRecyclerView = itemView.findViewById(R.id.mockChildRecyclerView);
            headerText = itemView.findViewById(R.id.titleText);
            viewAll = itemView.findViewById(R.id.newCourseViewAll);
            rootLayout = itemView.findViewById(R.id.root_layout);
        }
    }


    /**
     * Clears only the last child adapter that was built, and does nothing before any non-empty
     * section has been bound.
     */
    public void clearAll() {
        if (mockPackageChildAdapter != null) {
            mockPackageChildAdapter.clearAll();
            mockPackageChildAdapter.notifyDataSetChanged();
        }
    }
}
