package kr.co.norlanex.tayoyoutubeworld;

import android.app.Activity;
import android.widget.Toast;

/**
 * The first back press asks for one more; a second press within two seconds finishes the activity.
 */
public class BackPressCloseHandler {

    private long backKeyPressedTime = 0;
    private Toast toast;
    private Activity activity;

    public BackPressCloseHandler(Activity context) {
        this.activity = context;
    }

    public void onBackPressed() {
        // Presses more than 2000 ms apart each only toast, e.g. presses at 0 and 2500 ms.
        if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
            backKeyPressedTime = System.currentTimeMillis();
            toast = Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        // The first press always toasts, so toast is set by now.
        toast.cancel();
        activity.finish();
    }
}
