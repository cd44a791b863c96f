/*
 * Holds typed references to six views of activity_wx_clean. inflate builds the tree unattached and
 * passes it to bind, which looks up app_bar, btn_wx_clean, iv_back, rv_wx, tv_title and
 * tv_wx_memory in that order. Only if every lookup succeeds is the object built; otherwise a
 * NullPointerException names the first missing id.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds the app bar, the total, the category list and the clean button of the activity_wx_clean
 * layout.
 */
public final class ActivityWxCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  /**
   * btnWxClean is typed as a TextView, so only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView btnWxClean;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvWx;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWxMemory;

  private ActivityWxCleanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull TextView btnWxClean, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvWx, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvWxMemory) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnWxClean = btnWxClean;
    this.ivBack = ivBack;
    this.rvWx = rvWx;
    this.tvTitle = tvTitle;
    this.tvWxMemory = tvWxMemory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, a narrower type than the View of ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Reached by reflection through inflateBinding in BaseActivity.kt when this class is the
    // binding type argument.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters; attachToParent
    // true calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wx_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxCleanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_wx_clean;
      TextView btnWxClean = ViewBindings.findChildViewById(rootView, id);
      if (btnWxClean == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_wx;
      RecyclerView rvWx = ViewBindings.findChildViewById(rootView, id);
      if (rvWx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_memory;
      TextView tvWxMemory = ViewBindings.findChildViewById(rootView, id);
      if (tvWxMemory == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after the six lookups, so a wrong root
      // type throws ClassCastException at this line.
      return new ActivityWxCleanBinding((ConstraintLayout) rootView, appBar, btnWxClean, ivBack,
          rvWx, tvTitle, tvWxMemory);
    }
    // Example: if app_bar, btn_wx_clean and iv_back exist but rv_wx does not, id is R.id.rv_wx and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
