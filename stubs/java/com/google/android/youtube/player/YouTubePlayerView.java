/*
 * Stand-in for the YouTube Android Player API, which no registry serves (on a phone it is a
 * service of the YouTube app): in place of video, the view shows the id of the video that its
 * player plays.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Like the real service, answers after initialize has returned. */
    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubePlayerView.this, new Player(), false);
            }
        });
    }

    private class Player implements YouTubePlayer {
        @Override
        public void addFullscreenControlFlag(int controlFlag) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void loadVideos(List<String> videoIds, int startIndex, int timeMillis) {
            setText(videoIds.get(startIndex));
        }

        /**
         * The listener is dropped, so no playlist events fire, unlike the real player.
         */
        @Override
        public void setPlaylistEventListener(PlaylistEventListener listener) {
        }
    }
}
