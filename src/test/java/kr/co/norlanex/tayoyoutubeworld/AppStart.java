package kr.co.norlanex.tayoyoutubeworld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import contentserver.ContentServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the phone's launcher would and follows it from screen to screen. */
class AppStart {

    /** The content server's stand-in, running for each test (after() stops it sooner). */
    static class Server extends ExternalResource {
        private HttpServer server;

        @Override
        protected void before() throws Throwable {
            server = ContentServer.start();
        }

        @Override
        protected void after() {
            // A delay of 0 stops at once, without waiting for open exchanges.
            server.stop(0);
        }

        /** From now on requests for this path get an error status and no body. */
        void fail(String path) {
            // createContext throws IllegalArgumentException for a path that is already registered.
            // A longer path wins over a shorter prefix context.
            server.createContext(path, exchange -> {
                // A length of -1 sends no body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            });
        }
    }

    /** Runs the main looper, as the phone would, until done holds or ten seconds have passed. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // The check comes first, so a condition that already holds idles nothing. At ten seconds
        // this returns without failing.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 100 ms; the sleep lets request threads
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** A tap, then the main looper runs: ButterKnife takes taps again only after that. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Opens the screen that from starts, once it has started one. */
    static Activity follow(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        // An array because the lambda can only capture effectively final locals.
        // getNextStartedActivity removes the intent it returns.
        idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : start(next[0]);
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // Only explicit intents work here; an intent without a component throws.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The app's start: IntroActivity's loads, then the main screen. */
    static MainActivity main() throws Exception {
        return (MainActivity) follow(launch());
    }

    /** The texts of the views with this id in the rows that a list shows, in order. */
    static List<String> texts(ViewGroup list, int id) {
        List<String> texts = new ArrayList<>();
        // getChildCount counts only the rows laid out now, not the whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }
}
