/*
 * Wraps the statistics screen layout. inflate creates R.layout.activity_statistics and passes the
 * root to bind, which requires the fragment container and the toolbar to be present and wraps them
 * together with the RelativeLayout root.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * A Object wrapper class to hold access to the static views specified in {@link R.layout#activity_statistics}
*/
public final class ActivityStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView statistics;

  @NonNull
  public final Toolbar statisticsToolbar;

  private ActivityStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView statistics, @NonNull Toolbar statisticsToolbar) {
    this.rootView = rootView;
    this.statistics = statistics;
    this.statisticsToolbar = statisticsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind. A true
    // attachToParent is then carried out by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // statistics is checked before statisticsToolbar, so when both are missing the error names
    // statistics.
    missingId: {
      id = R.id.statistics;
      FragmentContainerView statistics = ViewBindings.findChildViewById(rootView, id);
      if (statistics == null) {
        break missingId;
      }

      id = R.id.statisticsToolbar;
      Toolbar statisticsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statisticsToolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with a ClassCastException if the layout root is changed to
      // another container type.
      return new ActivityStatisticsBinding((RelativeLayout) rootView, statistics,
          statisticsToolbar);
    }
    // This is reached only through a break. id holds the failed lookup, which is turned into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
