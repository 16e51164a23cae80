package com.melrarel.phonelauncher.iphone.icamera;

public final class SecondaryValueHolder {
    /**
     * One shared Priority built with 2, reused by every caller.
     */
    public static final Priority value = new Priority(2);
}
