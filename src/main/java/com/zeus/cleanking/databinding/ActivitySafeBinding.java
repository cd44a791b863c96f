/*
 * Holds typed references to six views of activity_safe. inflate makes the tree without attaching
 * it and passes it to bind, which looks up app_bar, iv_back, line, tv_safe_state, tv_scan and
 * tv_start in that order. Only when all six are found is the object built; the first missing id
 * ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;

/**
 * Binds the app bar, scan line and scan texts of the activity_safe layout.
 */
public final class ActivitySafeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView tvSafeState;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvStart;

  private ActivitySafeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView line, @NonNull TextView tvSafeState,
      @NonNull TextView tvScan, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.line = line;
    this.tvSafeState = tvSafeState;
    this.tvScan = tvScan;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form looked up and invoked by inflateBinding in BaseActivity.kt.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters because attachToRoot is false; addView then attaches
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeBinding bind(@NonNull View rootView) {
    // Updated before each lookup; e.g. with app_bar, iv_back and line found but tv_safe_state
    // absent, the break leaves R.id.tv_safe_state here.
    int id;
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_safe_state;
      TextView tvSafeState = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeState == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all six lookups, so a root of another type fails
      // here rather than at a missing id.
      return new ActivitySafeBinding((ConstraintLayout) rootView, appBar, ivBack, line, tvSafeState,
          tvScan, tvStart);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
