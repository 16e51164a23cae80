/*
 * Binds the rows of a cleaner scan and opens the system app-details page for a tapped row. The
 * adapter keeps the screen's list reference without copying it. Whatever the screen adds, removes
 * or clears shows up after it calls notifyDataSetChanged.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of a cleaner scan (icon, name, size) over the list instance the screen owns and changes.
 * A tap opens the app's system info page, where its cache can be cleared by hand.
 */
public class JunkListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    public final Context context;
    public final List<JunkItem> items;

    public JunkListAdapter(Context context, List<JunkItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public JunkItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when offered. Every field below is set again, so no value from
        // the row's earlier item survives.
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_junk_cleaner, parent, false);
        JunkItem item = items.get(position);
        ((ImageView) row.findViewById(R.id.junk_icon)).setImageDrawable(item.icon);
        ((TextView) row.findViewById(R.id.junk_label)).setText(item.label);
        ((TextView) row.findViewById(R.id.junk_size)).setText(Formatter.formatShortFileSize(context, item.size));
        return row;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The package URI opens that one app's info page, where its cache and storage can be
        // managed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + items.get(position).packageName));
        // NEW_TASK is needed when the stored context is not an Activity, since starting an
        // activity from another context requires it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
