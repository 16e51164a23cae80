package com.melrarel.phonelauncher.iphone.icamera;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds flags by name.
 */
public final class AssetUpdateFlags {
    /**
     * HashMap is not thread-safe, so reads and writes go under the lock on this.
     */
    public final Map<String, Object> flags = new HashMap<>();

    public final AtomicBoolean initialized = new AtomicBoolean(false);

    /** Returns the "assetOnlyUpdates" flag, false when it is not a Boolean. */
    public final boolean isAssetOnlyUpdates() {
        Object rawValue;
        // Holding the lock makes the default write and the read happen as one step.
        synchronized (this) {
            if (!initialized.get()) {
                // Not initialized: default the flag to false.
                synchronized (this) {
                    flags.put("assetOnlyUpdates", Boolean.FALSE);
                }
            }
            rawValue = flags.get("assetOnlyUpdates");
        }
        // A missing or non-Boolean value reads as false.
        return rawValue instanceof Boolean ? (boolean) rawValue : false;
    }
}
