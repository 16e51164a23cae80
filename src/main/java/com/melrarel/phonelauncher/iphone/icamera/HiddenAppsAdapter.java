/*
 * Lists hidden apps for HideList and lets each be unhidden in place. Each row resolves its package
 * through the package manager. Unhide removes the entry from the adapter's list, writes the whole
 * list back through AppListAdapter.writeList, and animates the row away. The list is the caller's
 * own instance, not a copy, so the caller sees the removals too.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;

/**
 * Rows of HideList: one hidden app each (icon and name from the package manager, or the package
 * name when it is no longer installed). Its Unhide button takes the package out of the default
 * prefs list "app_hide".
 */
public class HiddenAppsAdapter extends RecyclerView.Adapter<HiddenAppsAdapter.Holder> {

    public ArrayList<String> packageNames;
    public Context context;

    public HiddenAppsAdapter(ArrayList<String> packageNames, Context context) {
        this.packageNames = packageNames;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hidden_app, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        String pkg = packageNames.get(position);
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            holder.name.setText(pm.getApplicationLabel(info));
            holder.icon.setImageDrawable(pm.getApplicationIcon(info));
        } catch (PackageManager.NameNotFoundException e) {
            holder.icon.setImageDrawable(null);
            holder.name.setText(pkg);
        }
        // A new listener is set on every bind, replacing the one from the row's previous use.
        holder.unhide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not taken from bind time, because earlier
                // removals shift rows. For example, with [a, b, c], unhiding a moves c to position
                // 1, and its stale bind-time position 2 would be out of range.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the row is being removed or laid out, so the click is dropped.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                packageNames.remove(pos);
                // The whole remaining list is written, so the stored value always matches what is
                // shown.
                AppListAdapter.writeList(context, AppListAdapter.KEY_HIDDEN_APPS, packageNames);
                notifyItemRemoved(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return packageNames.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView unhide;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_app_icon);
            name = itemView.findViewById(R.id.txt_app_name);
            unhide = itemView.findViewById(R.id.btn_unhide);
        }
    }
}
