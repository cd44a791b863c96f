/*
 * Holds typed references to seven views of activity_optimize, one of them a RainView from the
 * app's view package. inflate creates the tree unattached and passes it to bind, which looks up
 * app_bar, iv_back, iv_rocket, rainView, tv_complete, tv_schedule and tv_start in that order. The
 * object is built only when all seven exist; the first missing one stops the lookups and is named
 * in a NullPointerException.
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
import com.zeus.cleanking.view.RainView;

/**
 * Binds the app bar, rain animation, rocket and progress texts of the activity_optimize layout.
 */
public final class ActivityOptimizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivRocket;

  /**
   * Typed as RainView, so the lookup's generic result is cast to it; a view of another type under
   * this id would throw ClassCastException.
   */
  @NonNull
  public final RainView rainView;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvStart;

  private ActivityOptimizeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivRocket, @NonNull RainView rainView,
      @NonNull TextView tvComplete, @NonNull TextView tvSchedule, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivRocket = ivRocket;
    this.rainView = rainView;
    this.tvComplete = tvComplete;
    this.tvSchedule = tvSchedule;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Reached reflectively from inflateBinding in BaseActivity.kt when this class is the binding
    // type argument.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptimizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only lends layout parameters and addView attaches the
    // root when asked; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_optimize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizeBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; e.g. if rainView is absent after the first three succeed, id is
    // R.id.rainView at the break.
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

      id = R.id.iv_rocket;
      ImageView ivRocket = ViewBindings.findChildViewById(rootView, id);
      if (ivRocket == null) {
        break missingId;
      }

      id = R.id.rainView;
      RainView rainView = ViewBindings.findChildViewById(rootView, id);
      if (rainView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all seven lookups, so a different root
      // type fails here with ClassCastException.
      return new ActivityOptimizeBinding((ConstraintLayout) rootView, appBar, ivBack, ivRocket,
          rainView, tvComplete, tvSchedule, tvStart);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
