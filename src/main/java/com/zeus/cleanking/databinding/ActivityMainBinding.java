/*
 * inflate creates the activity_main tree without attaching it and passes it to bind, which checks
 * bnv_main before fl_container. Only when both are found is the object built; otherwise a
 * NullPointerException carries the missing id's resource name.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zeus.cleanking.R;

/**
 * Binds the bottom navigation bar and the fragment container of the activity_main layout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bnvMain;

  @NonNull
  public final FrameLayout flContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bnvMain, @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.bnvMain = bnvMain;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form that inflateBinding in BaseActivity.kt reaches by reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, supplies layout parameters only; attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it is the id that failed: R.id.fl_container if only
    // bnv_main was found.
    int id;
    missingId: {
      id = R.id.bnv_main;
      BottomNavigationView bnvMain = ViewBindings.findChildViewById(rootView, id);
      if (bnvMain == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed.
      return new ActivityMainBinding((ConstraintLayout) rootView, bnvMain, flContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
