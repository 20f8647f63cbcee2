/*
 * Robolectric tests of the two home activities and of MainActivity's exit rate dialog. For both
 * MainActivity and ActivityShow, tapImageAndBack walks from the image list to the show fragment
 * and back, checking the drawable picked by the tapped index. The rate tests read the "Rate"
 * preference after back is pressed. Submit opens the app's store page and stores 4, and Cancel
 * dismisses the dialog and stores 1. With 1 already stored, back stores 2 and shows no dialog.
 */
package com.zenroTro.vacuumcleaner.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.common.recycel.PrefUtils;
import com.zenroTro.vacuumcleaner.ui.BaseActivity;
import com.zenroTro.vacuumcleaner.ui.home.fragment.ImageFragment;
import com.zenroTro.vacuumcleaner.ui.home.fragment.ShowFragment;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void freshPrefs() throws Exception {
        // PrefUtils keeps its first Context for good; each test has a new application.
        Field instance = PrefUtils.class.getDeclaredField("_instance");
        instance.setAccessible(true);
        // The field is static, so the receiver passed is null.
        instance.set(null, null);
    }

    private static Fragment shown(BaseActivity activity) {
        // Fragment transactions commit asynchronously, so idling the main looper runs them before
        // the container is queried.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void tapImageAndBack(BaseActivity activity) {
        assertTrue(shown(activity) instanceof ImageFragment);
        // image2 is the second view, so index 1 is stored and ShowFragment should show
        // R.drawable.image2.
        shown(activity).getView().findViewById(R.id.image2).performClick();
        Fragment show = shown(activity);
        assertTrue(show instanceof ShowFragment);
        assertEquals(R.drawable.image2, shadowOf(((ImageView) show.getView()).getDrawable()).getCreatedFromResId());

        // Back must pop the show fragment rather than finish the activity, which the next two
        // checks confirm.
        activity.onBackPressed();
        assertTrue(shown(activity) instanceof ImageFragment);
        assertFalse(activity.isFinishing());
        // A second tap on a different image checks that the index is read again each time
        // ShowFragment is created.
        shown(activity).getView().findViewById(R.id.image1).performClick();
        assertEquals(R.drawable.image1, shadowOf(((ImageView) shown(activity).getView()).getDrawable()).getCreatedFromResId());
    }

    private static int rate() {
        return PrefUtils.getInstance(RuntimeEnvironment.getApplication()).getRate("Rate", 0);
    }

    /**
     * With no rate stored, the tests expect back to open the rate dialog instead of finishing at
     * once.
     */
    private static Dialog backToRateDialog(MainActivity activity) {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void mainActivitySwapsFragmentsAndBackReturnsToImages() {
        tapImageAndBack(Robolectric.setupActivity(MainActivity.class));
    }

    @Test
    public void activityShowSwapsFragmentsAndBackReturnsToImages() {
        tapImageAndBack(Robolectric.setupActivity(ActivityShow.class));
    }

    @Test
    public void rateDialogSubmitOpensAppPageAndStoresFour() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        backToRateDialog(activity).findViewById(R.id.btnSubmit).performClick();
        assertEquals("market://details?id=com.zenroTro.vacuumcleaner",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(4, rate());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogCancelDismissesAndStoresOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = backToRateDialog(activity);
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, rate());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterCancelCountsUpWithoutDialog() {
        // Stored before setup, so the activity starts with the value a previous Cancel would have
        // left.
        PrefUtils.getInstance(RuntimeEnvironment.getApplication()).setRate("Rate", 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        // Null means no dialog was shown at any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, rate());
        assertTrue(activity.isFinishing());
    }
}
