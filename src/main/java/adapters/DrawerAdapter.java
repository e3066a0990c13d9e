/*
 * Shows a list of DrawerItem objects as RecyclerView rows inflated from nav_drawer_row, putting
 * each item's title into the row's title view. The adapter keeps the caller's list itself rather
 * than a copy, so row count and titles follow later changes to that list once the RecyclerView is
 * notified.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stockprofitcalculator.stockaveragecalculator.R;

import java.util.ArrayList;

import model.DrawerItem;

/**
 * Rows of the navigation drawer, one title each.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.RowHolder> {
    public final LayoutInflater inflater;
    /**
     * Raw list; every element must be a DrawerItem, or binding its row throws ClassCastException.
     */
    public final ArrayList items;

    public DrawerAdapter(Activity activity, ArrayList items) {
        this.inflater = LayoutInflater.from(activity);
        this.items = items;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself; parent only
        // supplies the layout parameters.
        return new RowHolder(this.inflater.inflate(R.layout.nav_drawer_row, parent, false));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        holder.title.setText(((DrawerItem) this.items.get(position)).title);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RowHolder(View view) {
            super(view);
            this.title = view.findViewById(R.id.title);
        }
    }
}
