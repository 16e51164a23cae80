/*
 * Empty Activity subclass; it adds nothing, so all behavior is Activity's default.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.app.Activity;

public class HomeReset extends Activity {
}
