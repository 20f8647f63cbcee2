/*
 * Displays one drawable in an ImageView built in code, chosen by the index ImageFragment saved
 * under "NoImage". With nothing saved, the default 0 picks image1.
 */
package com.zenroTro.vacuumcleaner.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.common.recycel.PrefUtils;
import com.zenroTro.vacuumcleaner.ui.BaseFragment;

/**
 * Shows the image whose number ImageFragment stored.
 */
public class ShowFragment extends BaseFragment {

    private static final int[] IMAGES = {R.drawable.image1, R.drawable.image2, R.drawable.image3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(getContext());
        // An index outside 0 to 2 would throw ArrayIndexOutOfBoundsException, and ImageFragment
        // writes only 0, 1 or 2.
        imageView.setImageResource(IMAGES[PrefUtils.getInstance(getActivity().getApplication()).getNoImage("NoImage", 0)]);
        return imageView;
    }
}
