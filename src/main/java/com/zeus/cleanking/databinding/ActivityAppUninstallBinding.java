/*
 * Holds typed references to the four named views of activity_app_uninstall. inflate creates the
 * view tree without attaching it and passes it to bind; bind finds app_bar, iv_back, rv_apps and
 * tv_title in that order and builds the object only when all four exist, otherwise throwing
 * NullPointerException naming the missing id.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;

/**
 * Binds the app bar and the app list of the activity_app_uninstall layout.
 */
public final class ActivityAppUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityAppUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appBar, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvApps, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.rvApps = rvApps;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Called by reflection from inflateBinding in BaseActivity.kt when an activity or fragment has
    // this class as its binding type argument.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_app_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppUninstallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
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

      id = R.id.rv_apps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityAppUninstallBinding((ConstraintLayout) rootView, appBar, ivBack, rvApps,
          tvTitle);
    }
    // For example, with app_bar and iv_back present but rv_apps absent, id is R.id.rv_apps and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
