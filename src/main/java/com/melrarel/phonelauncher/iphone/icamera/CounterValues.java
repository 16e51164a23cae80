package com.melrarel.phonelauncher.iphone.icamera;

/** A size split into the number shown by the counter and the unit shown beside it. */
public class CounterValues {
    public final float value;
    public final String suffix;

    public CounterValues(float value, String suffix) {
        this.value = value;
        this.suffix = suffix;
    }
}
