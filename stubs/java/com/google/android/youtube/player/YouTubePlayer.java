/*
 * Stand-in for the YouTube Android Player API, which no registry serves (on a phone it is a
 * service of the YouTube app): the player's interface, with the members that the app calls.
 */
package com.google.android.youtube.player;

import java.util.List;

public interface YouTubePlayer {

    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 1;

    void addFullscreenControlFlag(int controlFlag);

    void setShowFullscreenButton(boolean show);

    void setFullscreen(boolean fullscreen);

    void loadVideos(List<String> videoIds, int startIndex, int timeMillis);

    void setPlaylistEventListener(PlaylistEventListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult error);
    }

    interface PlaylistEventListener {
        void onPrevious();

        void onNext();

        void onPlaylistEnded();
    }
}
