/*
 * Holds typed references to the views of the fragment_more layout, whose root is a ScrollView.
 * Both inflate overloads inflate the layout and then call bind, which also accepts a root inflated
 * elsewhere. bind finds all twenty-three children by id under the root and passes them to the
 * private constructor. If any child is missing, no instance is created and an exception names the
 * missing id. The fields are final, so each reference stays fixed for the life of the instance.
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
import com.zeus.cleanking.view.CircularProgressView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it holds the root passed to bind after the cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Typed as CircularProgressView, not CircularProgressView2, so the pb_storage view in
   * fragment_more must be of this class even though the same id is used elsewhere.
   */
  @NonNull
  public final CircularProgressView pbStorage;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvStorageSize;

  @NonNull
  public final TextView tvStorageTitle;

  @NonNull
  public final TextView tvStorageValue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as an ImageView. Because findChildViewById returns a generic type, a view of another
   * class under tv_top causes a ClassCastException at the assignment in bind, not a null.
   */
  @NonNull
  public final ImageView tvTop;

  @NonNull
  public final TextView tvVideoSize;

  @NonNull
  public final TextView tvWordSize;

  /**
   * The view* fields are plain View, so any view class placed under these ids binds without a cast
   * error.
   */
  @NonNull
  public final View viewAudio;

  @NonNull
  public final View viewDownload;

  @NonNull
  public final View viewFile;

  @NonNull
  public final View viewPhoto;

  @NonNull
  public final View viewStorage;

  @NonNull
  public final View viewVideo;

  /**
   * Only bind calls this, after checking each argument for null, so no further checks happen here.
   */
  private FragmentMoreBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAudio,
      @NonNull ImageView ivDownload, @NonNull ImageView ivFile, @NonNull ImageView ivPhoto,
      @NonNull ImageView ivVideo, @NonNull CircularProgressView pbStorage,
      @NonNull TextView tvAppName, @NonNull TextView tvAudioSize, @NonNull TextView tvDownloadSize,
      @NonNull TextView tvPhotoSize, @NonNull TextView tvStorageSize,
      @NonNull TextView tvStorageTitle, @NonNull TextView tvStorageValue, @NonNull TextView tvTitle,
      @NonNull ImageView tvTop, @NonNull TextView tvVideoSize, @NonNull TextView tvWordSize,
      @NonNull View viewAudio, @NonNull View viewDownload, @NonNull View viewFile,
      @NonNull View viewPhoto, @NonNull View viewStorage, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.ivAudio = ivAudio;
    this.ivDownload = ivDownload;
    this.ivFile = ivFile;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.pbStorage = pbStorage;
    this.tvAppName = tvAppName;
    this.tvAudioSize = tvAudioSize;
    this.tvDownloadSize = tvDownloadSize;
    this.tvPhotoSize = tvPhotoSize;
    this.tvStorageSize = tvStorageSize;
    this.tvStorageTitle = tvStorageTitle;
    this.tvStorageValue = tvStorageValue;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvVideoSize = tvVideoSize;
    this.tvWordSize = tvWordSize;
    this.viewAudio = viewAudio;
    this.viewDownload = viewDownload;
    this.viewFile = viewFile;
    this.viewPhoto = viewPhoto;
    this.viewStorage = viewStorage;
    this.viewVideo = viewVideo;
  }

  /**
   * Returns the root with its ScrollView type instead of plain View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root's layout params are not applied until the
   * caller adds it to a container.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflater.inflate always gets false for attaching, so parent only provides layout params; the
   * view is added manually below. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a child is missing, the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Lookups are scoped to rootView's descendants, so the same id values used by other bindings
   * resolve independently.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // A failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      // The order here decides which id is reported when several are missing; for example, with
      // iv_photo and view_storage both absent, iv_photo is named.
      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.pb_storage;
      CircularProgressView pbStorage = ViewBindings.findChildViewById(rootView, id);
      if (pbStorage == null) {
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

      id = R.id.tv_download_size;
      TextView tvDownloadSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSize == null) {
        break missingId;
      }

      id = R.id.tv_photo_size;
      TextView tvPhotoSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoSize == null) {
        break missingId;
      }

      id = R.id.tv_storage_size;
      TextView tvStorageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageSize == null) {
        break missingId;
      }

      id = R.id.tv_storage_title;
      TextView tvStorageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageTitle == null) {
        break missingId;
      }

      id = R.id.tv_storage_value;
      TextView tvStorageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStorageValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.view_photo;
      View viewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoto == null) {
        break missingId;
      }

      id = R.id.view_storage;
      View viewStorage = ViewBindings.findChildViewById(rootView, id);
      if (viewStorage == null) {
        break missingId;
      }

      id = R.id.view_video;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all lookups pass, so a root of the wrong type
      // throws a ClassCastException even with every child present.
      return new FragmentMoreBinding((ScrollView) rootView, ivAudio, ivDownload, ivFile, ivPhoto,
          ivVideo, pbStorage, tvAppName, tvAudioSize, tvDownloadSize, tvPhotoSize, tvStorageSize,
          tvStorageTitle, tvStorageValue, tvTitle, tvTop, tvVideoSize, tvWordSize, viewAudio,
          viewDownload, viewFile, viewPhoto, viewStorage, viewVideo);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message, e.g.
    // ending in id/tv_photo_size.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception ensures no binding with null fields ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
