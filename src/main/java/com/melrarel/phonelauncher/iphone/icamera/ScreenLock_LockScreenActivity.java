/*
 * Full-screen lock screen that appears over the keyguard and keeps the screen on. onCreate binds
 * the clock text views and the unlock bar: unlocking to the right finishes the activity, and
 * unlocking to the left goes to AdConfigCallback. While the activity is resumed, a Timer posts
 * SplashDelayRunnable to the UI thread at once and then every 40 seconds. onPause cancels that
 * timer, and onResume builds a fresh one, because a cancelled Timer cannot schedule again.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class ScreenLock_LockScreenActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public TextView hourText, minText, dayText, dateText;
    public String hourValue;
    public String minuteValue;
    public Timer clockTimer;

    @Override
    public void onAttachedToWindow() {
        // The flags are added once the window is attached, together with hiding the navigation
        // bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.screen_lock_activity_main);

        ScreenLock_UnlockBar unlock = findViewById(R.id.unlock);
        hourText = findViewById(R.id.txt_hover);
        minText = findViewById(R.id.txt_min);
        dayText = findViewById(R.id.txt_day);
        dateText = findViewById(R.id.txt_date);

        unlock.setOnUnlockListenerRight(() -> {
            finish();
        });
        unlock.setOnUnlockListenerLeft(new AdConfigCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        ((New_iLauncher_App) getApplication()).getClass();
        // clockTimer is always created in the preceding onResume, so it is non-null here.
        clockTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((New_iLauncher_App) getApplication()).getClass();
        clockTimer = new Timer();
        this.clockTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the runnable is handed to
                // runOnUiThread to execute on the main thread.
                ScreenLock_LockScreenActivity.this.runOnUiThread(new SplashDelayRunnable(ScreenLock_LockScreenActivity.this));
            }
        }, 0, 40000);
    }

    /**
     * Left empty so Back cannot dismiss the lock screen; the unlock bar is the only way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Returning false keeps any options menu from showing.
        return false;
    }
}
