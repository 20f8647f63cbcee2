/*
 * Robolectric tests of WelcomeActivity: its bound views and labels, the store intent behind the
 * "More apps" link, and both outcomes of the Start button's camera permission check. Clicks go
 * through click(), which idles the main looper after each one. The denial test answers the
 * recorded permission request by hand, because Robolectric only records the request and shows no
 * system prompt.
 */
package com.zenroTro.vacuumcleaner.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own created, started and
     * resumed activity.
     */
    private final WelcomeActivity activity = Robolectric.setupActivity(WelcomeActivity.class);

    private void click(View view) {
        view.performClick();
        // Lets ButterKnife's debouncing listener take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchShowsTheBoundLinkAndStartButton() {
        // Confirms that the manifest makes WelcomeActivity the launcher entry.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals("More apps", activity.mTvMoreApp.getText().toString());
        assertEquals("Start", activity.mBtnStart.getText().toString());
        // Identity check: the bound field must be the very view inside the inflated layout.
        assertTrue(activity.mTvMoreApp == activity.findViewById(R.id.text_more_app));
    }

    @Test
    public void linkOpensThePublishersAppsInTheStore() {
        click(activity.mTvMoreApp);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://search?q=pub:zenroTro", intent.getDataString());
    }

    @Test
    public void startWithCameraGrantedOpensMainActivity() {
        // With the permission already granted, the request succeeds at once and no rationale
        // dialog appears.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(activity.mBtnStart);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startDeniedShowsRationaleThenToast() {
        click(activity.mBtnStart);
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Camera permission", shadowOf(rationale).getTitle().toString());
        // OK on the rationale adds the headless fragment whose system request is read back below.
        click(rationale.getButton(AlertDialog.BUTTON_POSITIVE));

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Passing back the recorded request code lets FragmentActivity route the result to the
        // fragment that asked, and that fragment emits the denial.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("You need permission to perform this action.", ShadowToast.getTextOfLatestToast());
        // A denial keeps the user on this screen instead of moving on.
        assertFalse(activity.isFinishing());
    }
}
