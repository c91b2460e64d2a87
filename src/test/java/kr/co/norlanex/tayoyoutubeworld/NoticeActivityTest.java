/*
 * Checks the notice screen opened by the main screen's notice button. Its rows show each notice's
 * title and date in order, and a tap on a row toggles the row's body text and its more icon. A
 * second test nulls the app's notice first and checks that the notice is loaded again before the
 * list shows its three rows. noticeList finds the list as the view of the fragment_notice
 * fragment.
 */
package kr.co.norlanex.tayoyoutubeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoticeActivityTest {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void noticeButtonListsNoticesAndATapShowsTheBody() throws Exception {
        MainActivity main = AppStart.main();
        AppStart.click(main.findViewById(R.id.btn_notice));
        RecyclerView notices = noticeList(AppStart.follow(main));

        assertEquals(Arrays.asList("타이머 기능 안내", "새 시즌 업데이트", "앱 출시"), AppStart.texts(notices, R.id.text_title));
        assertEquals(Arrays.asList("2026-12-01", "2026-11-15", "2026-11-01"), AppStart.texts(notices, R.id.text_date));

        // The first tap opens the body and switches the icon to the detail drawable; the body
        // appears only after the looper runs, hence the wait.
        AppStart.click(notices.getChildAt(0));
        AppStart.idleUntil(() -> !AppStart.texts(notices, R.id.text_detail).isEmpty());
        assertEquals(Collections.singletonList("타이머 버튼으로 시청 시간을 정할 수 있습니다.\n시간이 다 되면 알림이 뜹니다."),
                AppStart.texts(notices, R.id.text_detail));
        assertEquals(R.drawable.icon_pororo_detail,
                shadowOf(notices.getChildAt(0).findViewById(R.id.image_more).getBackground()).getCreatedFromResId());

        // A second tap on the same row closes the body again and restores the more icon.
        AppStart.click(notices.getChildAt(0));
        AppStart.idleUntil(() -> AppStart.texts(notices, R.id.text_detail).isEmpty());
        assertTrue(AppStart.texts(notices, R.id.text_detail).isEmpty());
        assertEquals(R.drawable.icon_pororo_more,
                shadowOf(notices.getChildAt(0).findViewById(R.id.image_more).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aNullNoticeIsLoadedBeforeTheScreenOpens() throws Exception {
        MainActivity main = AppStart.main();
        main.myApplication.notice = null;
        AppStart.click(main.findViewById(R.id.btn_notice));
        RecyclerView notices = noticeList(AppStart.follow(main));

        // notice was null before the tap, so a non-null value here means the button loaded it
        // again.
        assertNotNull(main.myApplication.notice);
        assertEquals(3, notices.getChildCount());
    }

    private static RecyclerView noticeList(Activity notice) {
        assertTrue(notice instanceof NoticeActivity);
        return (RecyclerView) ((AppCompatActivity) notice).getSupportFragmentManager()
                .findFragmentById(R.id.fragment_notice).getView();
    }
}
