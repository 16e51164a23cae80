/*
 * Scans for junk files, lists them, and lets the user clean them through a bound CleanerService,
 * with this activity acting as the service's listener. onCreate wires the views and the adapter,
 * then binds. Once connected, the activity registers itself as the service's actionListener and
 * starts a ScanTask, unless a scan is already running or one has already finished here. The
 * service then calls onStartScan, onScanProgressUpdated and onScanFinished, which refill
 * rubbishItems and animate the total size in the header. Cleaning reports through onStartClean and
 * onCleanFinished, which show and dismiss a progress dialog; onDestroy unbinds.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrarel.phonelauncher.iphone.icamera.catch_service.CleanerService;
import com.melrarel.phonelauncher.iphone.icamera.catch_widget.textcounter.CounterView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class RubbishCleanActivity extends BaseThemeActivity implements JunkScanListener, CleanerService.ActionListener {
    /**
     * Shown and hidden only through setProgressVisible; onStartClean reads its visibility to
     * decide whether to hide it first.
     */
    public View progressBar;
    public TextView progressText;
    /**
     * Becomes true after the first onScanFinished, so a later reconnect of the service does not
     * start another scan by itself.
     */
    public boolean hasScanned = false;
    /**
     * Null until onServiceConnected and again after onServiceDisconnected, which is why
     * onScanFinished falls back to 0 when it reads cacheSize.
     */
    public CleanerService cleanerService;
    public JunkListAdapter adapter;
    public TextView suffixText;
    public LinearLayout bottomLayout;
    public TextView emptyView;
    public ListView listView;
    public RelativeLayout headerLayout;
    public CounterView counterView;
    /**
     * The adapter receives this same list instance in onCreate, so it is always changed in place
     * with clear and addAll and never reassigned; each change is followed by notifyDataSetChanged.
     */
    public List<JunkItem> rubbishItems = new ArrayList<>();
    /**
     * Connects the activity to the service as soon as the bind completes, and drops the listener
     * link when the service goes away.
     */
    public final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            cleanerService = ((CleanerService.CleanerServiceBinder) iBinder).getService();
            cleanerService.actionListener = RubbishCleanActivity.this;
            // isScanning is set before the task is executed, so a second connection that arrives
            // while the task runs finds the flag set and starts nothing.
            if (!cleanerService.isScanning && !hasScanned) {
                cleanerService.isScanning = true;
                cleanerService.new ScanTask().execute(new Void[0]);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // The listener is cleared before the reference is dropped, so the service holds no
            // pointer back to this activity.
            cleanerService.actionListener = null;
            cleanerService = null;
        }
    };

    @Override
    public void onStartScan(Context context) {
        this.progressText.setText(R.string.scanning);
        setProgressVisible(true);
    }

    @Override
    public void onScanFinished(Context context, List<JunkItem> list) {
        setProgressVisible(false);
        // Replacing the contents, rather than the list itself, keeps the adapter pointing at the
        // data it displays.
        this.rubbishItems.clear();
        this.rubbishItems.addAll(list);
        String unit = "";
        if (this.rubbishItems.size() == 0) {
            long initialSize = 0;
            long directorySize = initialSize + getDirectorySize(getCacheDir());
            long totalSize = directorySize + getDirectorySize(getExternalCacheDir());
            if (totalSize > initialSize) {
                String[] units = {"Bytes", "kB", "MB", "GB", "TB"};
                int exponent = (int) (Math.log10(totalSize) / Math.log10(1024.0d));
                new DecimalFormat("#,##0.#").format(totalSize / Math.pow(1024.0d, exponent));
                unit = units[exponent];
            }
        }
        // The header is hidden first and shown again only when the scan returned items, so an
        // empty result leaves only the list's empty view.
        this.adapter.notifyDataSetChanged();
        this.headerLayout.setVisibility(View.GONE);
        if (list.size() > 0) {
            this.headerLayout.setVisibility(View.VISIBLE);
            this.bottomLayout.setVisibility(View.VISIBLE);
            // The counter is configured by hand with auto-start off and is started only after its
            // end value and the suffix text from JunkStats.formatSize are in place.
            CounterValues counterValues = JunkStats.formatSize(this.cleanerService != null ? this.cleanerService.cacheSize : 0);
            counterView.setAutoFormat(false);
            counterView.setFormatter(new CounterFormatter(5));
            counterView.setAutoStart(false);
            counterView.setStartValue(0.0f);
            counterView.setEndValue(counterValues.value);
            counterView.setIncrement(5.0f);
            counterView.setTimeInterval(50);
            suffixText.setText(counterValues.suffix);
            counterView.start();
        } else {
            this.headerLayout.setVisibility(View.GONE);
            this.bottomLayout.setVisibility(View.GONE);
        }
        if (!this.hasScanned) {
            this.hasScanned = true;
        }
    }

    @Override
    public void onScanProgressUpdated(Context context, int current, int max) {
        // The two progress numbers from the service fill the scanning_m_of_n string resource as
        // its first and second format arguments.
        this.progressText.setText(getString(R.string.scanning_m_of_n, current, max));
    }

    @Override
    public void onCleanFinished(Context context, long cleanedSize) {
        // progressDialog is the field that onStartClean fills; it is null if cleaning finishes
        // before any dialog was created.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        Toast.makeText(context, context.getString(R.string.cleaned, Formatter.formatShortFileSize(this.context, cleanedSize)), Toast.LENGTH_LONG).show();
        this.headerLayout.setVisibility(View.GONE);
        this.bottomLayout.setVisibility(View.GONE);
        // Emptying the list makes the ListView switch to the empty view registered in onCreate.
        this.rubbishItems.clear();
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onStartClean(Context context) {
        // If the scan progress bar is still visible, it is faded out so it does not sit under the
        // cleaning dialog.
        boolean visible = true;
        if (this.progressBar.getVisibility() != View.VISIBLE) {
            visible = false;
        }
        if (visible) {
            setProgressVisible(false);
        }
        // No dialog is shown while the activity is finishing; the fragment is created once and
        // reused for every later clean.
        if (!isFinishing()) {
            if (this.progressDialog == null) {
                ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("indeterminateDrawable", 0);
                bundle.putString("message", null);
                progressDialogFragment.setArguments(bundle);
                this.progressDialog = progressDialogFragment;
            }
            this.progressDialog.show(getFragmentManager(), "basedialog");
        }
    }

    /**
     * Sums the lengths of all files under a directory by recursing into subdirectories. It returns
     * 0 when listFiles gives null, and entries that are neither file nor directory add nothing.
     */
    public long getDirectorySize(File file) {
        long size = 0;
        // The external cache dir is null when external storage is unavailable
        if (file == null) {
            return size;
        }
        File[] files = file.listFiles();
        if (files == null) {
            return size;
        }
        for (File child : files) {
            if (child != null && child.isDirectory()) {
                size += getDirectorySize(child);
            } else if (child != null && child.isFile()) {
                size += child.length();
            }
        }
        return size;
    }

    /**
     * Showing is immediate; hiding first plays the platform fade_out animation on the bar and then
     * sets it to GONE.
     */
    public final void setProgressVisible(boolean visible) {
        if (visible) {
            this.progressBar.setVisibility(View.VISIBLE);
            return;
        }
        this.progressBar.startAnimation(AnimationUtils.loadAnimation(this.context, android.R.anim.fade_out));
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rublish_clean);
        getResources();

        this.listView = findViewById(R.id.listview);
        this.emptyView = findViewById(R.id.empty);
        this.headerLayout = findViewById(R.id.header);
        this.counterView = findViewById(R.id.textCounter);
        this.suffixText = findViewById(R.id.sufix);
        this.progressBar = findViewById(R.id.progressBar);
        this.progressText = findViewById(R.id.progressBarText);
        this.bottomLayout = findViewById(R.id.bottom_lin);
        ((Button) findViewById(R.id.clear_button)).setOnClickListener(new ClearButtonListener(this));
        // The empty view appears whenever rubbishItems has no entries, including before the first
        // scan finishes.
        this.listView.setEmptyView(this.emptyView);
        this.adapter = new JunkListAdapter(this.context, this.rubbishItems);
        this.listView.setAdapter(this.adapter);
        // The adapter serves as both the data source and the row click handler.
        this.listView.setOnItemClickListener(this.adapter);

        Intent intent = new Intent(this.context, CleanerService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the scan itself begins only in
        // onServiceConnected.
        bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDestroy() {
        // Pairs with the bindService call in onCreate; it runs before super.onDestroy. Unbinding
        // does not call onServiceDisconnected, so the service's link back is dropped here.
        if (this.cleanerService != null) {
            this.cleanerService.actionListener = null;
        }
        unbindService(this.serviceConnection);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any other menu item goes to the superclass; only this id finishes the activity.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        finish();
        return true;
    }

}
