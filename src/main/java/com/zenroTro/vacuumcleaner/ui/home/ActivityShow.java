/*
 * Hosts two fragments that swap in one container and asks for an app rating on exit. onCreate
 * builds both fragments once, shows the image fragment and reads the stored "Rate" counter.
 * showShowFragment and showImageFragment replace the container and record which one is visible in
 * noFragment. onBackPressed uses that field to step back from the show fragment, and otherwise
 * uses the rate counter to choose between opening the dialog and finishing.
 */
package com.zenroTro.vacuumcleaner.ui.home;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.common.OnFragmentInteractionListener;
import com.zenroTro.vacuumcleaner.common.recycel.PrefUtils;
import com.zenroTro.vacuumcleaner.ui.BaseActivity;
import com.zenroTro.vacuumcleaner.ui.BaseFragment;
import com.zenroTro.vacuumcleaner.ui.home.fragment.ImageFragment;
import com.zenroTro.vacuumcleaner.ui.home.fragment.ShowFragment;
import com.zenroTro.vacuumcleaner.ui.home.interfaces.OnFragmentShowClickListener;
import com.zenroTro.vacuumcleaner.utils.AndroidApp;

import java.util.ArrayList;

public class ActivityShow extends BaseActivity implements OnFragmentShowClickListener, OnFragmentInteractionListener {

    /**
     * Created once in onCreate and reused on every swap.
     */
    private ImageFragment mImageFragment;
    private ShowFragment mShowFragment;
    /**
     * Rate counter as loaded at creation. Back presses and dialog buttons write the stored value,
     * but only onBackPressed changes this field.
     */
    private int noRate;
    /**
     * Only the value 2 (show fragment visible) is tested. It stays 0 until the first swap, which
     * on back press behaves like 1.
     */
    public int noFragment =0;
    public int noImage;
    private ArrayList<BaseFragment> fragmentsArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show);
        mImageFragment = new ImageFragment();
        mShowFragment = new ShowFragment();
        fragmentsArrayList.add(mImageFragment);
        fragmentsArrayList.add(mShowFragment);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mImageFragment).commit();
        // A missing key reads as 0, so the first back press on a fresh install opens the dialog.
        noRate = PrefUtils.getInstance(getApplication()).getRate("Rate", 0);
    }

    /**
     * Each button stores a value and finishes the activity, so the back press that opened the
     * dialog closes the screen either way.
     */
    public void dialogRate() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        Button btnRate = dialog.findViewById(R.id.btnSubmit);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnRate.setOnClickListener(v -> {
            dialog.dismiss();
            AndroidApp.goToApp(this);
            // Storing 4 means later launches increment to 5, 6 and so on, which never match 0 or
            // 2, so the dialog does not return.
            PrefUtils.getInstance(getApplication()).setRate("Rate", 4);
            finish();
        });
        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            // Storing 1 means the next launch's back press stores 2 and finishes, and the launch
            // after that shows the dialog again.
            PrefUtils.getInstance(getApplication()).setRate("Rate", 1);
            finish();
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // From the show fragment, back returns to the image fragment instead of leaving.
        if (noFragment == 2){
            showImageFragment();
        }else {
            // Example: 0 opens the dialog; cancel stores 1; the next launch's back press stores 2;
            // the launch after that shows the dialog again.
            if (noRate == 0 || noRate == 2) {
                dialogRate();

            } else {
                noRate++;
                PrefUtils.getInstance(getApplication()).setRate("Rate", noRate);
                finish();
            }
        }
    }


    @Override
    public void showShowFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out);
        fragmentTransaction.replace(R.id.container, mShowFragment);
        // Set before commit so that a back press right after this call already sees the show
        // fragment as current.
        noFragment = 2;
        fragmentTransaction.commit();
    }

    @Override
    public void showImageFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        fragmentTransaction.replace(R.id.container, mImageFragment);
        noFragment = 1;
        fragmentTransaction.commit();
    }

    @Override
    public void onViewClick(String action, Object object) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onViewClick(String action) {

    }
}
