/*
 * Shows a short toast over the given activity in one call, so callers skip building the toast
 * themselves.
 */
package com.zenroTro.vacuumcleaner.common.recycel;

import android.app.Activity;
import android.widget.Toast;

public class AppUtils {

    public static void showShortToast(Activity context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
