package com.zenroTro.vacuumcleaner.ui.home.interfaces;

/**
 * Implemented by the activities that host the image and show fragments.
 */
public interface OnFragmentShowClickListener {

    void showShowFragment();

    void showImageFragment();
}
