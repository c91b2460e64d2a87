package kr.co.norlanex.tayoyoutubeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void startLoadsNoticeAndBothSetsThenOpensMain() throws Exception {
        Activity intro = AppStart.launch();
        assertTrue(intro instanceof IntroActivity);
        Activity main = AppStart.follow(intro);
        assertTrue(main instanceof MainActivity);

        MyApplication app = (MyApplication) main.getApplication();
        assertEquals("타이머 기능 안내", app.notice.list.get(0).title);
        assertEquals("뽀로로 시즌1", app.contentsProro.fulllist.get(0).category);
        assertEquals("타요 시즌1", app.contentsTayo.fulllist.get(0).category);
    }

    @Test
    public void withNoServerShowsTheFailureAndStays() throws Exception {
        // Stopping the server before launch leaves every request unable to connect.
        server.after();
        showsTheFailureAndStays();
    }

    @Test
    public void anErrorStatusForTheSetsShowsTheFailureAndStays() throws Exception {
        server.fail("/getVideoList.php");
        showsTheFailureAndStays();
    }

    private static void showsTheFailureAndStays() throws Exception {
        Activity intro = AppStart.launch();
        TextView info = intro.findViewById(R.id.text_info);
        // The failure text appears only after launch returns, so the looper runs until it shows or
        // ten seconds pass.
        AppStart.idleUntil(() -> info.getText().toString().contains("실패"));

        assertEquals("컨텐츠 로딩이 실패했습니다. 앱을 재실행 주세요.", info.getText().toString());
        // Null means IntroActivity started no activity, so the user stays on the intro screen.
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
