/*
 * Holds typed references to the views of the item_app layout: an icon and four text views under a
 * ConstraintLayout root. inflate creates the layout and passes it to bind, which a caller can also
 * use with a root inflated elsewhere. bind looks up the five children in a fixed order and builds
 * the binding only if all are present. If one is missing, it throws with that view's resource
 * name.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The children are AppCompat widgets, so views under these ids must be AppCompatImageView or
   * AppCompatTextView, or the assignments in bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvAppSize;

  @NonNull
  public final AppCompatTextView tvAppTime;

  @NonNull
  public final AppCompatTextView tvUninstall;

  /**
   * Private, so bind is the only caller, and it passes only views it has already found.
   */
  private ItemAppBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAppIcon,
      @NonNull AppCompatTextView tvAppName, @NonNull AppCompatTextView tvAppSize,
      @NonNull AppCompatTextView tvAppTime, @NonNull AppCompatTextView tvUninstall) {
    this.rootView = rootView;
    this.ivAppIcon = ivAppIcon;
    this.tvAppName = tvAppName;
    this.tvAppSize = tvAppSize;
    this.tvAppTime = tvAppTime;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params from item_app are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only contributes layout params; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if iv_app_icon and tv_uninstall are both
      // absent, only iv_app_icon is reported.
      id = R.id.iv_app_icon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_size;
      AppCompatTextView tvAppSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSize == null) {
        break missingId;
      }

      id = R.id.tv_app_time;
      AppCompatTextView tvAppTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppTime == null) {
        break missingId;
      }

      id = R.id.tv_uninstall;
      AppCompatTextView tvUninstall = ViewBindings.findChildViewById(rootView, id);
      if (tvUninstall == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all five lookups pass, so a root of another
      // class throws a ClassCastException even with every child present.
      return new ItemAppBinding((ConstraintLayout) rootView, ivAppIcon, tvAppName, tvAppSize,
          tvAppTime, tvUninstall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full package:type/entry name for the message,
    // e.g. ending in id/tv_app_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
