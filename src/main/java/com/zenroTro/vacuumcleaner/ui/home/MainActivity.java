/*
 * Main screen that swaps two fragments in one container and runs an exit flow that sometimes asks
 * for a rating. noFragment records which fragment was last shown through the show methods. Back on
 * the second fragment returns to the first. Otherwise the saved "Rate" counter decides whether to
 * finish straight away or open the rating dialog first. The counter is read once in onCreate and
 * is written back on every exit.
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

public class MainActivity extends BaseActivity implements OnFragmentShowClickListener, OnFragmentInteractionListener {

    private ImageFragment mImageFragment;
    private ShowFragment mShowFragment;
    public int noImage;
    /**
     * Set to 0 at start, 1 after showImageFragment, and 2 after showShowFragment; only 2 changes
     * what back does.
     */
    public int noFragment=0;
    private int noRate;

    private ArrayList<BaseFragment> fragmentsArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mImageFragment = new ImageFragment();
        mShowFragment = new ShowFragment();
        fragmentsArrayList.add(mImageFragment);
        fragmentsArrayList.add(mShowFragment);
        // The first fragment is added without animation and leaves noFragment at 0.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mImageFragment).commit();
        // Read only here, so a dialog choice made in this session affects the next launch only.
        noRate = PrefUtils.getInstance(getApplication()).getRate("Rate", 0);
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
    public void showShowFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        fragmentTransaction.setCustomAnimations(R.anim.right_in, R.anim.left_out);

        fragmentTransaction.replace(R.id.container, mShowFragment);
        noFragment = 2;

        fragmentTransaction.commit();

    }

    @Override
    public void onViewClick(String viewName) {

    }

    @Override
    public void onViewClick(String viewName, Object data) {

    }

    @Override
    public void onBackPressed() {
        // The rating check applies only when not on the second fragment.
        if (noFragment == 2) {
            showImageFragment();
        } else {
            // Stored 0 opens the dialog. Cancel saves 1. The next exit saves 2 and finishes, and
            // the exit after that sees 2 and opens the dialog again. So cancelling re-prompts
            // every other launch. Submitting saves 4, after which each exit just increments the
            // counter and finishes.
            if ((noRate == 0) || (noRate == 2)) {
                dialogRate();
            }else {
                noRate = noRate + 1;
                PrefUtils.getInstance(getApplication()).setRate("Rate", noRate);
                finish();
            }

        }

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Each button dismisses the dialog, saves the new counter, and finishes the activity, so every
     * choice in the dialog closes the screen.
     */
    public void dialogRate() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        btnSubmit.setOnClickListener(view -> {
            dialog.dismiss();
            // The store is opened before finish, so it appears while this activity closes.
            AndroidApp.goToApp(this);
            PrefUtils.getInstance(getApplication()).setRate("Rate", 4);
            finish();
        });
        btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            PrefUtils.getInstance(getApplication()).setRate("Rate", 1);
            finish();
        });
        dialog.show();
    }
}
