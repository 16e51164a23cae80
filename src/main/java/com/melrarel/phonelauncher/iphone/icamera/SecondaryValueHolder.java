package com.melrarel.phonelauncher.iphone.icamera;

public final class SecondaryValueHolder {
    /**
     * One shared Priority built with 2, reused by every caller.
     */
    public static final Priority value = new Priority(2);
    /** The shared background-executor provider that AdServiceComponent reads. */
    public static final SharedFactory INSTANCE = new SharedFactory();
}
