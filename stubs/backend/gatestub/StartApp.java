package gatestub;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

import dornenix.com.primeispat.Global_Class;
import dornenix.com.primeispat.R;

/**
 * The start command (README): starts the backend stand-in, points the app at it and launches the
 * manifest's launcher activity under Robolectric, the host here, printing each screen that shows
 * and its texts; on the login screen it logs in with the seeded gate keeper. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start(Paths.get(System.getProperty("stubs.dir", "stubs")));
        Global_Class.BASE_URL = backend.baseUrl();
        Global_Class.PHOTO_URL = backend.photoUrl();
        Robolectric.setupContentProvider(PicassoProvider.class);
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("dornenix.com.primeispat");
        String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Activity screen = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).setup().get();
        for (int step = 0; step < 4 && screen != null; step++) {
            show(screen);
            if (screen.findViewById(R.id.btn_login) != null) {
                ((EditText) screen.findViewById(R.id.username)).setText("gatekeeper");
                ((EditText) screen.findViewById(R.id.password)).setText("gate@123");
                System.out.println("-- logging in as gatekeeper");
                screen.findViewById(R.id.btn_login).performClick();
                idle();
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            screen = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
        }
        backend.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    private static void show(Activity screen) {
        System.out.println("== Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String hint = text.getHint() == null ? "" : " (" + text.getHint() + ")";
            if (text.getText().length() > 0 || !hint.isEmpty()) {
                System.out.println("   " + view.getClass().getSimpleName() + ": " + text.getText() + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
