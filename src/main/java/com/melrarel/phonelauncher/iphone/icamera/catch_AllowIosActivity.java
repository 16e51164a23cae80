package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/** The "allow the iOS launcher" step after the wallpaper chooser: its button opens the home screen. */
public class catch_AllowIosActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_allow_ios);
        findViewById(R.id.btn_allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(catch_AllowIosActivity.this, New_iLauncher_MainActivity.class));
                finish();
            }
        });
    }
}
