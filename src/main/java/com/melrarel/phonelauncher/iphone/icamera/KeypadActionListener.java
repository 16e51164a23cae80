/*
 * Serves part of the PIN keypad by kind. With KeypadClickListener and KeypadDigitListener it
 * covers all ten digits plus erase, forget, reset and done. Each kind forwards one call to the PIN
 * screen.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Set_PIN_LockScreenActivity keys. 0: erase, 1: forget, 2: digit 4, 3: digit 7, 4: digit 0.
 */
public final class KeypadActionListener implements View.OnClickListener {
    public final Set_PIN_LockScreenActivity target;
    public final int kind;

    public KeypadActionListener(Set_PIN_LockScreenActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Digits are passed as one-character strings; a kind outside 0 to 4 does nothing.
        switch (kind) {
            case 0:
                target.erase();
                break;
            case 1:
                target.forget();
                break;
            case 2:
                target.addDigit("4");
                break;
            case 3:
                target.addDigit("7");
                break;
            case 4:
                target.addDigit("0");
                break;
        }
    }
}
