/*
 * Base for fragments that call back into their host. Attaching casts the host context to
 * OnFragmentShowClickListener, so a host that does not implement it fails with ClassCastException.
 */
package com.zenroTro.vacuumcleaner.ui;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.zenroTro.vacuumcleaner.ui.home.interfaces.OnFragmentShowClickListener;

public abstract class BaseFragment extends Fragment {

    protected OnFragmentShowClickListener mListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Either activity of the home package hosts the fragments.
        mListener = (OnFragmentShowClickListener) context;
    }
}
