package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here (not a test): starts the content server's stand-in, launches the app as the
 * phone's launcher would, follows it into the main screen and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Rule
    public AppStart.Server server = new AppStart.Server();

    @Test
    public void launch() throws Exception {
        MainActivity main = AppStart.main();
        System.out.println("Main screen:");
        // android.R.id.content holds the activity's own layout.
        print(main.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Skips INVISIBLE and GONE views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Checked before ViewGroup, so buttons, being TextViews, print their labels.
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
