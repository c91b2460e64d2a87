/*
 * Checks the viewing timer. TimerActivity's choices step around in both directions; confirm saves
 * the chosen position to the PREF preferences and starts MyApplication's timer; close leaves a
 * running timer alone and cancel stops it. A second test sets a timer directly and waits for
 * MyApplication to start AlertActivity, whose close button finishes it.
 */
package kr.co.norlanex.tayoyoutubeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void timerStepsAroundItsChoicesAndConfirmStartsIt() throws Exception {
        MainActivity main = AppStart.main();
        TimerActivity timer = openTimer(main);
        TextView time = timer.mText_time;
        assertEquals("10min", time.getText().toString());

        // Left from the first choice, 10min, wraps to the last choice, 60min; right from there
        // wraps back to 10min.
        AppStart.click(timer.findViewById(R.id.btn_left));
        assertEquals("60min", time.getText().toString());
        AppStart.click(timer.findViewById(R.id.btn_right));
        assertEquals("10min", time.getText().toString());
        // One step right picks the second choice, which is stored as position 1 and shown as 20min
        // when the screen is reopened.
        AppStart.click(timer.findViewById(R.id.btn_right));
        AppStart.click(timer.findViewById(R.id.btn_confirm));

        assertTrue(timer.isFinishing());
        // PREF_KEY_TIME_POSTION holds the choice's position, not its minutes.
        assertEquals(1, timer.getSharedPreferences("PREF", Activity.MODE_PRIVATE).getInt("PREF_KEY_TIME_POSTION", 0));
        assertTrue(main.myApplication.isTimeSetting);

        // Reopened, it shows the saved choice; close leaves the timer, cancel stops it.
        timer = openTimer(main);
        assertEquals("20min", timer.mText_time.getText().toString());
        AppStart.click(timer.findViewById(R.id.btn_close));
        assertTrue(main.myApplication.isTimeSetting);
        timer = openTimer(main);
        AppStart.click(timer.findViewById(R.id.btn_cancel));
        assertFalse(main.myApplication.isTimeSetting);
    }

    @Test
    public void aTimerThatRunsOutOpensTheAlert() throws Exception {
        MyApplication app = AppStart.main().myApplication;
        app.setTimer(10);
        Intent[] alert = new Intent[1];
        // The application, not a screen, starts the alert, so the wait reads the application's
        // shadow.
        AppStart.idleUntil(() -> (alert[0] = shadowOf(app).getNextStartedActivity()) != null);

        assertNotNull(alert[0]);
        assertEquals(AlertActivity.class.getName(), alert[0].getComponent().getClassName());
        // Once the timer has run out, isTimeSetting is false again.
        assertFalse(app.isTimeSetting);
        Activity screen = AppStart.start(alert[0]);
        AppStart.click(screen.findViewById(R.id.btn_close));
        assertTrue(screen.isFinishing());
    }

    private static TimerActivity openTimer(MainActivity main) throws Exception {
        AppStart.click(main.findViewById(R.id.btn_timer));
        return (TimerActivity) AppStart.follow(main);
    }
}
