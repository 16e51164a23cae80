/*
 * Drives the screen-lock feature under Robolectric, from the settings switch to the PIN pad. The
 * switch starts and stops My_bg_Service, which starts ScreenLock_LockscreenService, and a
 * screen-off then opens the swipe lock screen alone or, in PIN mode, together with the PIN pad.
 * Further tests cover the back dialog shown when PIN mode is chosen, the lock screen clock, the
 * swipe bar, and the pad both unlocking against a stored PIN and setting or forgetting one.
 * Choices live in the "screen" and "lock_screen" preference files, where true under
 * screen_lock_selected_is means swipe and false means PIN, and the PIN lives in the default
 * preferences under screen_lock_password.
 */
package com.melrarel.phonelauncher.iphone.icamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;

import com.melrarel.phonelauncher.iphone.icamera.catch_utils.ScreenLock_LockscreenService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ScreenLockTest {

    /**
     * The array is indexed by digit, so type turns a character into its button with c - '0'; a
     * character that is not a digit would index outside the array.
     */
    private static final int[] DIGIT_IDS = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4,
            R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};

    private final Application app = RuntimeEnvironment.getApplication();

    private static void type(Set_PIN_LockScreenActivity pad, String digits) {
        for (char c : digits.toCharArray()) {
            pad.findViewById(DIGIT_IDS[c - '0']).performClick();
        }
    }

    private String screenOffStartsClass() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcast receivers run on the main looper, which Robolectric does not run until it is
        // idled, so without this nothing would have been started yet.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void switchStartsServicesAndScreenOffShowsLockScreen() {
        // The switch is on by default, so app start (New_iLauncher_App.onCreate) already ran it.
        boolean atStart = false;
        // Scanning every started service makes the check independent of where My_bg_Service sits
        // among whatever else app start launched.
        for (Intent i : shadowOf(app).getAllStartedServices()) {
            atStart |= My_bg_Service.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(atStart);
        // Clearing the record lets getNextStartedService below see only the start caused by the
        // switch.
        shadowOf(app).clearStartedServices();

        ScreenLock_MainActivity main = Robolectric.buildActivity(ScreenLock_MainActivity.class).setup().get();
        assertTrue(main.screenLockSwitch.isChecked());
        main.screenLockSwitch.performClick();
        assertFalse(app.getSharedPreferences("screen", 0).getBoolean("screen_lock_service", true));
        assertEquals(My_bg_Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        main.screenLockSwitch.performClick();
        assertTrue(app.getSharedPreferences("screen", 0).getBoolean("screen_lock_service", false));
        assertEquals(My_bg_Service.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // My_bg_Service starts the lock service through the context the settings screen stored.
        ServiceController<My_bg_Service> bg = Robolectric.buildService(My_bg_Service.class).create().startCommand(0, 1);
        assertEquals(ScreenLock_LockscreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once this service is created, a screen-off opens the lock screen. It is destroyed only
        // at the end, so it is still alive during the switched-off screen-off below, where nothing
        // is shown.
        ServiceController<ScreenLock_LockscreenService> lock = Robolectric.buildService(ScreenLock_LockscreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(ScreenLock_LockScreenActivity.class.getName(), shown.getComponent().getClassName());
        // The lock screen is started from a service rather than an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that, so the flag must stay set.
        assertTrue((shown.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // In the default swipe mode exactly one activity is started, unlike PIN mode, which also
        // starts the PIN pad.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Switched off: a screen-off shows nothing; stopping My_bg_Service stops the lock service.
        main.screenLockSwitch.performClick();
        assertNull(screenOffStartsClass());
        assertEquals(My_bg_Service.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        bg.destroy();
        assertEquals(ScreenLock_LockscreenService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        lock.destroy();
    }

    @Test
    public void pinChoiceAsksForPinOnBack() {
        ScreenLock_MainActivity main = Robolectric.buildActivity(ScreenLock_MainActivity.class).setup().get();
        main.pinLockRadio.performClick();
        assertFalse(app.getSharedPreferences("lock_screen", 0).getBoolean("screen_lock_selected_is", true));
        assertFalse(main.swipeLockRadio.isChecked());

        // With PIN chosen, back opens a dialog instead of finishing. Its close button only
        // dismisses it, and a second back followed by its set-default button opens the PIN pad.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_close).performClick();
        assertFalse(dialog.isShowing());

        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_set_default).performClick();
        assertEquals(Set_PIN_LockScreenActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main.swipeLockRadio.performClick();
        assertTrue(app.getSharedPreferences("lock_screen", 0).getBoolean("screen_lock_selected_is", false));
        main.backButton.performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void clockShowsCurrentTime() throws Exception {
        ActivityController<ScreenLock_LockScreenActivity> c = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup();
        ScreenLock_LockScreenActivity lock = c.get();
        // Taking the time before and after the wait lets the check pass when the minute turns over
        // during it: the shown text must match the format of one of the two instants.
        Date before = new Date();
        // The clock texts may not be set when setup returns, so the test polls for up to about ten
        // seconds. It sleeps in real time and idles the main looper so that any posted update
        // runs.
        for (int i = 0; i < 1000 && lock.minText.getText().length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Date after = new Date();
        c.pause();
        String hour = DateFormat.is24HourFormat(lock) ? "HH" : "hh";
        String shown = lock.hourText.getText() + ":" + lock.minText.getText() + " " + lock.dayText.getText() + " " + lock.dateText.getText();
        String format = hour + ":mm EEEE MMMM d";
        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        assertTrue(shown, shown.equals(f.format(before)) || shown.equals(f.format(after)));
    }

    /**
     * Fakes a horizontal drag at half the bar's height: down at the centre, a move halfway to toX,
     * and up at toX. It then lets 300 ms of main-looper time pass so that any animation or posted
     * unlock step completes. For a bar 1000 wide, slide(bar, 700) goes down at 500, moves to 600
     * and lifts at 700.
     */
    private static void slide(View bar, float toX) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        float x = bar.getWidth() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (x + toX) / 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void swipeUnlocksInSwipeMode() {
        ScreenLock_LockScreenActivity lock = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup().get();
        View bar = lock.findViewById(R.id.unlock);
        assertTrue(bar.getWidth() > bar.getHeight());
        // Measured from the centre, 0.7 of the width is a slide of 0.2 of the width (200 of 1000),
        // which must not unlock. A slide to either edge is 0.5 of the width and must unlock, so
        // the unlock distance lies between these two.
        slide(bar, bar.getWidth() * 0.7f);
        assertFalse(lock.isFinishing());
        slide(bar, bar.getWidth());
        assertTrue(lock.isFinishing());

        // A fresh activity is needed because the first one is already finishing; sliding to x 0
        // shows that the left direction unlocks too.
        ScreenLock_LockScreenActivity left = Robolectric.buildActivity(ScreenLock_LockScreenActivity.class).setup().get();
        View leftBar = left.findViewById(R.id.unlock);
        slide(leftBar, 0);
        assertTrue(left.isFinishing());
    }

    @Test
    public void pinModeOnlyStoredPinUnlocks() {
        // PIN mode and the PIN 1234 are stored before the service is created, so the screen-off it
        // handles takes the PIN path.
        app.getSharedPreferences("lock_screen", 0).edit().putBoolean("screen_lock_selected_is", false).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("screen_lock_password", "1234").commit();
        ServiceController<ScreenLock_LockscreenService> service = Robolectric.buildService(ScreenLock_LockscreenService.class).create();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        // startActivities(pad, swipe screen): the swipe screen is on top (the shadow lists it last).
        assertEquals(ScreenLock_LockScreenActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The pad's own intent is kept so that the pad is built with the extras the service gave
        // it. Those extras make it an unlock pad rather than one for setting a PIN: forget stays
        // hidden and back does not close it.
        Intent padIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(Set_PIN_LockScreenActivity.class.getName(), padIntent.getComponent().getClassName());
        service.destroy();

        Set_PIN_LockScreenActivity pad = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class, padIntent).setup().get();
        assertEquals(View.GONE, pad.forgetText.getVisibility());
        type(pad, "1243");
        pad.doneText.performClick();
        assertEquals("Wrong PIN", pad.titleText.getText().toString());
        assertFalse(pad.isFinishing());
        pad.onBackPressed();
        assertFalse(pad.isFinishing());
        type(pad, "1234");
        pad.doneText.performClick();
        assertTrue(pad.isFinishing());
        assertEquals("1234", PreferenceManager.getDefaultSharedPreferences(app).getString("screen_lock_password", ""));
    }

    @Test
    public void settingPinStoresItAndForgetDropsIt() {
        Set_PIN_LockScreenActivity pad = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        assertEquals(View.GONE, pad.forgetText.getVisibility());
        // Erase removes the last digit, so 12, erase, 34 leaves 134, and three digits bring the
        // Enter 4 digits prompt. Adding 56 then stores 1345, so the pad keeps at most four digits
        // and drops the 6.
        type(pad, "12");
        pad.btnErase.performClick();
        type(pad, "34");
        pad.doneText.performClick();
        assertEquals("Enter 4 digits", pad.titleText.getText().toString());
        assertFalse(pad.isFinishing());
        type(pad, "56");
        pad.doneText.performClick();
        assertTrue(pad.isFinishing());
        assertEquals("1345", PreferenceManager.getDefaultSharedPreferences(app).getString("screen_lock_password", null));

        // A second pad, opened with a PIN now stored, shows forget; clicking it removes
        // screen_lock_password and hides forget again.
        Set_PIN_LockScreenActivity again = Robolectric.buildActivity(Set_PIN_LockScreenActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.forgetText.getVisibility());
        again.forgetText.performClick();
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("screen_lock_password", null));
        assertEquals(View.GONE, again.forgetText.getVisibility());
    }
}
