package com.zenroTro.vacuumcleaner.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app store: the publisher's list of apps, or this app's own page.
 */
public class AndroidApp {

    private static final String PUBLISHER = "zenroTro";

    public static void goToStore(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + PUBLISHER)));
    }

    public static void goToApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
