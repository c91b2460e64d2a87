package kr.co.norlanex.tayoyoutubeworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import kr.co.norlanex.tayoyoutubeworld.model.Season;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void mainScreenListsTayoSeasonsAndTheFirstSeasonsVideos() throws Exception {
        MainActivity main = AppStart.main();
        RecyclerView videos = main.mVideoFragment.mRecyclerView;

        assertEquals(Arrays.asList("타요 시즌1", "타요 시즌2"), AppStart.texts(main.mSeasonFragment.mRecyclerView, R.id.text_season));
        assertEquals(Arrays.asList("타요 1화 첫 운행", "타요 2화 비 오는 날", "타요 3화 새 친구 로기", "타요 4화 세차하는 날"),
                AppStart.texts(videos, R.id.text_title));
        // Only one shown row has a text_season_ccopy view, so the season's copy text is collected
        // once.
        assertEquals(Arrays.asList("꼬마버스 타요의 첫 번째 이야기"), AppStart.texts(videos, R.id.text_season_ccopy));
        // The footer is the last row and takes all three columns.
        assertEquals(5, videos.getAdapter().getItemCount());
        // Position 4 comes after the four videos, so it is the footer and spans three columns;
        // position 3, the last video, spans one.
        assertEquals(3, ((GridLayoutManager) videos.getLayoutManager()).getSpanSizeLookup().getSpanSize(4));
        assertEquals(1, ((GridLayoutManager) videos.getLayoutManager()).getSpanSizeLookup().getSpanSize(3));

        ImageView thumbnail = videos.getChildAt(0).findViewById(R.id.image_thumbnail);
        // The thumbnail is set only after the screen opens, so the looper runs until a drawable
        // appears.
        AppStart.idleUntil(() -> thumbnail.getDrawable() != null);
        assertNotNull(thumbnail.getDrawable());
    }

    @Test
    public void setButtonsSwitchBothListsAndReloadANullSet() throws Exception {
        MainActivity main = AppStart.main();
        // As a failed Proro load at the start leaves it.
        main.myApplication.contentsProro = null;

        // With contentsProro null, the tap has to load the set from the server again, so the test
        // waits until mContentType reaches 0 before it reads the lists.
        AppStart.click(main.mBtn_proro);
        AppStart.idleUntil(() -> main.mContentType == 0);
        assertEquals(Arrays.asList("뽀로로 시즌1", "뽀로로 시즌2"), AppStart.texts(main.mSeasonFragment.mRecyclerView, R.id.text_season));
        assertEquals(Arrays.asList("뽀로로 1화 눈썰매", "뽀로로 2화 얼음낚시", "뽀로로 3화 눈사람"),
                AppStart.texts(main.mVideoFragment.mRecyclerView, R.id.text_title));
        // getCreatedFromResId tells which drawable resource each button's background came from, so
        // on and off states are checked by resource id.
        assertEquals(R.drawable.btn_pororo_on, shadowOf(main.mBtn_proro.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_tayo_off, shadowOf(main.mBtn_tayo.getBackground()).getCreatedFromResId());
        // The progress view is hidden again once the reload has finished.
        assertEquals(View.GONE, main.mLoding_progress.getVisibility());

        AppStart.click(main.mBtn_tayo);
        AppStart.idleUntil(() -> main.mContentType == 1);
        assertEquals(Arrays.asList("타요 시즌1", "타요 시즌2"), AppStart.texts(main.mSeasonFragment.mRecyclerView, R.id.text_season));
        assertEquals(R.drawable.btn_pororo_off, shadowOf(main.mBtn_proro.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.btn_tayo_on, shadowOf(main.mBtn_tayo.getBackground()).getCreatedFromResId());
    }

    @Test
    public void aFailedReloadKeepsTheSetShown() throws Exception {
        MainActivity main = AppStart.main();
        // Nulling only fulllist still makes the Proro tap start a load, as the progress that is
        // visible right after the click shows.
        main.myApplication.contentsProro.fulllist = null;
        server.after();

        // performClick without idling, so the progress view is checked while the request is still
        // pending.
        main.mBtn_proro.performClick();
        assertEquals(View.VISIBLE, main.mLoding_progress.getVisibility());
        AppStart.idleUntil(() -> main.mLoding_progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, main.mLoding_progress.getVisibility());
        // mContentType stays 1, the Tayo set, when the reload cannot reach the server.
        assertEquals(1, main.mContentType);
        assertEquals(R.drawable.btn_tayo_on, shadowOf(main.mBtn_tayo.getBackground()).getCreatedFromResId());
        assertEquals(Arrays.asList("타요 시즌1", "타요 시즌2"), AppStart.texts(main.mSeasonFragment.mRecyclerView, R.id.text_season));
    }

    @Test
    public void anErrorStatusOnReloadKeepsBothSets() throws Exception {
        MainActivity main = AppStart.main();
        main.myApplication.contentsProro.fulllist = null;
        main.myApplication.contentsTayo.fulllist = null;
        // This time the server answers with an error status rather than refusing the connection;
        // both sets must still stay non-null.
        server.fail("/getVideoList.php");

        AppStart.click(main.mBtn_proro);
        AppStart.idleUntil(() -> main.mLoding_progress.getVisibility() == View.GONE);
        assertEquals(1, main.mContentType);
        assertNotNull(main.myApplication.contentsProro);

        // Tayo's fulllist is null too, so this tap also tries a reload that gets the error status.
        AppStart.click(main.mBtn_tayo);
        AppStart.idleUntil(() -> main.mLoding_progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, main.mLoding_progress.getVisibility());
        assertNotNull(main.myApplication.contentsTayo);
        assertEquals(Arrays.asList("타요 시즌1", "타요 시즌2"), AppStart.texts(main.mSeasonFragment.mRecyclerView, R.id.text_season));
    }

    @Test
    public void seasonTapHighlightsItAndShowsItsVideos() throws Exception {
        MainActivity main = AppStart.main();
        RecyclerView seasons = main.mSeasonFragment.mRecyclerView;

        AppStart.click(seasons.getChildAt(1));
        AppStart.idleUntil(() -> AppStart.texts(main.mVideoFragment.mRecyclerView, R.id.text_title).size() == 3);
        assertEquals(Arrays.asList("타요 시즌2 1화 소풍", "타요 시즌2 2화 고장 난 가니", "타요 시즌2 3화 밤길 운행"),
                AppStart.texts(main.mVideoFragment.mRecyclerView, R.id.text_title));
        assertEquals(1, main.mSeasonPosition);
        // Unselected rows take #eeeeee and the selected row takes #fee300.
        assertEquals(Color.parseColor("#eeeeee"), ((ColorDrawable) seasons.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.parseColor("#fee300"), ((ColorDrawable) seasons.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void storeShortcutOpensTheStoreAppOrElseTheWebPage() throws Exception {
        MainActivity main = AppStart.main();
        // With checkActivities(true), startActivity fails for any intent that no activity
        // resolves, so only the URIs that canOpen registers can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the web page resolves, so the shortcut falls back to the https address.
        canOpen("https://play.google.com/store/apps/details?id=kr.co.norlanex.pororotv.global&hl=ko");

        AppStart.click(main.findViewById(R.id.btn_prorotv));
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());

        // Once the market scheme also resolves, the shortcut prefers it.
        canOpen("market://details?id=kr.co.norlanex.pororotv.global&hl=ko");
        AppStart.click(main.findViewById(R.id.btn_prorotv));
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    private static void canOpen(String uri) {
        // A made-up activity that the package manager returns for exactly this VIEW intent.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "store.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void backPressedTwiceClosesTheMainScreen() throws Exception {
        MainActivity main = AppStart.main();

        // The first press only shows the toast; the second comes within BackPressCloseHandler's
        // two seconds, so it finishes the screen.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void anEmptySeasonHasOnlyItsFooter() {
        Season season = new Season();
        season.list = new ArrayList<>();
        // A season with no videos still gets the footer row, whose view type is 2.
        VideoSampleAdapter adapter = new VideoSampleAdapter(season, null, RuntimeEnvironment.getApplication());

        assertEquals(1, adapter.getItemCount());
        assertEquals(2, adapter.getItemViewType(0));
    }
}
