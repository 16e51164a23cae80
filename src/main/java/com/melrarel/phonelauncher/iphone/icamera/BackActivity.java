package com.melrarel.phonelauncher.iphone.icamera;

import android.os.Bundle;
import android.view.View;

/** The exit screen: yes closes the whole task, no (or Back) returns to the wallpaper chooser. */
public class BackActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        findViewById(R.id.btn_exit_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishAffinity();
            }
        });
        findViewById(R.id.btn_exit_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
