/*
 * Binds the main activity layout to typed fields. inflate loads R.layout.activity_main and hands
 * its root to bind, which resolves twelve child views by id in a fixed order and builds the
 * binding only when all of them are found. The first absent id stops the search and is reported by
 * resource name in a NullPointerException, so a broken layout fails at bind time rather than on
 * first field access. getRoot returns the RelativeLayout the lookups were done under.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * A Object wrapper class to hold access to the static views specified in {@link R.layout#activity_main}
*/
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView androidRobot;

  @NonNull
  public final TextView cause;

  @NonNull
  public final ImageView earthView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView providerList;

  @NonNull
  public final Button redundantStartButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tunnelDetail;

  @NonNull
  public final TextView tunnelTitle;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView androidRobot,
      @NonNull TextView cause, @NonNull ImageView earthView, @NonNull LinearLayout linearLayout,
      @NonNull Toolbar mainToolbar, @NonNull ProgressBar progressBar,
      @NonNull ListView providerList, @NonNull Button redundantStartButton,
      @NonNull ImageView statusImage, @NonNull TextView statusText, @NonNull TextView tunnelDetail,
      @NonNull TextView tunnelTitle) {
    this.rootView = rootView;
    this.androidRobot = androidRobot;
    this.cause = cause;
    this.earthView = earthView;
    this.linearLayout = linearLayout;
    this.mainToolbar = mainToolbar;
    this.progressBar = progressBar;
    this.providerList = providerList;
    this.redundantStartButton = redundantStartButton;
    this.statusImage = statusImage;
    this.statusText = statusText;
    this.tunnelDetail = tunnelDetail;
    this.tunnelTitle = tunnelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view tree: with a null parent and no attach, the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which is the view bind expects;
    // attachToParent is honoured afterwards by addView, so passing true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the throw below can still read whichever lookup failed.
    int id;
    // Lookups run in the order written. If both cause and statusText are absent, cause is checked
    // first and is the one named in the error.
    missingId: {
      id = R.id.androidRobot;
      ImageView androidRobot = ViewBindings.findChildViewById(rootView, id);
      if (androidRobot == null) {
        break missingId;
      }

      id = R.id.cause;
      TextView cause = ViewBindings.findChildViewById(rootView, id);
      if (cause == null) {
        break missingId;
      }

      id = R.id.earthView;
      ImageView earthView = ViewBindings.findChildViewById(rootView, id);
      if (earthView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.providerList;
      ListView providerList = ViewBindings.findChildViewById(rootView, id);
      if (providerList == null) {
        break missingId;
      }

      // The layout id is spelled redundant_start_button while the field is redundantStartButton;
      // only the id here has to match the layout.
      id = R.id.redundant_start_button;
      Button redundantStartButton = ViewBindings.findChildViewById(rootView, id);
      if (redundantStartButton == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.tunnelDetail;
      TextView tunnelDetail = ViewBindings.findChildViewById(rootView, id);
      if (tunnelDetail == null) {
        break missingId;
      }

      id = R.id.tunnelTitle;
      TextView tunnelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tunnelTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; the child views
      // are already typed through findChildViewById's generic return.
      return new ActivityMainBinding((RelativeLayout) rootView, androidRobot, cause, earthView,
          linearLayout, mainToolbar, progressBar, providerList, redundantStartButton, statusImage,
          statusText, tunnelDetail, tunnelTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
