/*
 * Holds typed references to the views of the activity_smart_clean layout. inflate turns the layout
 * resource into a view tree and passes its root to bind. bind looks up thirty-one child views by
 * id and hands them, with the root, to the private constructor. bind either returns a binding
 * whose fields are all non-null or throws before any object is built, so callers never see a
 * partly filled binding. The fields are public and final, so callers read and update the views
 * directly, and the class keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;

/**
 * Instances exist only through bind, because the constructor is private. Binding the same root
 * twice yields two bindings that point at the same view objects, since the lookups return the
 * views already in the tree.
 */
public final class ActivitySmartCleanBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting the very view it was given, so it is that
   * view and not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references, so the views it references show or hide together. groupSuccess below works the
   * same way.
   */
  @NonNull
  public final Group groupScan;

  @NonNull
  public final Group groupSuccess;

  /**
   * Typed as AppCompatImageView rather than ImageView, so bind requires the view under iv_back to
   * be that class or a subclass; a plain ImageView there would fail the assignment.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSmartBg;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvAudioState;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvDocSize;

  @NonNull
  public final TextView tvDocState;

  @NonNull
  public final TextView tvDocTitle;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvDownloadState;

  @NonNull
  public final TextView tvDownloadTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvPhotoState;

  @NonNull
  public final TextView tvPhotoTitle;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvScanSuccess;

  @NonNull
  public final TextView tvStorageValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvVideoState;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as plain View, so any widget class under view_audio is accepted; the four view fields
   * after it are typed the same way.
   */
  @NonNull
  public final View viewAudio;

  @NonNull
  public final View viewDoc;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final View viewPhoto;

  @NonNull
  public final View viewVideo;

  /**
   * Only stores its arguments and does no lookup or null check of its own. It relies on bind, its
   * only caller here, having rejected any missing view first.
   */
  private ActivitySmartCleanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout appBar,
      @NonNull Group groupScan, @NonNull Group groupSuccess, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivSmartBg, @NonNull TextView tvAudioSize,
      @NonNull TextView tvAudioState, @NonNull TextView tvAudioTitle, @NonNull TextView tvDocSize,
      @NonNull TextView tvDocState, @NonNull TextView tvDocTitle, @NonNull TextView tvDownloadSize,
      @NonNull TextView tvDownloadState, @NonNull TextView tvDownloadTitle,
      @NonNull TextView tvHint, @NonNull TextView tvPhotoSize, @NonNull TextView tvPhotoState,
      @NonNull TextView tvPhotoTitle, @NonNull TextView tvScan, @NonNull TextView tvScanSuccess,
      @NonNull TextView tvStorageValue, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvVideoSize, @NonNull TextView tvVideoState, @NonNull TextView tvVideoTitle,
      @NonNull View viewAudio, @NonNull View viewDoc, @NonNull View viewDownload,
      @NonNull View viewPhoto, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.groupScan = groupScan;
    this.groupSuccess = groupSuccess;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivSmartBg = ivSmartBg;
    this.tvAudioSize = tvAudioSize;
    this.tvAudioState = tvAudioState;
    this.tvAudioTitle = tvAudioTitle;
    this.tvDocSize = tvDocSize;
    this.tvDocState = tvDocState;
    this.tvDocTitle = tvDocTitle;
    this.tvDownloadSize = tvDownloadSize;
    this.tvDownloadState = tvDownloadState;
    this.tvDownloadTitle = tvDownloadTitle;
    this.tvHint = tvHint;
    this.tvPhotoSize = tvPhotoSize;
    this.tvPhotoState = tvPhotoState;
    this.tvPhotoTitle = tvPhotoTitle;
    this.tvScan = tvScan;
    this.tvScanSuccess = tvScanSuccess;
    this.tvStorageValue = tvStorageValue;
    this.tvTitle = tvTitle;
    this.tvVideoSize = tvVideoSize;
    this.tvVideoState = tvVideoState;
    this.tvVideoTitle = tvVideoTitle;
    this.viewAudio = viewAudio;
    this.viewDoc = viewDoc;
    this.viewDownload = viewDownload;
    this.viewPhoto = viewPhoto;
    this.viewVideo = viewVideo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get ConstraintLayout
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null parent the inflater does not turn the root element's
   * layout_ attributes into layout params, and the root stays detached.
   */
  @NonNull
  public static ActivitySmartCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // the parent's type without adding the root. Attaching is done separately below, so that bind
    // always receives the layout's own root rather than the parent, which inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_smart_clean, parent, false);
    // attachToParent true needs a non-null parent; with a null parent the addView call throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in field order and stops at the first absent one. For example, if
   * the layout lacked tv_hint, the fifteen lookups before it would succeed and the tv_hint lookup
   * would return null. Control would then leave the labelled block with id still set to
   * R.id.tv_hint, the exception would name that id, and the later views would never be checked.
   */
  @NonNull
  public static ActivitySmartCleanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // ViewBindings.findChildViewById searches beneath rootView, not rootView itself, and returns
      // null when nothing matches. Its generic result is cast to the declared local type at this
      // assignment.
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.group_scan;
      Group groupScan = ViewBindings.findChildViewById(rootView, id);
      if (groupScan == null) {
        break missingId;
      }

      id = R.id.group_success;
      Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
      if (groupSuccess == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_smart_bg;
      ImageView ivSmartBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSmartBg == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_audio_state;
      TextView tvAudioState = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioState == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_doc_size;
      TextView tvDocSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDocSize == null) {
        break missingId;
      }

      id = R.id.tv_doc_state;
      TextView tvDocState = ViewBindings.findChildViewById(rootView, id);
      if (tvDocState == null) {
        break missingId;
      }

      id = R.id.tv_doc_title;
      TextView tvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_download_state;
      TextView tvDownloadState = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadState == null) {
        break missingId;
      }

      id = R.id.tv_download_title;
      TextView tvDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadTitle == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      id = R.id.tv_photo_state;
      TextView tvPhotoState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoState == null) {
        break missingId;
      }

      id = R.id.tv_photo_title;
      TextView tvPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_scan_success;
      TextView tvScanSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSuccess == null) {
        break missingId;
      }

      id = R.id.tv_storage_value;
      TextView tvStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A view under tv_title that is not an AppCompatTextView throws ClassCastException here
      // rather than the missing-view exception, since only null triggers the break.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_video_state;
      TextView tvVideoState = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoState == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_audio;
      View viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_doc;
      View viewDoc = ViewBindings.findChildViewById(rootView, id);
      if (viewDoc == null) {
        break missingId;
      }

      id = R.id.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.view_photo;
      View viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast makes bind require a
      // ConstraintLayout root; any other root type throws ClassCastException here, after all
      // lookups have passed.
      return new ActivitySmartCleanBinding((ConstraintLayout) rootView, appBar, groupScan,
          groupSuccess, ivBack, ivBg, ivSmartBg, tvAudioSize, tvAudioState, tvAudioTitle,
          tvDocSize, tvDocState, tvDocTitle, tvDownloadSize, tvDownloadState, tvDownloadTitle,
          tvHint, tvPhotoSize, tvPhotoState, tvPhotoTitle, tvScan, tvScanSuccess, tvStorageValue,
          tvTitle, tvVideoSize, tvVideoState, tvVideoTitle, viewAudio, viewDoc, viewDownload,
          viewPhoto, viewVideo);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName
    // returns the full package:type/entry name, for example one ending in id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so the calling inflate or bind fails at once instead of
    // returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
