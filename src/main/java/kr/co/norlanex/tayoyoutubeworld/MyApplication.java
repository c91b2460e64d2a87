/*
 * Holds app-wide state shared by screens: the loaded content and notice models, lazily built
 * analytics trackers, and one sleep timer. setTimer schedules a one-shot task that clears
 * isTimeSetting and opens AlertActivity when it fires. setTimerCancel stops the timer early, and
 * TimerActivity reads isTimeSetting to show which of the two states is active.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.norlanex.tayoyoutubeworld.model.Contents;
import kr.co.norlanex.tayoyoutubeworld.model.Notice;

public class MyApplication extends Application {

    public Contents contentsTayo;
    public Contents contentsProro;
    public Notice notice;
    // PRIVATE & PUBLIC: GA
    private static final String PROPERTY_ID = "UA-00000000-0";
    HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();
    // PRIVATE & PUBLIC: Timer
    public Boolean isTimeSetting = false;
    private Timer mTimer;

    // GA
    public enum TrackerName {
        APP_TRACKER, GLOBAL_TRACKER, ECOMMERCE_TRACKER,
    }

    /**
     * Builds each tracker on first request and caches it per enum value, so later calls return the
     * same instance; synchronized so concurrent callers share one. APP_TRACKER uses the property
     * id, GLOBAL_TRACKER one XML config, and any other value the ecommerse one.
     */
    synchronized Tracker getTracker(TrackerName trackerId) {
        if (!mTrackers.containsKey(trackerId)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            Tracker t;
            if (trackerId == TrackerName.APP_TRACKER) {
                t = analytics.newTracker(PROPERTY_ID);
            } else if (trackerId == TrackerName.GLOBAL_TRACKER) {
                t = analytics.newTracker(R.xml.global_tracker);
            } else {
                t = analytics.newTracker(R.xml.ecommerse_tracker);
            }

            mTrackers.put(trackerId, t);
        }
        return mTrackers.get(trackerId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    // Timer
    public void setTimer(int time) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        isTimeSetting = true;
        TimerTask mTask = new TimerTask() {
            @Override
            public void run() {
                isTimeSetting = false;
                Intent intent = new Intent(getApplicationContext(), AlertActivity.class);
                // Required because the activity is started from the application context, not from
                // an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.this.startActivity(intent);
            }
        };
        mTimer = new Timer();
        mTimer.schedule(mTask, time);
    }

    public void setTimerCancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        isTimeSetting = false;
    }
}
