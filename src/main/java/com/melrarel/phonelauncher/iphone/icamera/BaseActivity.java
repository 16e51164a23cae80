package com.melrarel.phonelauncher.iphone.icamera;

import androidx.fragment.app.FragmentActivity;

/** Base of the app's screens: a FragmentActivity, so screens can use getSupportFragmentManager(). */
public class BaseActivity extends FragmentActivity {
}
