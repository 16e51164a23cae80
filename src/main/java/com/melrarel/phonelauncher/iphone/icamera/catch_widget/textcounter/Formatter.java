package com.melrarel.phonelauncher.iphone.icamera.catch_widget.textcounter;

/** Builds the text a CounterView shows for one value. */
public interface Formatter {
    String format(String prefix, String suffix, float value);
}
