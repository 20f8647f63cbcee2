/*
 * Entry screen that preloads an interstitial ad, links to the store, and gates the main screen
 * behind the camera permission. The ad is loaded on create and reloaded whenever it closes. The
 * start button asks for the camera permission through an Rx flow. When it is granted, the screen
 * starts MainActivity, shows the ad if one is ready, and finishes itself. The subscription is kept
 * in a CompositeDisposable that is disposed in onDestroy.
 */
package com.zenroTro.vacuumcleaner.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.ui.home.MainActivity;
import com.zenroTro.vacuumcleaner.utils.AndroidApp;
import com.tedpark.tedpermission.rx2.TedRx2Permission;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class WelcomeActivity extends AppCompatActivity {

    @BindView(R.id.text_more_app)
    TextView mTvMoreApp;
    @BindView(R.id.btn_start)
    Button mBtnStart;
    private InterstitialAd mInterstitialAd;
    private CompositeDisposable compositeDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wellcome_screen);
        ButterKnife.bind(this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloading after close means a fresh ad is ready for the next show.
                loadInterstitial();
            }

        });
        loadInterstitial();

        // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24; older
        // devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            mTvMoreApp.setText(Html.fromHtml(getString(R.string.more_app), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTvMoreApp.setText(Html.fromHtml(getString(R.string.more_app)));
        }
        compositeDisposable = new CompositeDisposable();
    }

    @OnClick(R.id.text_more_app)
    public void text_more_app(){
        AndroidApp.goToStore(this);
    }

    @OnClick(R.id.btn_start)
    public void btn_start(){
        Disposable disposable = TedRx2Permission.with(this)
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setPermissions(Manifest.permission.CAMERA)
                .request()
                .subscribe(tedPermissionResult -> {
                    // On grant the main screen is started first, then the ad is shown over it,
                    // then this screen finishes so back does not return here.
                    if (tedPermissionResult.isGranted()) {
                        startActivity(new Intent(this, MainActivity.class));
                        showInterstitial();
                        finish();
                    } else {
                        Toast.makeText(this, "You need permission to perform this action.", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {});
        // Tracking the subscription lets onDestroy cancel a pending permission callback that would
        // otherwise reach a finished activity.
        compositeDisposable.add(disposable);
    }

    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            // If the ad is not ready yet, the call only starts loading and nothing is shown this
            // time.
            loadInterstitial();
        }
    }

    private void loadInterstitial() {
        // This guard prevents a second request while one is in flight or an ad is already waiting.
        if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    protected void onDestroy() {
        if(!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
