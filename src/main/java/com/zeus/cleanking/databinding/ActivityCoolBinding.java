/*
 * Holds typed references to five views of activity_cool and to its root. inflate builds the view
 * tree unattached and passes it to bind, which looks up app_bar, iv_back, iv_line, tv_start and
 * view_pointer in order. The object is built only if every lookup succeeds; the first failure
 * throws NullPointerException with that id's resource name.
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
 * Binds the app bar, start button, thermometer pointer and scan line of the activity_cool layout.
 */
public final class ActivityCoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View viewPointer;

  private ActivityCoolBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull AppCompatImageView ivBack, @NonNull ImageView ivLine, @NonNull TextView tvStart,
      @NonNull View viewPointer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.tvStart = tvStart;
    this.viewPointer = viewPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoolBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form that inflateBinding in BaseActivity.kt finds and invokes through
    // reflection.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is non-null, so parent gives only layout parameters
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_cool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoolBinding bind(@NonNull View rootView) {
    // Each step stores its id here before the lookup, so after a break it names the view that was
    // not found.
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

      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.view_pointer;
      View viewPointer = ViewBindings.findChildViewById(rootView, id);
      if (viewPointer == null) {
        break missingId;
      }

      // rootView is cast only here, after the five lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-id error.
      return new ActivityCoolBinding((ConstraintLayout) rootView, appBar, ivBack, ivLine, tvStart,
          viewPointer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
