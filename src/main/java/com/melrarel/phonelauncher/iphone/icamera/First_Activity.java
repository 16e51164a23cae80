/*
 * Entry screen that shows an optional promo image, asks for camera permission and checks whether
 * the app may write system settings before the user taps start. The promo type from AppConfig
 * picks one of two animated images or hides the promo area. Request code 200 links the camera
 * request in onCreate to onRequestPermissionsResult, which offers one of two follow-up dialogs
 * when the permission is denied. onActivityResult closes the whole task when request 1214 comes
 * back with RESULT_OK (-1).
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.Objects;

public class First_Activity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView startButton;
    public AppConfig appConfig;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        this.appConfig = new AppConfig(this);
        new AdBannerHelper(this).loadAdaptiveBanner(findViewById(R.id.adaptive_banner));
        RelativeLayout relativeLayoutOne = findViewById(R.id.relative1);
        ImageView imageViewOne = findViewById(R.id.qureka_gif1);
        // Both comparisons ignore case. Any other value hides relative1 with GONE so it takes no
        // space, but imageViewOne still gets its click listener below.
        if (appConfig.getPromoType().equalsIgnoreCase("qureka")) {
            relativeLayoutOne.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.qureka_gif).into(imageViewOne);
        } else if (appConfig.getPromoType().equalsIgnoreCase("predchamp")) {
            relativeLayoutOne.setVisibility(View.VISIBLE);
            Glide.with(this).load(R.drawable.predchamp_gif).into(imageViewOne);
        } else {
            relativeLayoutOne.setVisibility(View.GONE);
        }

        imageViewOne.setOnClickListener(new ClearButtonListener(this));

        this.startButton = findViewById(R.id.btn_start);


        //permissions .
        boolean cameraGranted = ContextCompat.checkSelfPermission(this.getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;

        // Only the camera permission is requested here; the answer arrives in
        // onRequestPermissionsResult under code 200.
        if (!cameraGranted) {
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{
                            Manifest.permission.CAMERA,
                    },
                    200);
        }
        // When the app may not write system settings, shows a cancelable dialog with a transparent
        // window background. Its btnno button gets a DialogDismissListener holding both the
        // activity and the dialog.
        if (!android.provider.Settings.System.canWrite(getApplicationContext())) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.writesettingpermission_dialog);
            // requireNonNull throws right here if the dialog has no window, rather than failing
            // later on getAttributes.
            Objects.requireNonNull(dialog.getWindow()).getAttributes().windowAnimations
                    = R.style.DialogTheme;
            dialog.getWindow()
                    .setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setCancelable(true);
            Button dialogButton = dialog.findViewById(R.id.btnno);
            dialog.show();
            dialogButton.setOnClickListener(new DialogDismissListener(this, dialog));
        }
        this.startButton.setOnClickListener(new StartClickListener(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == 5469) {
            Settings.canDrawOverlays(this);
        }
        if (resultCode == RESULT_OK && requestCode == 1214) {
            finishAffinity();
        }
    }

    /**
     * Builds a new alert on each call. OK runs the given listener; Cancel has a null listener, so
     * it only closes the alert.
     */
    public final void showDialog(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", onClickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 200 is handled. An empty grantResults, which the platform may deliver when
        // a request is interrupted, does nothing.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {
                    boolean cameraPermission = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (!cameraPermission) {
                        // This returns true after a plain denial and false once the user has
                        // chosen not to be asked again. So a plain denial leads to the
                        // PermissionSettingsListener dialog, and the other case leads to
                        // StoragePermissionListener.
                        boolean showRationale = shouldShowRequestPermissionRationale(
                                Manifest.permission.CAMERA);

                        if (showRationale) {
                            showDialog("You need to allow access to all the permissions",
                                    new PermissionSettingsListener(this));

                        } else showDialog(
                                "You need to allow access Storage permission from Permission Option.",
                                new StoragePermissionListener(this));
                    }
                    return;
                }
        }
    }

}
