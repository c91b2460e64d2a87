/*
 * Follows a video tap into the player screen. The second season's second video opens
 * FullscreenDemoActivity with the set, season and video positions and that season's id list. The
 * player shows that video's id, and the playlist's next event logs the following title.
 */
package kr.co.norlanex.tayoyoutubeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FullscreenDemoActivityTest {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void aVideoTapPlaysItsSeasonFromThatVideo() throws Exception {
        MainActivity main = AppStart.main();
        // Child 1 is the second Tayo season, because Tayo is the set shown at start.
        AppStart.click(main.mSeasonFragment.mRecyclerView.getChildAt(1));
        AppStart.click(main.mVideoFragment.mRecyclerView.getChildAt(1));
        FullscreenDemoActivity player = (FullscreenDemoActivity) AppStart.follow(main);

        assertEquals(1, player.mContentType);
        assertEquals(1, player.mSeasonPosition);
        assertEquals(1, player.mVideoPosition);
        assertEquals(Arrays.asList("tayoS2e01xx", "tayoS2e02xx", "tayoS2e03xx"), player.mVideolist);
        TextView view = player.findViewById(R.id.player);
        AppStart.idleUntil(() -> view.getText().length() > 0);
        assertEquals("tayoS2e02xx", view.getText().toString());

        player.playlistEventListener.onNext();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("onNext");
        assertTrue(logs.get(logs.size() - 1).msg.endsWith("타요 시즌2 3화 밤길 운행"));
    }
}
