package com.melrarel.phonelauncher.iphone.icamera;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the speed-booster screens: keeps their context and the progress dialog they show, and shows
 * the action bar's Up arrow that each of them handles (android.R.id.home).
 */
public class BaseThemeActivity extends AppCompatActivity {
    public Context context;
    public DialogFragment progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }
}
