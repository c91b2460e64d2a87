/*
 * Stand-in for the YouTube Android Player API, which no registry serves (on a phone it is a
 * service of the YouTube app): why a player could not be initialized. The stand-in player
 * never fails, so nothing here gives one.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    SERVICE_MISSING;

    /** A missing YouTube service is recovered from by installing it. */
    public boolean isUserRecoverableError() {
        return this == SERVICE_MISSING;
    }

    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
