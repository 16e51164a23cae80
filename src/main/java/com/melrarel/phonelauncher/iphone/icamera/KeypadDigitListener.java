/*
 * Serves the last part of the PIN keypad, the digits 2, 5 and 8 plus done, each forwarded to the
 * PIN screen by kind.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Set_PIN_LockScreenActivity keys. 0: done, 1: digit 2, 2: digit 5, 3: digit 8.
 */
public final class KeypadDigitListener implements View.OnClickListener {
    public final Set_PIN_LockScreenActivity target;
    public final int kind;

    public KeypadDigitListener(Set_PIN_LockScreenActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only kinds 0 to 3 do anything; others fall through the switch untouched.
        switch (kind) {
            case 0:
                target.done();
                break;
            case 1:
                target.addDigit("2");
                break;
            case 2:
                target.addDigit("5");
                break;
            case 3:
                target.addDigit("8");
                break;
        }
    }
}
