/*
 * Serves another part of the PIN keypad, the digits 1, 3, 6 and 9 plus reset, and forwards each
 * kind to the PIN screen.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import android.view.View;

/**
 * Set_PIN_LockScreenActivity keys. 0: digit 1, 1: reset, 2: digit 3, 3: digit 6, 4: digit 9.
 */
public final class KeypadClickListener implements View.OnClickListener {
    public final Set_PIN_LockScreenActivity target;
    public final int kind;

    public KeypadClickListener(Set_PIN_LockScreenActivity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind outside 0 to 4 matches no case, so the tap is ignored.
        switch (kind) {
            case 0:
                target.addDigit("1");
                break;
            case 1:
                target.resetPin();
                break;
            case 2:
                target.addDigit("3");
                break;
            case 3:
                target.addDigit("6");
                break;
            case 4:
                target.addDigit("9");
                break;
        }
    }
}
