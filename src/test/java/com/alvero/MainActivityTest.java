/*
 * Robolectric tests that drive MainActivity through launch, the bottom navigation, the double back
 * press exit and the chain of permission requests, on a 360 by 640 dp xhdpi screen. The permission
 * test answers each pending request itself through answer, which feeds a result into the activity
 * the way the platform would, so each next step of the chain can be checked in turn.
 */
package com.alvero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

/**
 * Native graphics mode lets the launcher test draw the real view tree into a bitmap and save it as
 * a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    /**
     * Starts the app as the launcher does and writes the first screen to target/start-screen.png.
     */
    @Test
    public void launcherStartsOnHome() throws Exception {
        // The intent comes from the package manager, so the test fails at the null check if the
        // manifest declares no launcher entry for the package.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.alvero");
        assertNotNull(launch);
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().visible().get();
        // Runs whatever was posted to the main looper during setup, so the action bar title and
        // views set by that work are in place before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals("Home", String.valueOf(activity.getSupportActionBar().getTitle()));
        assertNotNull(activity.findViewById(R.id.ll_print_image));
        assertNotNull(activity.findViewById(R.id.ll_print_file));

        View root = activity.getWindow().getDecorView();
        // createBitmap throws for a zero width or height, so the decor view must already be laid
        // out by this point.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or FileOutputStream throws and the test fails.
        try (FileOutputStream out = new FileOutputStream(new File("target", "start-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void bottomItemOpensOtherAndTitleFollows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.navigation_notifications).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Other", String.valueOf(activity.getSupportActionBar().getTitle()));
        assertNotNull(activity.findViewById(R.id.ly_setting_driver));
    }

    @Test
    public void secondBackWithinTwoSecondsFinishesEveryActivity() {
        // A second MainActivity set up earlier; asserting that it finishes too shows the exit
        // reaches activities other than the one that got the key.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed and only shows the toast; the activity stays open.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("Press again to exit the program", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // A second press straight after, well inside two seconds, ends the app instead of showing
        // the toast again.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(activity.isFinishing());
        assertTrue(first.get().isFinishing());
    }

    @Test
    public void permissionChainAsksTwoThenThreeThenOneThenStorage() {
        // A device has a shared storage volume, and the app has no all-files access yet.
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        // Putting the all-files access op into MODE_ERRORED leaves the app without that access, so
        // the chain ends by opening the settings screen, as asserted below.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ERRORED);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Code 2 is the first request the activity makes on setup; each denial below moves the
        // chain on by one step.
        assertEquals(2, shadow.getLastRequestedPermission().requestCode);

        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(3, shadow.getLastRequestedPermission().requestCode);

        answer(activity, PackageManager.PERMISSION_DENIED);
        // After codes 2 and 3 are denied, code 1 asks for fine and coarse location together.
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));

        answer(activity, PackageManager.PERMISSION_DENIED);
        // When location is denied too, the last step is not a permission request but the all-files
        // access settings screen, started for a result with code 4.
        ShadowActivity.IntentForResult storage = shadow.getNextStartedActivityForResult();
        assertEquals(4, storage.requestCode);
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, storage.intent.getAction());

        // With foreground location granted, background location is asked alone.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // A fresh activity restarts the chain; two denials pass codes 2 and 3, and with foreground
        // location already held, code 1 carries only the background permission.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadow = shadowOf(activity);
        answer(activity, PackageManager.PERMISSION_DENIED);
        answer(activity, PackageManager.PERMISSION_DENIED);
        assertEquals(1, shadow.getLastRequestedPermission().requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions));
    }

    /**
     * Answers the pending permission request as the system does, every permission with result.
     */
    public static void answer(Activity activity, int result) {
        // Only the latest request is answered, with the same result for every permission in it.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // dispatchRequestPermissionsResult is a hidden Activity method, so it is reached by
        // reflection; it unpacks these two extras and passes them to the activity's permission
        // result handling.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, request.requestCode), ClassParameter.from(Intent.class, data));
    }
}
