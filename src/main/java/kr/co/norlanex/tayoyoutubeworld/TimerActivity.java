/*
 * Popup for choosing, starting or cancelling the sleep timer held in MyApplication. The arrows
 * step through five durations, confirm saves the chosen index to preferences and starts the timer,
 * cancel stops any running timer, and close just dismisses. Button backgrounds reflect whether a
 * timer is already running.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class TimerActivity extends AppCompatActivity {

    @Bind(R.id.text_time) TextView mText_time;
    @Bind(R.id.btn_confirm) Button mBtn_confrim;
    @Bind(R.id.btn_cancel) Button mBtn_cancel;
    /**
     * Parallel arrays where label i names minute value i. Both must keep five entries, because the
     * arrow handlers wrap at index 4.
     */
    String[] mDsptime = {"10min", "20min", "30min", "45min", "60min"};
    int[] mtime = {10, 20, 30, 45, 60};
    int mDefaultPosition = 0;
    SharedPreferences mPref;
    MyApplication myApplication;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_timer);
        ButterKnife.bind(this);

        mPref = getSharedPreferences("PREF", Activity.MODE_PRIVATE);
        // Restores the last confirmed index, which must lie in 0..4 since it indexes the label
        // array directly.
        mDefaultPosition = mPref.getInt("PREF_KEY_TIME_POSTION", mDefaultPosition);
        myApplication = (MyApplication) getApplicationContext();
        mText_time.setText(mDsptime[mDefaultPosition]);

        if (myApplication.isTimeSetting) {
            mBtn_confrim.setBackgroundResource(R.drawable.btn_popup);
            mBtn_cancel.setBackgroundResource(R.drawable.btn_popup_off);
        } else {
            mBtn_confrim.setBackgroundResource(R.drawable.btn_popup_off);
            mBtn_cancel.setBackgroundResource(R.drawable.btn_popup);
        }
    }

    @OnClick(R.id.btn_left) void leftClick() {
        // Steps back with wrap-around: from index 0 (10min) to 4 (60min).
        if (mDefaultPosition == 0) mDefaultPosition = 4;
        else mDefaultPosition--;
        mText_time.setText(mDsptime[mDefaultPosition]);
    }

    @OnClick(R.id.btn_right) void rightClick() {
        // Steps forward; from index 4 (60min) it wraps to 0 (10min).
        if (mDefaultPosition == 4) mDefaultPosition = 0;
        else mDefaultPosition++;
        mText_time.setText(mDsptime[mDefaultPosition]);
    }

    @OnClick(R.id.btn_close) void btnClose() {
        finish();
    }

    @OnClick(R.id.btn_cancel) void btnCancel() {
        // The shown index is not saved here, only on confirm.
        myApplication.setTimerCancel();
        finish();
    }

    @OnClick(R.id.btn_confirm) void btnConfirm() {
        SharedPreferences.Editor prefsPrivateEditor = mPref.edit();
        prefsPrivateEditor.putInt("PREF_KEY_TIME_POSTION", mDefaultPosition);
        prefsPrivateEditor.commit();

        // Minutes to milliseconds, e.g. 45 * 60 * 1000 = 2,700,000.
        int setTime = mtime[mDefaultPosition] * 60 * 1000;
        myApplication.setTimer(setTime);

        finish();
    }
}
