/*
 * Holds typed references to the views of activity_file_list, including a nested binding for the
 * included loading view. inflate builds the tree unattached and hands it to bind, which looks up
 * eight ids in alphabetical order and builds the object only when each is present. The loading
 * view is found by id like the others and then wrapped by LoadingProgressBinding.bind. The first
 * missing id ends the lookups and is named in a NullPointerException.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Binds the views of the activity_file_list layout. loading is the included loading_progress
 * layout, bound through LoadingProgressBinding.
 */
public final class ActivityFileListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final TextView btnClean;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * A LoadingProgressBinding rather than a View, built from the view found under R.id.loading.
   */
  @NonNull
  public final LoadingProgressBinding loading;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityFileListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull TextView btnClean, @NonNull CheckBox cbCheck, @NonNull AppCompatImageView ivBack,
      @NonNull LoadingProgressBinding loading, @NonNull RecyclerView rvFile,
      @NonNull TextView tvEmpty, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnClean = btnClean;
    this.cbCheck = cbCheck;
    this.ivBack = ivBack;
    this.loading = loading;
    this.rvFile = rvFile;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Invoked reflectively by inflateBinding in BaseActivity.kt for classes whose binding type
    // argument is this one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent contributes only layout parameters; attachToParent requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view not found, e.g.
    // R.id.tv_empty when the first six ids resolve.
    int id;
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_clean;
      TextView btnClean = ViewBindings.findChildViewById(rootView, id);
      if (btnClean == null) {
        break missingId;
      }

      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.loading;
      // Found as a plain View first, so a missing include gives the same missing-id error as any
      // other view.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include's id replaces the id of the loading_progress root, so that root is bound.
      LoadingProgressBinding binding_loading = LoadingProgressBinding.bind(loading);

      id = R.id.rv_file;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all eight lookups, so a wrong root type
      // throws ClassCastException here.
      return new ActivityFileListBinding((ConstraintLayout) rootView, appBar, btnClean, cbCheck,
          ivBack, binding_loading, rvFile, tvEmpty, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
