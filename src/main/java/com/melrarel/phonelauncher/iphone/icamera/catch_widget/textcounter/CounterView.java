/*
 * Counts a TextView up from startValue to endValue on the view's own message queue. start resets
 * the current value and posts one runnable; each run shows the value, then steps it and reposts
 * itself after timeInterval until the end value has been shown. Attaching the view starts the
 * count when autoStart is set, and detaching removes the pending run. Text comes from the
 * Formatter when one is set, otherwise from prefix, number and suffix.
 */
package com.melrarel.phonelauncher.iphone.icamera.catch_widget.textcounter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A TextView that counts from a start value up to an end value: every timeInterval ms it shows
 * the next value, increment higher, until the end value is shown.
 */
public class CounterView extends TextView {
    public String prefix = "";
    public String suffix = "";
    public float startValue;
    public float endValue;
    public float increment = 1.0f;
    public long timeInterval = 5L;
    public boolean autoStart = true;
    public boolean autoFormat = true;
    public Formatter formatter;
    /**
     * The value the next run will show; only start and the runnable change it.
     */
    private float currentValue;

    private final Runnable counter = new Runnable() {
        @Override
        public void run() {
            setText(formatValue(currentValue));
            if (currentValue < endValue) {
                // Clamping makes the last step land on endValue exactly: 0 to 10 by 3 shows 0, 3,
                // 6, 9, 10. If the start value is not below the end value, it is shown once and
                // the chain stops.
                currentValue = Math.min(currentValue + increment, endValue);
                postDelayed(this, timeInterval);
            }
        }
    };

    public CounterView(Context context) {
        super(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAutoFormat(boolean autoFormat) {
        this.autoFormat = autoFormat;
    }

    public void setFormatter(Formatter formatter) {
        this.formatter = formatter;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setStartValue(float startValue) {
        this.startValue = startValue;
    }

    public void setEndValue(float endValue) {
        this.endValue = endValue;
    }

    public void setIncrement(float increment) {
        this.increment = increment;
    }

    public void setTimeInterval(long timeInterval) {
        this.timeInterval = timeInterval;
    }

    /** Restarts the count from the start value. */
    public void start() {
        // Dropping any pending run first keeps a second start from running two chains at once.
        removeCallbacks(counter);
        currentValue = startValue;
        post(counter);
    }

    String formatValue(float value) {
        if (formatter != null) {
            return formatter.format(prefix, suffix, value);
        }
        // The pattern rounds to a whole number with thousands grouping, so 1234.6 shows as 1,235.
        return prefix + (autoFormat ? new DecimalFormat("#,##0").format(value) : String.valueOf(value)) + suffix;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the reposting runnable would keep setting text on a view no longer shown.
        removeCallbacks(counter);
        super.onDetachedFromWindow();
    }
}
