/*
 * Holds typed references to the views of the fragment_clean layout, whose root is a ScrollView.
 * Both inflate overloads end in bind, and a caller with an already inflated root can call bind
 * directly. bind looks up all twenty-one children by id under that root and passes them to the
 * private constructor. An instance therefore exists only once every child was found; otherwise an
 * exception is thrown. The fields are final and set once, so the references stay fixed for the
 * life of the instance.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zeus.cleanking.R;
import com.zeus.cleanking.view.CircularProgressView2;

public final class FragmentCleanBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as CircularProgressView2, so the pb_storage view in this layout must be of that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CircularProgressView2 pbStorage;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvCool;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvOptimize;

  @NonNull
  public final TextView tvSafe;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageValue;

  @NonNull
  public final ImageView tvTop;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvWordSize;

  @NonNull
  public final View viewAudio;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final View viewFile;

  @NonNull
  public final View viewVideo;

  /**
   * Private, so bind is the only way to build an instance; it relies on bind having null-checked
   * every argument and does not check again.
   */
  private FragmentCleanBinding(@NonNull ScrollView rootView, @NonNull ImageView ivSetting,
      @NonNull CircularProgressView2 pbStorage, @NonNull TextView tvApp, @NonNull TextView tvAppName,
      @NonNull TextView tvAudioSize, @NonNull TextView tvClean, @NonNull TextView tvCool,
      @NonNull TextView tvDownloadSize, @NonNull TextView tvImg, @NonNull TextView tvOptimize,
      @NonNull TextView tvSafe, @NonNull TextView tvStatus, @NonNull TextView tvStorageSize,
      @NonNull TextView tvStorageValue, @NonNull ImageView tvTop, @NonNull TextView tvVideoSize,
      @NonNull TextView tvWordSize, @NonNull View viewAudio, @NonNull View viewDownload,
      @NonNull View viewFile, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.ivSetting = ivSetting;
    this.pbStorage = pbStorage;
    this.tvApp = tvApp;
    this.tvAppName = tvAppName;
    this.tvAudioSize = tvAudioSize;
    this.tvClean = tvClean;
    this.tvCool = tvCool;
    this.tvDownloadSize = tvDownloadSize;
    this.tvImg = tvImg;
    this.tvOptimize = tvOptimize;
    this.tvSafe = tvSafe;
    this.tvStatus = tvStatus;
    this.tvStorageSize = tvStorageSize;
    this.tvStorageValue = tvStorageValue;
    this.tvTop = tvTop;
    this.tvVideoSize = tvVideoSize;
    this.tvWordSize = tvWordSize;
    this.viewAudio = viewAudio;
    this.viewDownload = viewDownload;
    this.viewFile = viewFile;
    this.viewVideo = viewVideo;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, so callers can use scroll methods without a
   * cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params on the root element of the layout are not
   * applied until the caller adds the view to a container.
   */
  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and attaching
   * is done here with addView. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, including one inflated elsewhere. Lookups search only beneath rootView, so
   * ids shared with other layouts, such as tv_app_name, do not clash.
   */
  @NonNull
  public static FragmentCleanBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The labeled block lets a failed lookup jump to the error path below while id still holds the
    // id that failed; code after the block is reached only through a break.
    missingId: {
      // Lookups run in this fixed order. When several views are missing, the exception names the
      // first one in this sequence; for example, if tv_status and view_file are both absent,
      // tv_status is reported.
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.pb_storage;
      CircularProgressView2 pbStorage = ViewBindings.findChildViewById(rootView, id);
      if (pbStorage == null) {
        break missingId;
      }

      id = R.id.tv_app;
      TextView tvApp = ViewBindings.findChildViewById(rootView, id);
      if (tvApp == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_audio_size;
      TextView tvAudioSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSize == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_cool;
      TextView tvCool = ViewBindings.findChildViewById(rootView, id);
      if (tvCool == null) {
        break missingId;
      }

      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_optimize;
      TextView tvOptimize = ViewBindings.findChildViewById(rootView, id);
      if (tvOptimize == null) {
        break missingId;
      }

      id = R.id.tv_safe;
      TextView tvSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSafe == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_storage_size;
      TextView tvStorageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSize == null) {
        break missingId;
      }

      id = R.id.tv_storage_value;
      TextView tvStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValue == null) {
        break missingId;
      }

      id = R.id.tv_top;
      ImageView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_video_size;
      TextView tvVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSize == null) {
        break missingId;
      }

      id = R.id.tv_word_size;
      TextView tvWordSize = ViewBindings.findChildViewById(rootView, id);
      if (tvWordSize == null) {
        break missingId;
      }

      id = R.id.view_audio;
      View viewAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewAudio == null) {
        break missingId;
      }

      id = R.id.view_download;
      View viewDownload = ViewBindings.findChildViewById(rootView, id);
      if (viewDownload == null) {
        break missingId;
      }

      id = R.id.view_file;
      View viewFile = ViewBindings.findChildViewById(rootView, id);
      if (viewFile == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after every lookup has succeeded, so a root of
      // another type throws a ClassCastException even when all children exist.
      return new FragmentCleanBinding((ScrollView) rootView, ivSetting, pbStorage, tvApp, tvAppName,
          tvAudioSize, tvClean, tvCool, tvDownloadSize, tvImg, tvOptimize, tvSafe, tvStatus,
          tvStorageSize, tvStorageValue, tvTop, tvVideoSize, tvWordSize, viewAudio, viewDownload,
          viewFile, viewVideo);
    }
    // getResourceName returns the full package:type/entry name, so for a missing tv_status the
    // message ends with id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never get a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
