package com.melrarel.phonelauncher.iphone.icamera;

/** Turns a byte count into counter values in the largest 1024-based unit that is at least 1. */
public class JunkStats {
    static final String[] UNITS = {"Bytes", "kB", "MB", "GB", "TB"};

    public static CounterValues formatSize(long bytes) {
        if (bytes <= 0) {
            return new CounterValues(0.0f, UNITS[0]);
        }
        int exponent = Math.min((int) (Math.log10(bytes) / Math.log10(1024.0d)), UNITS.length - 1);
        double value = bytes / Math.pow(1024.0d, exponent);
        return new CounterValues((float) (Math.round(value * 100.0d) / 100.0d), UNITS[exponent]);
    }
}
