/*
 * Inflates the image list and gives each image view a click listener. A tap saves that image's
 * index under the "NoImage" preference, then asks the host to show ShowFragment, which reads the
 * index back.
 */
package com.zenroTro.vacuumcleaner.ui.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenroTro.vacuumcleaner.R;
import com.zenroTro.vacuumcleaner.common.recycel.PrefUtils;
import com.zenroTro.vacuumcleaner.ui.BaseFragment;

/**
 * The image list: tapping an image stores its number and opens the show fragment.
 */
public class ImageFragment extends BaseFragment {

    /**
     * Order matters: position i here must match position i in ShowFragment's drawable array.
     */
    private static final int[] IMAGE_VIEWS = {R.id.image1, R.id.image2, R.id.image3};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image, container, false);
        for (int i = 0; i < IMAGE_VIEWS.length; i++) {
            // This is an effectively final copy of i for the lambda, so tapping image2 stores 1.
            int noImage = i;
            view.findViewById(IMAGE_VIEWS[i]).setOnClickListener(v -> {
                PrefUtils.getInstance(getActivity().getApplication()).setNoImage("NoImage", noImage);
                mListener.showShowFragment();
            });
        }
        return view;
    }
}
