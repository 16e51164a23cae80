/*
 * Scans for junk through the bound CoreService and shows the results as a list with an animated
 * total. onCreate finds the views and builds the adapter, then binds the service. Once connected,
 * the activity registers itself as the service's scanCallback and runs a ScanTask. That task's
 * start, progress and finish calls drive the progress text, the loading view and the list.
 * onDestroy drops the callback link and unbinds. Views must be found before binding, because the
 * callbacks write to them.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrarel.phonelauncher.iphone.icamera.catch_service.CoreService;
import com.melrarel.phonelauncher.iphone.icamera.catch_waveview.WaveView;
import com.melrarel.phonelauncher.iphone.icamera.catch_widget.textcounter.CounterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("WrongConstant")
public class MemoryCleanActivity extends BaseThemeActivity implements JunkScanListener, CoreService.ScanCallback {
    /**
     * Shared with junkAdapter, which was built over this same list object. It is refilled in place
     * rather than reassigned so the adapter keeps seeing it.
     */
    public List<JunkItem> junkItems = new ArrayList<>();
    /**
     * Sum of the sizes of the non-excluded items from the latest scan; it is rebuilt from 0 on
     * each finish.
     */
    public long totalJunkSize;
    public View progressBar;
    public WaveView waveView;
    public CounterView junkCounter;
    public TextView progressText, suffixText;
    public LinearLayout bottomLayout;
    public ListView junkListView;
    public RelativeLayout headerLayout;
    public CoreService cleanService;
    public JunkListAdapter junkAdapter;

    @Override
    public void onScanStarted(Context context) {
        progressText.setText(R.string.scanning);
        setLoading(true);
    }

    @Override
    public void onScanFinished(Context context, List<JunkItem> items) {
        // Results replace the previous scan entirely. Excluded items are left out of both the list
        // and the total, so items of 10, 20 and 30 with the 20 excluded give two rows and a total
        // of 40.
        junkItems.clear();
        totalJunkSize = 0;

        for (JunkItem junkItem : items) {
            if (!junkItem.excluded) {
                junkItems.add(junkItem);
                totalJunkSize += junkItem.size;
            }
        }

        updateJunkCounter();
        Objects.toString(junkItems);
        junkAdapter.notifyDataSetChanged();
        setLoading(false);

        // The header and bottom bar appear only when at least one non-excluded item remains.
        if (junkItems.size() > 0) {
            headerLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            headerLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScanProgress(Context context, int current, int total) {
        progressText.setText(getString(R.string.scanning_m_of_n, current, total));
    }

    public final void updateJunkCounter() {
        // The wave level is fixed at 20 whatever the total is.
        waveView.setProgress(20);
        // The counter animates from 0 up to the formatted value, with the matching suffix in its
        // own view. start is called here because auto start is turned off in onCreate.
        CounterValues counterValues = JunkStats.formatSize(totalJunkSize);
        junkCounter.setStartValue(0.0f);
        junkCounter.setEndValue(counterValues.value);
        suffixText.setText(counterValues.suffix);
        junkCounter.start();
    }

    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // The binder is cast to CoreService.LocalBinder, so this connection works only with a
            // binder of that class.
            CoreService service = ((CoreService.LocalBinder) iBinder).getService();
            cleanService = service;
            service.scanCallback = MemoryCleanActivity.this;
            // ScanTask is an inner class of CoreService, created on this service instance and run
            // with no arguments.
            service.new ScanTask().execute(new Void[0]);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clears the callback before dropping the reference, so the service no longer calls
            // back into this activity.
            cleanService.scanCallback = null;
            cleanService = null;
        }
    };

    @SuppressLint("ResourceType")
    public final void setLoading(boolean isLoading) {
        // Showing takes effect at once; hiding plays a fade-out and then sets the view to GONE.
        if (isLoading) {
            progressBar.setVisibility(View.VISIBLE);
            return;
        }

        progressBar.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_out));
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_memory_clean);
        AdBannerHelper helper = new AdBannerHelper(this);
        ViewGroup libAdContainer = this.findViewById(R.id.adaptive_banner);
        helper.loadBannerAd(libAdContainer);
        junkListView = findViewById(R.id.listview);
        waveView = findViewById(R.id.wave_view);
        headerLayout = findViewById(R.id.header);
        junkCounter = findViewById(R.id.textCounter);
        suffixText = findViewById(R.id.sufix);
        bottomLayout = findViewById(R.id.bottom_lin);
        progressBar = findViewById(R.id.progressBar);
        progressText = findViewById(R.id.progressBarText);
        Button btnClear = findViewById(R.id.clear_button);

        btnClear.setOnClickListener(new ClearButtonListener(this));

        junkAdapter = new JunkListAdapter(context, junkItems);
        junkListView.setAdapter(junkAdapter);

        // BIND_AUTO_CREATE creates the service if it is not running. The scan begins only in
        // onServiceConnected.
        bindService(new Intent(context, CoreService.class), serviceConnection, Context.BIND_AUTO_CREATE);

        junkCounter.setAutoFormat(false);


        junkCounter.setFormatter(new CounterFormatter(5));

        // With auto start off, the counter waits for updateJunkCounter to start it after a scan.
        junkCounter.setAutoStart(false);
        // Together with the 50 ms interval below, this advances the counter by 100 per second, so
        // reaching 250 takes about 2.5 seconds.
        junkCounter.setIncrement(5.0f); // the amount the number increments at each time interval
        junkCounter.setTimeInterval(50L); // the time interval (ms) at which the text changes


    }

    @Override
    public void onDestroy() {
        // Unbinding does not call onServiceDisconnected, so the service's link back is dropped here.
        if (cleanService != null) {
            cleanService.scanCallback = null;
        }
        unbindService(serviceConnection);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home item is handled here, and it closes the screen; other items go to
        // the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }
}
