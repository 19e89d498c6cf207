/*
 * Outer adapter of the licence-plate keyboard. Each entry of rows is a String array of keys, shown
 * as its own nested RecyclerView driven by a LicensePlateKeyAdapter. The row's position chooses
 * both the row layout and the nested layout manager. The shared click listener is copied into each
 * row's adapter when that row binds.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.ads.qiankun.userservice.ui.listener.onLicensePlateInputKeyboardClickListener;

import java.util.ArrayList;

public final class LicensePlateRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Copied only at bind time, so set it before rows bind. Rows already bound keep the old
     * listener until they are rebound.
     */
    public onLicensePlateInputKeyboardClickListener listener;
    public final Context context;
    public final ArrayList<String[]> rows;

    public LicensePlateRowsAdapter(Context context, ArrayList<String[]> rows) {
        this.context = context;
        this.rows = rows;
    }

    @Override
    public final int getItemCount() {
        ArrayList<String[]> rows = this.rows;
        if (rows == null) {
            return 0;
        }
        return rows.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type equals the position, so onCreateViewHolder can choose a row layout by
        // position.
        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean bottomRow;
        LicensePlateRowViewHolder licensePlateRowViewHolder = (LicensePlateRowViewHolder) holder;
        bottomRow = false;
        // Row 0 uses a 9-column grid with the standard key layout. Row 1 uses an 8-column grid,
        // and every later row uses a horizontal list (orientation 0). Rows from 1 onward use the
        // bottom key layout. For example, a first row of 9 keys fills exactly one grid line.
        if (position != 0) {
            if (position != 1) {
                licensePlateRowViewHolder.keyboardRecycler.setLayoutManager(new LinearLayoutManager(this.context, 0, false));
            } else {
                licensePlateRowViewHolder.keyboardRecycler.setLayoutManager(new GridLayoutManager(this.context, 8));
            }
            bottomRow = true;
        } else {
            licensePlateRowViewHolder.keyboardRecycler.setLayoutManager(new GridLayoutManager(this.context, 9));
        }
        // A new key adapter and layout manager are built on every bind, replacing those left on a
        // recycled holder.
        LicensePlateKeyAdapter licensePlateKeyAdapter = new LicensePlateKeyAdapter(bottomRow, this.rows.get(position));
        licensePlateKeyAdapter.listener = this.listener;
        licensePlateRowViewHolder.keyboardRecycler.setAdapter(licensePlateKeyAdapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Position 2 gets the bottom line layout and position 1 the middle one. Position 0 and any
        // position from 3 onward get the default line layout.
        return new LicensePlateRowViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(viewType == 2 ? R.layout.adsc_vehicle_item_license_plate_key_board_line_bottom : viewType == 1 ? R.layout.adsc_vehicle_item_license_plate_key_board_line_middle : R.layout.adsc_vehicle_item_license_plate_key_board_line, viewGroup, false));
    }
}
