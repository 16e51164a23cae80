/*
 * Sends one click callback to whichever screen built it. Each constructor fills one activity
 * field, and onClick tests the fields in a fixed order. The memory path stops background processes
 * and resets the screen's list, total and panels. The junk path hands the list to the screen's
 * cleaner service, and the promo path builds an AppConfig to open its link.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

/**
 * One click handler for three screens: Clear on the memory booster (stop the listed apps'
 * background processes), Clear on the junk cleaner (run the service's clean) and the promo image
 * of First_Activity (open the promo link).
 */
public class ClearButtonListener implements View.OnClickListener {
    public MemoryCleanActivity memoryCleanActivity;
    public RubbishCleanActivity rubbishCleanActivity;
    public First_Activity firstActivity;

    public ClearButtonListener(MemoryCleanActivity memoryCleanActivity) {
        this.memoryCleanActivity = memoryCleanActivity;
    }

    public ClearButtonListener(RubbishCleanActivity rubbishCleanActivity) {
        this.rubbishCleanActivity = rubbishCleanActivity;
    }

    public ClearButtonListener(First_Activity firstActivity) {
        this.firstActivity = firstActivity;
    }

    @Override
    public void onClick(View view) {
        if (memoryCleanActivity != null) {
            freeMemory(memoryCleanActivity);
        } else if (rubbishCleanActivity != null) {
            // A clean is refused, and the tap ignored, while the service is still scanning or
            // already cleaning, or when nothing is listed.
            RubbishCleanActivity activity = rubbishCleanActivity;
            if (activity.cleanerService != null && !activity.cleanerService.isScanning
                    && !activity.cleanerService.isCleaning && !activity.rubbishItems.isEmpty()) {
                activity.cleanerService.cleanCache(activity.rubbishItems);
            }
        } else if (firstActivity != null) {
            new AppConfig(firstActivity).openQurekaLink(firstActivity);
        }
    }

    static void freeMemory(MemoryCleanActivity activity) {
        // Without the service or any item there is nothing to stop, so the toast and the reset
        // below are skipped too.
        if (activity.cleanService == null || activity.junkItems.isEmpty()) {
            return;
        }
        for (JunkItem item : activity.junkItems) {
            activity.cleanService.killBackgroundProcesses(item.packageName);
        }
        // The total is read before it is zeroed below, or the toast would report nothing freed.
        long freed = activity.totalJunkSize;
        Toast.makeText(activity, activity.getString(R.string.cleaned, Formatter.formatShortFileSize(activity, freed)), Toast.LENGTH_LONG).show();
        // Cleared before the adapter refresh, so the list redraws with no rows.
        activity.junkItems.clear();
        activity.totalJunkSize = 0;
        activity.junkAdapter.notifyDataSetChanged();
        activity.headerLayout.setVisibility(View.GONE);
        activity.bottomLayout.setVisibility(View.GONE);
    }
}
