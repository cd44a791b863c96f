/*
 * Holds typed references to the views of the fragment_weather layout, whose root is a LinearLayout
 * that also serves as container. The inflate overloads inflate the layout and then call bind. bind
 * checks the root type first, then finds the progress bar, spinner, title and WebView by id, and
 * builds the binding only if all four exist. A missing view raises an exception naming its id.
 */
package com.zeus.cleanking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.zeus.cleanking.R;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object that getRoot returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webWeather;

  private FragmentWeatherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar, @NonNull SpinKitView spinKit, @NonNull TextView tvTitle,
      @NonNull WebView webWeather) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
    this.spinKit = spinKit;
    this.tvTitle = tvTitle;
    this.webWeather = webWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so parent only sets layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root layout itself serves as the container.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      SpinKitView spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_weather;
      // Typed as a WebView; a different view class under web_weather fails at this assignment with
      // a ClassCastException rather than returning null.
      WebView webWeather = ViewBindings.findChildViewById(rootView, id);
      if (webWeather == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as container, so both fields hold the
      // same object.
      return new FragmentWeatherBinding((LinearLayout) rootView, container, progressBar, spinKit,
          tvTitle, webWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a missing view; the message gives the
    // full resource name, e.g. ending in id/spin_kit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
