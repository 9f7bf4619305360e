package com.raltevex.work;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raltevex.lib_base.view.CodeV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README "Start the app": mvn test -Dtest=StartApp; left out of the plain test run by pom.xml).
 * Starts the stand-in server and stores its address as the app's base URL in the app's own preferences file, as a
 * device that ran the app before holds it; then starts the app as Android does: the Application from the manifest
 * (BaseApp, which applies the stored base URL) and the launcher activity. It follows splash, login (seed user
 * zhangsan) and home, and saves a screenshot of each screen to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    private static final String PACKAGE = "com.raltevex.work";
    private static final File SCREENS = new File("target/screens");

    private StandInServer server;

    @Before
    public void startServer() throws IOException {
        server = StandInServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        // Written before the Application exists (lazy application): BaseApp.onCreate finds them stored.
        storePreferences("<string name=\"spBaseHttp\">" + server.baseUrl() + "</string>\n"
                + "<int name=\"isFirst\" value=\"1\" />\n");
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        assertNotNull("no launcher activity", launcher);

        Activity splash = open(launcher);
        screenshot(splash, "1-splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Activity login = open(nextStarted(app));
        assertEquals("com.raltevex.work.ui.main.LoginActivity", login.getClass().getName());
        waitFor(() -> login.findViewById(R.id.mRlSelectCompany).getVisibility() == View.VISIBLE);
        login.findViewById(R.id.mRlSelectCompany).performClick();
        idle();
        pickFirstRow(ShadowDialog.getLatestDialog().findViewById(R.id.mRvList));
        ((TextView) login.findViewById(R.id.mEtUserName)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.mEtPassword)).setText("123456");
        ((TextView) login.findViewById(R.id.mEtCode)).setText(CodeV.getInstance().getCode());
        login.findViewById(R.id.mChecckAgreement).performClick();
        idle();
        screenshot(login, "2-login");
        login.findViewById(R.id.mBtnLogin).performClick();
        waitFor(login::isFinishing);

        Activity home = open(nextStarted(app));
        assertEquals(MainActivity.class, home.getClass());
        TextView name = home.findViewById(R.id.mTvName);
        waitFor(() -> "张三".contentEquals(name.getText())
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing()));
        screenshot(home, "3-home");
        System.out.println("Screens saved to " + SCREENS.getAbsolutePath());
    }

    /** The app's preferences file (SharePreUtils: "config") in its data directory, as Android keeps it. */
    private static void storePreferences(String entries) throws IOException {
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(dir);
        String xml = "<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n" + entries + "</map>\n";
        Files.write(dir.resolve("config.xml"), xml.getBytes(StandardCharsets.UTF_8));
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static Intent nextStarted(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** The company rows act on touch: a finger down and up on the first one. */
    private static void pickFirstRow(androidx.recyclerview.widget.RecyclerView list) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        long now = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // state animations (the checkbox's tick) shown at their end, as a screen at rest shows them
        root.jumpDrawablesToCurrentState();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        SCREENS.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on background threads). */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }
}
