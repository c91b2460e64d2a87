/*
 * Opens the notice screen; onCreate sets only the layout, so everything this screen shows comes
 * from activity_notice.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Hosts NoticeFragment, which lists MyApplication.notice.
 */
public class NoticeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
    }
}
