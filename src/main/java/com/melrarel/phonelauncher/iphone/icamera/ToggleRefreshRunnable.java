/*
 * Sets one control-centre icon by kind, except kind 4, which also wires the flashlight tile to
 * switchTorch on this same instance. The torch state lives only in torchOn, starting false, so the
 * tile's icon reflects what this instance last set rather than anything read back from the camera.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.hardware.camera2.CameraCharacteristics;
import android.view.View;

/**
 * Shows one quick-toggle state, by kind: 0 Bluetooth off, 1 rotation locked, 2 auto-brightness
 * on, 3 airplane mode off; 4 sets up the flashlight tile (off, a tap switches the torch).
 */
public final class ToggleRefreshRunnable implements Runnable {
    public final New_iLauncher_MainActivity activity;
    public final int kind;
    /**
     * Flipped only after setTorchMode returns, so a call that throws leaves it and the icon
     * unchanged.
     */
    public boolean torchOn = false;

    public ToggleRefreshRunnable(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                activity.ivBlueTooth.setImageResource(R.drawable.cc_bluetooth_off);
                break;
            case 1:
                activity.ivRotation.setImageResource(R.drawable.cc_rotation_on);
                break;
            case 2:
                activity.ivBrightness.setImageResource(R.drawable.cc_brightness_on);
                break;
            case 3:
                activity.ivAir.setImageResource(R.drawable.cc_air_off);
                break;
            // Kind 4 and any other value outside 0 to 3 take this branch.
            default:
                activity.ivFlashLight.setImageResource(R.drawable.cc_flash_off);
                activity.ivFlashLight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switchTorch();
                    }
                });
                break;
        }
    }

    public void switchTorch() {
        try {
            // Only the first camera reporting a flash is used; the return stops the loop, and with
            // no such camera nothing changes.
            for (String id : activity.cameraManager.getCameraIdList()) {
                // The characteristic may be null, which Boolean.TRUE.equals treats as no flash.
                Boolean flash = activity.cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    activity.cameraManager.setTorchMode(id, !torchOn);
                    torchOn = !torchOn;
                    activity.ivFlashLight.setImageResource(torchOn ? R.drawable.cc_flash_on : R.drawable.cc_flash_off);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
