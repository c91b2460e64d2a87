/*
 * Builds the playlist from one season held in MyApplication and logs each previous or next skip to
 * analytics. onCreate reads the content type, season and start index from the intent, picks
 * contentsProro when the type is 0 and contentsTayo otherwise, and turns each video URL into a
 * bare video id. onInitializationSuccess reads that id list, so it relies on onCreate having
 * filled it, and loads it starting at the chosen index. A separate counter, mCurrVideoPostion,
 * follows the player through the playlist listener so each current title can be looked up in the
 * same season list.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.Video;

/**
 *  Plays the videos of the selected season as a fullscreen YouTube playlist.
 */
public class FullscreenDemoActivity extends YouTubeFailureRecoveryActivity {

    private YouTubePlayerView playerView;
    private YouTubePlayer player;

    /**
     * These are filled from the intent in onCreate; mCurrVideoPostion starts at mVideoPosition and
     * then moves by one on each previous or next event.
     */
    int mContentType = 0;
    int mSeasonPosition = 0;
    int mVideoPosition = 0;
    int mCurrVideoPostion = 0;
    String mCategory = "";

    MyApplication myApplication;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fullscreen_demo);

        playerView = (YouTubePlayerView) findViewById(R.id.player);
        playerView.initialize(DeveloperKey.DEVELOPER_KEY, this);

        myApplication = (MyApplication) getApplicationContext();

        mContentType = getIntent().getIntExtra("contentType", 0);
        mSeasonPosition = getIntent().getIntExtra("seasonPosition", 0);
        mVideoPosition = getIntent().getIntExtra("videoPosition", 0);
        mCurrVideoPostion = mVideoPosition;
        Iterator<Video> videoitr = null;
        if(mContentType == 0) {
            videoitr = myApplication.contentsProro.fulllist.get(mSeasonPosition).list.iterator();
            mCategory = myApplication.contentsProro.fulllist.get(mSeasonPosition).category;
        }else{
            videoitr = myApplication.contentsTayo.fulllist.get(mSeasonPosition).list.iterator();
            mCategory = myApplication.contentsTayo.fulllist.get(mSeasonPosition).category;
        }
        mVideolist = new ArrayList<>();
        while(videoitr.hasNext()){
            // Stripping the watch prefix leaves the id the player takes, e.g. a url ending in
            // watch?v=abc becomes abc; a url in any other form passes through unchanged.
            mVideolist.add(videoitr.next().url.replace("https://www.youtube.com/watch?v=", ""));
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer youTubePlayer, boolean wasRestored) {
        this.player = youTubePlayer;
        youTubePlayer.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT);

        // Only a fresh start sets fullscreen, loads the list and attaches the listener; a restored
        // player keeps the state it already had.
        if (!wasRestored) {
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setFullscreen(true);
            // The list starts at mVideoPosition with an offset of 0 ms, so playlist index i is
            // entry i of the season list.
            youTubePlayer.loadVideos(mVideolist,mVideoPosition,0);
            youTubePlayer.setPlaylistEventListener(playlistEventListener);
        }
    }

    List<String> mVideolist;
    YouTubePlayer.PlaylistEventListener playlistEventListener = new YouTubePlayer.PlaylistEventListener() {
        @Override
        public void onPrevious() {
            // The counter mirrors the player's position, e.g. starting at 2, one previous makes it
            // 1 and the title comes from list entry 1.
            mCurrVideoPostion--;
            String videoTitle = "";
            if(mContentType == 0) {
                videoTitle = myApplication.contentsProro.fulllist.get(mSeasonPosition).list.get(mCurrVideoPostion).title;
            }else{
                videoTitle = myApplication.contentsTayo.fulllist.get(mSeasonPosition).list.get(mCurrVideoPostion).title;
            }
            //GA
            Tracker t = ((MyApplication) getApplication()).getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            t.send(new HitBuilders.EventBuilder()
                    .setCategory(mCategory)
                    .setAction("버튼클릭")
                    .setLabel(videoTitle)
                    .build());

            Log.d("onPrevious",mCurrVideoPostion+"###########"+mCategory+"###########"+videoTitle);
        }

        @Override
        public void onNext() {
            // This is the same lookup as onPrevious, one step forward, e.g. 2 becomes 3.
            mCurrVideoPostion++;
            String videoTitle = "";
            if(mContentType == 0) {
                videoTitle = myApplication.contentsProro.fulllist.get(mSeasonPosition).list.get(mCurrVideoPostion).title;
            }else{
                videoTitle = myApplication.contentsTayo.fulllist.get(mSeasonPosition).list.get(mCurrVideoPostion).title;
            }
            //GA
            Tracker t = ((MyApplication) getApplication()).getTracker(
                    MyApplication.TrackerName.APP_TRACKER);
            t.send(new HitBuilders.EventBuilder()
                    .setCategory(mCategory)
                    .setAction("버튼클릭")
                    .setLabel(videoTitle)
                    .build());
            Log.d("onNext",mCurrVideoPostion+"###########"+mCategory+"###########"+videoTitle);
        }

        @Override
        public void onPlaylistEnded() {
        }
    };

    @Override
    protected YouTubePlayer.Provider getYouTubePlayerProvider() {
        // The player view is the provider returned for the base class hook.
        return playerView;
    }
}
