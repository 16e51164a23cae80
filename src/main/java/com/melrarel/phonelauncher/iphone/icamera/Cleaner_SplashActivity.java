/*
 * Shows a full-screen splash layout, then uses a Handler created during onCreate to run
 * SplashDelayRunnable with this activity after 1000 ms.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

public class Cleaner_SplashActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_cleaner);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        new Handler().postDelayed(new SplashDelayRunnable(this), 1000);

    }

}
