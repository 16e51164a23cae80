package com.melrarel.phonelauncher.iphone.icamera;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

/** Base of the speed-booster screens: keeps their context and the progress dialog they show. */
public class BaseThemeActivity extends BaseActivity {
    public Context context;
    public DialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }
}
