/*
 * Handles clicks for a news header and picks a target by mode: 0 opens the music app, and any
 * other value launches a fixed Facebook login activity. Both start through the owner's screen
 * context, and any launch failure is printed and swallowed, so a click never crashes.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class AppLaunchClickListener implements View.OnClickListener {
    public final int mode;
    public final NewsAdapter.HeaderHolder owner;

    @Override
    public final void onClick(View view) {
        // Only 0 is checked, so every other mode value takes the default branch.
        switch (this.mode) {
            case 0:
                Objects.requireNonNull(owner);
                try {
                    // The selector chooses an app in the APP_MUSIC category.
                    Intent intent = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_MUSIC");
                    owner.screen.context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
            default:
                Objects.requireNonNull(owner);
                try {
                    Intent facebookIntent = new Intent("android.intent.category.LAUNCHER");
                    // An explicit component only resolves if that package is installed; otherwise
                    // startActivity throws and the catch below absorbs it.
                    facebookIntent.setClassName("com.facebook.katana", "com.facebook.katana.LoginActivity");
                    owner.screen.context.startActivity(facebookIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                return;
        }
    }

    public AppLaunchClickListener(NewsAdapter.HeaderHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
