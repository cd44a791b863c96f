/*
 * Holds typed references to the thirteen views of the activity_speed layout, including a
 * SectorProgress view from the app's own view package. inflate turns the layout into a tree and
 * passes its root to bind. bind looks up each view by id and throws if any is absent; otherwise it
 * passes all of them, with the root, to the private constructor. The public final fields are how
 * callers reach the views, and nothing in the class changes them after construction.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;
import com.zeus.cleanking.view.SectorProgress;

/**
 * Built only through bind. Every field of a returned instance is non-null, because bind exits by
 * exception on the first null lookup.
 */
public final class ActivitySpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final View line;

  /**
   * Declared with the app's SectorProgress type, so bind needs the view under sectorProgress to be
   * that class or a subclass.
   */
  @NonNull
  public final SectorProgress sectorProgress;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvDownloadValue;

  @NonNull
  public final TextView tvSpeedState;

  @NonNull
  public final TextView tvSpeedTitle;

  @NonNull
  public final TextView tvSpeedUnit;

  @NonNull
  public final TextView tvSpeedValue;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final TextView tvUploadValue;

  /**
   * Stores its arguments without checking them; bind has already ensured that none is null.
   */
  private ActivitySpeedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStart,
      @NonNull ImageView ivDial, @NonNull View line, @NonNull SectorProgress sectorProgress,
      @NonNull TextView tvAppName, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvDownloadValue, @NonNull TextView tvSpeedState,
      @NonNull TextView tvSpeedTitle, @NonNull TextView tvSpeedUnit, @NonNull TextView tvSpeedValue,
      @NonNull TextView tvUploadTitle, @NonNull TextView tvUploadValue) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.ivDial = ivDial;
    this.line = line;
    this.sectorProgress = sectorProgress;
    this.tvAppName = tvAppName;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvDownloadValue = tvDownloadValue;
    this.tvSpeedState = tvSpeedState;
    this.tvSpeedTitle = tvSpeedTitle;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvUploadTitle = tvUploadTitle;
    this.tvUploadValue = tvUploadValue;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent but with attachToRoot false, so the root's layout params match the
   * parent's type while bind still receives the layout's root. attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in field order and reports only the first missing one. For example, if
   * tv_speed_state were absent, btn_start through tv_download_value would be found, and the break
   * would leave id at R.id.tv_speed_state. The five later views would never be looked up.
   */
  @NonNull
  public static ActivitySpeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.iv_dial;
      ImageView ivDial = ViewBindings.findChildViewById(rootView, id);
      if (ivDial == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sectorProgress;
      SectorProgress sectorProgress = ViewBindings.findChildViewById(rootView, id);
      if (sectorProgress == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_value;
      TextView tvDownloadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_state;
      TextView tvSpeedState = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedState == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      TextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_value;
      TextView tvUploadValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadValue == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivitySpeedBinding((ConstraintLayout) rootView, btnStart, ivDial, line,
          sectorProgress, tvAppName, tvDownloadTitle, tvDownloadValue, tvSpeedState, tvSpeedTitle,
          tvSpeedUnit, tvSpeedValue, tvUploadTitle, tvUploadValue);
    }
    // id holds the first missing view's id, because each break leaves it unchanged.
    // getResourceName turns it into a package:type/entry name, for example one ending in
    // id/tv_speed_state, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
