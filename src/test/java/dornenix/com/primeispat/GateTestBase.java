package dornenix.com.primeispat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import gatestub.Backend;

/** Runs each test against a fresh backend stand-in, with the camera app played by the test. */
@RunWith(RobolectricTestRunner.class)
public abstract class GateTestBase {
    protected Backend backend;
    protected Application app;

    @Before
    public void startBackend() throws IOException {
        backend = Backend.start(Paths.get(System.getProperty("stubs.dir", "stubs")));
        Global_Class.BASE_URL = backend.baseUrl();
        Global_Class.PHOTO_URL = backend.photoUrl();
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** FileProvider keeps its roots in a static cache, which would point at an earlier test's files folder. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Stores the seeded gate keeper's login, as the login screen does. */
    protected void storeLogin() {
        ShareUtils shareUtils = new ShareUtils(app);
        shareUtils.setStringData("MY_PRIF_USER_ID", "1");
        shareUtils.setStringData(Global_Class.MY_PRIF_LOGIN, "1");
    }

    /** Runs the main looper until the condition holds: backend answers arrive on it. */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Starts the activity that {@code from} asked for, checking its class. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a capture button and answers as the camera app: a JPEG into EXTRA_OUTPUT, RESULT_OK. */
    protected void takePhoto(Activity activity, View button) throws IOException {
        answerCamera(activity, openCamera(activity, button));
    }

    /** Taps a capture button; gives the capture request that the camera app gets. */
    protected ShadowActivity.IntentForResult openCamera(Activity activity, View button) {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        button.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the capture request, so that next() sees the screen after it
        return request;
    }

    /** The camera app's answer to a request: a JPEG into its EXTRA_OUTPUT, RESULT_OK to the (maybe recreated) screen. */
    protected static void answerCamera(Activity activity, ShadowActivity.IntentForResult request) throws IOException {
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null);
    }

    /** Points the app at a path where the stand-in answers every call with HTTP 404 and no body. */
    protected void failRequests() {
        Global_Class.BASE_URL = backend.photoUrl();
    }

    protected void answerRequests() {
        Global_Class.BASE_URL = backend.baseUrl();
    }

    /** Runs the main looper until no dialog is showing: the screens' loading dialogs close once their calls answer. */
    protected static void waitForAnswers() {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    /** Taps a button while every call gets an HTTP error; gives the toast shown once the call has answered. */
    protected String tapWithServerErrors(View button) {
        failRequests();
        ShadowToast.reset();
        button.performClick();
        waitForAnswers();
        answerRequests();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a screen while every call gets an HTTP error and lets its calls answer. */
    protected <T extends Activity> T openWithServerErrors(Class<T> type) {
        failRequests();
        ShadowToast.reset();
        T screen = Robolectric.buildActivity(type).setup().get();
        waitForAnswers();
        answerRequests();
        return screen;
    }

    /** Opens a screen and leaves it before its calls answer, then lets them fail, as when the user goes back at once. */
    protected void leaveBeforeAnswers(Class<? extends Activity> type) throws IOException {
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Global_Class.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/";
            Robolectric.buildActivity(type).setup().pause().stop().destroy();
        }
        waitForAnswers();
        answerRequests();
    }

    /** The texts of all visible TextViews under a view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
