/*
 * Callback contract for reporting a named view click, with or without extra data.
 */
package com.zenroTro.vacuumcleaner.common;

public interface OnFragmentInteractionListener {

	void onViewClick(String viewName);

	void onViewClick(String viewName, Object data);
}
