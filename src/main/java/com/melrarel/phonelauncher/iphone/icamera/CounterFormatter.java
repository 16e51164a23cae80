package com.melrarel.phonelauncher.iphone.icamera;

import com.melrarel.phonelauncher.iphone.icamera.catch_widget.textcounter.Formatter;

import java.text.DecimalFormat;

/** Counter text: prefix, the number with grouping and one decimal, suffix. */
public class CounterFormatter implements Formatter {
    public final int kind;

    public CounterFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public String format(String prefix, String suffix, float value) {
        return prefix + new DecimalFormat("#,##0.#").format(value) + suffix;
    }
}
