/*
 * Keeps one static, reassignable SharedInstance created when the class loads.
 */
package com.melrarel.phonelauncher.iphone.icamera;

public final class SharedInstanceHolder {
    public static SharedInstance instance = new SharedInstance();
}
