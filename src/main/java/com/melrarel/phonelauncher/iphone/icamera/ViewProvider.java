/*
 * Declares one method that supplies a View to callers.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

public interface ViewProvider {
    View getView();
}
