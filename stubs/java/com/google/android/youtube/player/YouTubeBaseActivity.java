/*
 * Stand-in for the YouTube Android Player API, which no registry serves (on a phone it is a
 * service of the YouTube app): the base activity of a player screen, a plain Activity here.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
