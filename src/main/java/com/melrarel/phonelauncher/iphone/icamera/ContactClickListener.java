/*
 * Handles two different taps on the home activity, chosen by kind: opening the system contacts
 * list, or collapsing the sliding control-centre panel.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** Kind 0: the dock's contacts icon opens the contacts; kind 1: a tap on the control centre's body closes it. */
public final class ContactClickListener implements View.OnClickListener {
    public final New_iLauncher_MainActivity activity;
    public final int kind;

    public ContactClickListener(New_iLauncher_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kind 0 opens contacts; every other kind value takes the collapse branch.
        if (kind == 0) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            activity.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }
}
