/*
 * Builds its own filtered copy of the given list once, in the constructor, so later changes to the
 * caller's list do not reach it. lockedApps is also read once and kept in memory, and each toggle
 * writes the whole list back through writeList. In hide mode the hidden list is read again from
 * preferences on every Hide tap rather than cached. Both lists are Gson-encoded string arrays in
 * the default SharedPreferences, and readList is also used by AppRowAdapter when it decides
 * whether a tap needs the PIN.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Rows of the home screen's apps, without the launcher's own tiles (they carry its package name).
 * Lock mode (SelectApp_For_AppLock): a tap toggles the app in the default prefs list
 * "app_lock_list". Hide mode (UnHide_Apps_Activity): the Hide button adds the app to "app_hide"
 * and drops the row; apps already hidden are not offered.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.Holder> {

    public static final String KEY_LOCKED_APPS = "app_lock_list";
    public static final String KEY_HIDDEN_APPS = "app_hide";

    /**
     * The rows shown, in the caller's order; hide mode removes entries from it as apps are hidden.
     */
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    public final Context context;
    public final boolean lockMode;
    /**
     * Read even in hide mode. It is the only source for the lock icons and is written back whole
     * on each toggle, so a change made elsewhere to the stored list is not seen until a new
     * adapter is built.
     */
    public ArrayList<String> lockedApps;

    public AppListAdapter(ArrayList<AppInfo> appInfos, SelectApp_For_AppLock activity) {
        this(appInfos, activity, true);
    }

    public AppListAdapter(ArrayList<AppInfo> appInfos, FragmentActivity activity) {
        this(appInfos, activity, false);
    }

    private AppListAdapter(ArrayList<AppInfo> appInfos, Context context, boolean lockMode) {
        this.context = context;
        this.lockMode = lockMode;
        this.lockedApps = readList(context, KEY_LOCKED_APPS);
        // Lock mode filters nothing by hidden state, so a hidden app can still be locked.
        ArrayList<String> hidden = lockMode ? new ArrayList<String>() : readList(context, KEY_HIDDEN_APPS);
        for (AppInfo app : appInfos) {
            // Skips every entry carrying the launcher's package name (its own tiles and icon) and,
            // in hide mode, every app already hidden.
            if (!context.getPackageName().equals(app.packageName) && !hidden.contains(app.packageName)) {
                apps.add(app);
            }
        }
    }

    public static ArrayList<String> readList(Context context, String key) {
        // A missing key gives null JSON, which Gson turns into null; the check below makes that an
        // empty list, so callers can always add to the result.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        ArrayList<String> list = new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return list == null ? new ArrayList<String>() : list;
    }

    /**
     * Stores the list as one JSON string; apply() writes to disk later, but the in-memory
     * preferences change at once, so a following readList already sees the new list.
     */
    public static void writeList(Context context, String key, ArrayList<String> list) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(key, new Gson().toJson(list)).apply();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = lockMode ? R.layout.item_app_lock : R.layout.item_hide_app;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        final AppInfo app = apps.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.name.setText(app.label);
        if (lockMode) {
            holder.lock.setImageResource(lockedApps.contains(app.packageName)
                    ? R.drawable.app_locked : R.drawable.app_unlocked);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove returns false when the package was not locked, so one tap toggles: a
                    // locked app becomes unlocked, an unlocked one becomes locked.
                    if (!lockedApps.remove(app.packageName)) {
                        lockedApps.add(app.packageName);
                    }
                    writeList(context, KEY_LOCKED_APPS, lockedApps);
                    // Rebinds only this row so its lock icon follows lockedApps.
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        } else {
            holder.hide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    // NO_POSITION comes when the row is being removed or not yet laid out, for
                    // example on a second fast tap during the remove animation; acting then would
                    // remove a wrong index.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ArrayList<String> hidden = readList(context, KEY_HIDDEN_APPS);
                    // Keeps the stored list free of duplicates if the same app is offered again.
                    if (!hidden.contains(app.packageName)) {
                        hidden.add(app.packageName);
                    }
                    writeList(context, KEY_HIDDEN_APPS, hidden);
                    // Uses the current adapter position rather than the bound one, since earlier
                    // removals shift the later rows down.
                    apps.remove(pos);
                    notifyItemRemoved(pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Serves both layouts. An id absent from the inflated layout leaves its field null, and the
     * bind touches lock only in lock mode and hide only in hide mode.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public ImageView lock;
        public TextView hide;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img_app_icon);
            name = itemView.findViewById(R.id.txt_app_name);
            lock = itemView.findViewById(R.id.img_lock);
            hide = itemView.findViewById(R.id.btn_hide);
        }
    }
}
