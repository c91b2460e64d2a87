/*
 * Main screen that switches between the two video sets in MyApplication.contentsTayo and
 * contentsProro, shows a season list and a video list in two fragments, and opens the player,
 * notice, timer and store pages. mContentType and mSeasonPosition record the current selection.
 * The fragments report season and video clicks back through their listener interfaces, and a video
 * click sends both values with the video index to FullscreenDemoActivity, which looks the video up
 * again in MyApplication. A missing content set or notice is fetched from ApiClient on demand,
 * with the progress bar shown until the reply.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.Contents;
import kr.co.norlanex.tayoyoutubeworld.model.Notice;
import kr.co.norlanex.tayoyoutubeworld.model.Season;
import kr.co.norlanex.tayoyoutubeworld.model.Video;
import kr.co.norlanex.tayoyoutubeworld.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends AppCompatActivity implements
        SeasonFragment.OnSeasonFragmentInteractionListener,
        VideoFragment.OnVideoFragmentInteractionListener {
    SeasonFragment mSeasonFragment;
    VideoFragment mVideoFragment;
    @Bind(R.id.btn_tayo)
    Button mBtn_tayo;
    @Bind(R.id.btn_proro)
    Button mBtn_proro;
    MyApplication myApplication;
    @Bind(R.id.loding_progress)
    ProgressBar mLoding_progress;

    /**
     * 1 selects contentsTayo and 0 contentsProro, the same codes FullscreenDemoActivity reads from
     * the intent.
     */
    int mContentType = 1;   //default 타요
    int mSeasonPosition = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding comes first so the buttons and progress bar are set before any click or callback
        // uses them.
        ButterKnife.bind(this);
        backPressCloseHandler = new BackPressCloseHandler(this);
        myApplication = (MyApplication) getApplicationContext();

        // Both fragments come from the support fragment manager after setContentView; the season
        // fragment is refreshed on each content switch and the video fragment on each content or
        // season switch.
        mSeasonFragment = (SeasonFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_season);
        mVideoFragment = (VideoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_video);

        //GA
        Tracker t = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        t.setScreenName("메인화면");
        t.send(new HitBuilders.AppViewBuilder().build());
    }
    private BackPressCloseHandler backPressCloseHandler;

    /**
     * Back presses go to the handler made in onCreate; super.onBackPressed is not called here.
     */
    public void onBackPressed() {
        backPressCloseHandler.onBackPressed();
    }

    @OnClick(R.id.btn_proro)
    public void proroList() {
        // contentsProro is null when its load at the start failed, and is reloaded then too.
        if (myApplication.contentsProro == null || myApplication.contentsProro.fulllist == null) {
            mLoding_progress.setVisibility(View.VISIBLE);
            Call<Contents> proroContentCall = ApiClient.getInstance().getVideoList(2, 1);
            proroContentCall.enqueue(new Callback<Contents>() {
                @Override
                public void onResponse(Call<Contents> call, Response<Contents> response) {
                    // An error status or an empty reply has no body and counts as a failure.
                    if (response.body() == null) {
                        onFailure(call, null);
                        return;
                    }
                    myApplication.contentsProro = response.body();
                    // Content type, season and buttons change only after a successful reload, so a
                    // failed reload keeps the previous selection.
                    mContentType = 0;
                    mSeasonPosition = 0;
                    // The pressed button shows its on image and the other button its off image.
                    mBtn_proro.setBackgroundResource(R.drawable.btn_pororo_on);
                    mBtn_tayo.setBackgroundResource(R.drawable.btn_tayo_off);
                    mSeasonFragment.setContentSeason(mContentType);
                    // Throws if the reply has an empty fulllist.
                    mVideoFragment.setContentVideo(myApplication.contentsProro.fulllist.get(0));

                    mLoding_progress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Contents> call, Throwable t) {
                    mLoding_progress.setVisibility(View.GONE);
                }
            });
        } else {
            // The cached path makes the same switch as the reply handler, at once and with no
            // progress bar.
            mContentType = 0;
            mSeasonPosition = 0;
            mBtn_proro.setBackgroundResource(R.drawable.btn_pororo_on);
            mBtn_tayo.setBackgroundResource(R.drawable.btn_tayo_off);
            mSeasonFragment.setContentSeason(mContentType);
            mVideoFragment.setContentVideo(myApplication.contentsProro.fulllist.get(0));
        }
    }

    @OnClick(R.id.btn_tayo)
    public void tayoList() {
        // Unlike proroList, only fulllist is checked; contentsTayo itself is set by IntroActivity
        // before it opens this screen.
        if (myApplication.contentsTayo.fulllist == null) {
            mLoding_progress.setVisibility(View.VISIBLE);

            Call<Contents> tayoContentCall = ApiClient.getInstance().getVideoList(2, 2);
            tayoContentCall.enqueue(new Callback<Contents>() {
                @Override
                public void onResponse(Call<Contents> call, Response<Contents> response) {
                    if (response.body() == null) {
                        onFailure(call, null);
                        return;
                    }
                    myApplication.contentsTayo = response.body();
                    // This is the same switch as in proroList but with type 1, the tayo button on,
                    // the proro button off and the first contentsTayo season's videos.
                    mContentType = 1;
                    mSeasonPosition = 0;
                    mBtn_proro.setBackgroundResource(R.drawable.btn_pororo_off);
                    mBtn_tayo.setBackgroundResource(R.drawable.btn_tayo_on);
                    mSeasonFragment.setContentSeason(mContentType);
                    mVideoFragment.setContentVideo(myApplication.contentsTayo.fulllist.get(0));

                    mLoding_progress.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<Contents> call, Throwable t) {
                    mLoding_progress.setVisibility(View.GONE);
                }
            });
        } else {
            mContentType = 1;
            mSeasonPosition = 0;
            mBtn_proro.setBackgroundResource(R.drawable.btn_pororo_off);
            mBtn_tayo.setBackgroundResource(R.drawable.btn_tayo_on);
            mSeasonFragment.setContentSeason(mContentType);
            mVideoFragment.setContentVideo(myApplication.contentsTayo.fulllist.get(0));
        }
    }

    @OnClick(R.id.btn_notice)
    public void goNotice() {
        // The notice is fetched only when it is still null, as the intro leaves it after a failed
        // or empty load; a held notice opens NoticeActivity at once.
        if (myApplication.notice == null) {
            mLoding_progress.setVisibility(View.VISIBLE);
            Call<Notice> noticeCall = ApiClient.getInstance().getNotiList();
            noticeCall.enqueue(new Callback<Notice>() {
                @Override
                public void onResponse(Call<Notice> call, Response<Notice> response) {
                    if (response.body() == null) {
                        onFailure(call, null);
                        return;
                    }
                    // The notice is stored before NoticeActivity starts, so it is in MyApplication
                    // when that screen opens.
                    mLoding_progress.setVisibility(View.GONE);
                    myApplication.notice = response.body();
                    Intent intent = new Intent(MainActivity.this, NoticeActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onFailure(Call<Notice> call, Throwable t) {
                    // A failed fetch only hides the progress bar; no screen opens and notice stays
                    // null, so the next tap tries again.
                    mLoding_progress.setVisibility(View.GONE);
                }
            });
        } else {
            Intent intent = new Intent(this, NoticeActivity.class);
            startActivity(intent);
        }
    }

    //Analytics
    @Override
    protected void onStart() {
        super.onStart();
        // The start and stop reports are paired so analytics sees when this screen is visible.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    protected void onStop() {
        super.onStop();
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }



    //메인화면에서 버튼눌렀을때의 화면 전환
    @OnClick(R.id.btn_prorotv)
    public void goPororoTV() {
        //GA
        Tracker t = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        t.send(new HitBuilders.EventBuilder()
                .setCategory("타요TV 바로가기")
                .setAction("버튼클릭")
                .setLabel("타요TV 바로가기")
                .build());

        // The store app link is tried first; when no app handles it, ActivityNotFoundException
        // leads to the web store page.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=kr.co.norlanex.pororotv.global&hl=ko")));
        }catch (ActivityNotFoundException e){
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=kr.co.norlanex.pororotv.global&hl=ko")));
        }
    }
    //메인화면에서 버튼눌렀을때의 화면 전환
    @OnClick(R.id.btn_timer)
    public void openTimer() {
        // Opens the timer screen with no extras.
        Intent intent = new Intent(this, TimerActivity.class);
        startActivity(intent);
    }


    @Override
    public void onSeasonFragmentInteractionListener(Season item, int seasonPosition) {
        // The season index is kept so a later video click can tell FullscreenDemoActivity which
        // season to play; the video fragment gets the season to list its videos.
        mSeasonPosition = seasonPosition;
        mVideoFragment.setContentVideo(item);

    }
    @Override
    public void onVideoFragmentInteractionListener(Video item,String category, int position, List<Video> videoList) {
        //GA
        Tracker t = ((MyApplication) getApplication()).getTracker(
                MyApplication.TrackerName.APP_TRACKER);
        // The event uses the category given by the video fragment and the video title as its
        // label.
        t.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction("버튼클릭")
                .setLabel(item.title)
                .build());
        // Only indices travel in the intent, and FullscreenDemoActivity rebuilds the playlist from
        // MyApplication with them, so they must match the lists held there. For example,
        // contentsProro, season 1 and video 3 send 0, 1 and 3.
        Intent intent = new Intent(MainActivity.this, FullscreenDemoActivity.class);
        intent.putExtra("contentType",mContentType);
        intent.putExtra("seasonPosition",mSeasonPosition);
        intent.putExtra("videoPosition",position);
        startActivity(intent);
    }







    /**
     * Refreshes contentsProro without touching the UI; a failure or an error status is ignored.
     */
    void getProro(){
        // This sends the same 2, 1 request as proroList and IntroActivity.
        Call<Contents> proroContentCall = ApiClient.getInstance().getVideoList(2,1);
        proroContentCall.enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (response.body() != null) {
                    myApplication.contentsProro = response.body();
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {

            }
        });
    }

}
