/*
 * Connects WelcomeActivity's annotated fields and click methods to the views in its layout and
 * disconnects them on unbind. The constructor looks up each required view, stores it into the
 * target field, and installs a debouncing click listener that calls the target's handler. unbind
 * clears the fields and listeners, and it may run only once.
 */
package com.zenroTro.vacuumcleaner.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroTro.vacuumcleaner.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view2131165326;

  private View view2131165221;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Binding an activity searches its whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the layout lacks this id, so a renamed
    // view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.text_more_app, "field 'mTvMoreApp' and method 'text_more_app'");
    target.mTvMoreApp = Utils.castView(view, R.id.text_more_app, "field 'mTvMoreApp'", TextView.class);
    view2131165326 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start the permission flow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.text_more_app();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'mBtnStart' and method 'btn_start'");
    target.mBtnStart = Utils.castView(view, R.id.btn_start, "field 'mBtnStart'", Button.class);
    view2131165221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoreApp = null;
    target.mBtnStart = null;

    view2131165326.setOnClickListener(null);
    view2131165326 = null;
    view2131165221.setOnClickListener(null);
    view2131165221 = null;
  }
}
