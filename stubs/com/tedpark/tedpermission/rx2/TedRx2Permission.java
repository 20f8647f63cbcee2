// Replacement for the Rx2 permission helper that WelcomeActivity calls, which no registry serves:
// it asks the system for runtime permissions, after a rationale dialog, and answers in a Single.
package com.tedpark.tedpermission.rx2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;

public class TedRx2Permission {

    private final Context context;
    private int rationaleTitle;
    private int rationaleMessage;
    private String[] permissions;

    private TedRx2Permission(Context context) {
        this.context = context;
    }

    public static TedRx2Permission with(Context context) {
        return new TedRx2Permission(context);
    }

    public TedRx2Permission setRationaleTitle(int rationaleTitle) {
        this.rationaleTitle = rationaleTitle;
        return this;
    }

    public TedRx2Permission setRationaleMessage(int rationaleMessage) {
        this.rationaleMessage = rationaleMessage;
        return this;
    }

    public TedRx2Permission setPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Single<Result> request() {
        return Single.create(emitter -> {
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                emitter.onSuccess(new Result(true));
                return;
            }
            // Unlike the library, which runs the request in an activity of its own and so works
            // from any Context, this stub shows the dialog on the given context and adds its
            // fragment there, so the context must be a FragmentActivity.
            new AlertDialog.Builder(context)
                    .setTitle(rationaleTitle)
                    .setMessage(rationaleMessage)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        RequestFragment fragment = new RequestFragment();
                        fragment.emitter = emitter;
                        fragment.permissions = permissions;
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commit();
                    })
                    .setOnCancelListener(dialog -> emitter.onSuccess(new Result(false)))
                    .show();
        });
    }

    public static class Result {

        private final boolean granted;

        Result(boolean granted) {
            this.granted = granted;
        }

        public boolean isGranted() {
            return granted;
        }
    }

    /** Headless fragment that asks the system and hands its answer to the emitter. */
    public static class RequestFragment extends Fragment {

        SingleEmitter<Result> emitter;
        String[] permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
            if (savedInstanceState == null) {
                requestPermissions(permissions, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onSuccess(new Result(granted));
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
