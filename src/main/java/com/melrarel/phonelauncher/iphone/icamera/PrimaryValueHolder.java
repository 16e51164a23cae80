/*
 * Holds one shared Priority built with 0, created when the class loads.
 */
package com.melrarel.phonelauncher.iphone.icamera;

public final class PrimaryValueHolder {
    public static final Priority value = new Priority(0);
}
