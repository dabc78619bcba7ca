/*
 * Wraps the inflated statistics layout so callers get typed references to its 25 TextViews without
 * repeating lookups. Both inflate overloads build the view tree from R.layout.fragment_statistics
 * and pass its root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when every one is found. bind can also be called directly on a view inflated
 * elsewhere. An instance holds nothing beyond its final view references, and getRoot hands back
 * the same TableLayout every time.
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.zenlenix.ipv6droid.R;

/**
 * Binding for R.layout.fragment_statistics: the TableLayout root plus 25 TextViews. Every field is
 * non-null once an instance exists, because bind() throws before construction if any view is
 * absent.
 */
public final class FragmentStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is typed as TableLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final TextView statisticsBrokeripv4;

  @NonNull
  public final TextView statisticsBrokeripv6;

  @NonNull
  public final TextView statisticsBytesPerBurstReceived;

  @NonNull
  public final TextView statisticsBytesPerBurstTransmitted;

  @NonNull
  public final TextView statisticsBytesReceived;

  @NonNull
  public final TextView statisticsBytesTransmitted;

  @NonNull
  public final TextView statisticsIsrouted;

  @NonNull
  public final TextView statisticsMtu;

  @NonNull
  public final TextView statisticsMyipv4;

  @NonNull
  public final TextView statisticsMyipv6;

  @NonNull
  public final TextView statisticsNativeDns;

  @NonNull
  public final TextView statisticsNativeRoutes;

  @NonNull
  public final TextView statisticsPacketsPerBurstReceived;

  @NonNull
  public final TextView statisticsPacketsPerBurstTransmitted;

  @NonNull
  public final TextView statisticsPacketsReceived;

  @NonNull
  public final TextView statisticsPacketsTransmitted;

  @NonNull
  public final TextView statisticsPauseBetweenBurstsReceived;

  @NonNull
  public final TextView statisticsPauseBetweenBurstsTransmitted;

  @NonNull
  public final TextView statisticsReconnects;

  @NonNull
  public final TextView statisticsStartDatetime;

  @NonNull
  public final TextView statisticsTimeOfBurstReceived;

  @NonNull
  public final TextView statisticsTimeOfBurstTransmitted;

  @NonNull
  public final TextView statisticsTimestamp;

  @NonNull
  public final TextView statisticsVpnDns;

  @NonNull
  public final TextView statisticsVpnRoutes;

  /**
   * Private, so instances come only from bind or the inflate overloads that delegate to it. The 25
   * TextView arguments are positional, share one type and follow the alphabetical field order, so
   * swapping two of them at a call site would still compile.
   */
  private FragmentStatisticsBinding(@NonNull TableLayout rootView,
      @NonNull TextView statisticsBrokeripv4, @NonNull TextView statisticsBrokeripv6,
      @NonNull TextView statisticsBytesPerBurstReceived,
      @NonNull TextView statisticsBytesPerBurstTransmitted,
      @NonNull TextView statisticsBytesReceived, @NonNull TextView statisticsBytesTransmitted,
      @NonNull TextView statisticsIsrouted, @NonNull TextView statisticsMtu,
      @NonNull TextView statisticsMyipv4, @NonNull TextView statisticsMyipv6,
      @NonNull TextView statisticsNativeDns, @NonNull TextView statisticsNativeRoutes,
      @NonNull TextView statisticsPacketsPerBurstReceived,
      @NonNull TextView statisticsPacketsPerBurstTransmitted,
      @NonNull TextView statisticsPacketsReceived, @NonNull TextView statisticsPacketsTransmitted,
      @NonNull TextView statisticsPauseBetweenBurstsReceived,
      @NonNull TextView statisticsPauseBetweenBurstsTransmitted,
      @NonNull TextView statisticsReconnects, @NonNull TextView statisticsStartDatetime,
      @NonNull TextView statisticsTimeOfBurstReceived,
      @NonNull TextView statisticsTimeOfBurstTransmitted, @NonNull TextView statisticsTimestamp,
      @NonNull TextView statisticsVpnDns, @NonNull TextView statisticsVpnRoutes) {
    this.rootView = rootView;
    this.statisticsBrokeripv4 = statisticsBrokeripv4;
    this.statisticsBrokeripv6 = statisticsBrokeripv6;
    this.statisticsBytesPerBurstReceived = statisticsBytesPerBurstReceived;
    this.statisticsBytesPerBurstTransmitted = statisticsBytesPerBurstTransmitted;
    this.statisticsBytesReceived = statisticsBytesReceived;
    this.statisticsBytesTransmitted = statisticsBytesTransmitted;
    this.statisticsIsrouted = statisticsIsrouted;
    this.statisticsMtu = statisticsMtu;
    this.statisticsMyipv4 = statisticsMyipv4;
    this.statisticsMyipv6 = statisticsMyipv6;
    this.statisticsNativeDns = statisticsNativeDns;
    this.statisticsNativeRoutes = statisticsNativeRoutes;
    this.statisticsPacketsPerBurstReceived = statisticsPacketsPerBurstReceived;
    this.statisticsPacketsPerBurstTransmitted = statisticsPacketsPerBurstTransmitted;
    this.statisticsPacketsReceived = statisticsPacketsReceived;
    this.statisticsPacketsTransmitted = statisticsPacketsTransmitted;
    this.statisticsPauseBetweenBurstsReceived = statisticsPauseBetweenBurstsReceived;
    this.statisticsPauseBetweenBurstsTransmitted = statisticsPauseBetweenBurstsTransmitted;
    this.statisticsReconnects = statisticsReconnects;
    this.statisticsStartDatetime = statisticsStartDatetime;
    this.statisticsTimeOfBurstReceived = statisticsTimeOfBurstReceived;
    this.statisticsTimeOfBurstTransmitted = statisticsTimeOfBurstTransmitted;
    this.statisticsTimestamp = statisticsTimestamp;
    this.statisticsVpnDns = statisticsVpnDns;
    this.statisticsVpnRoutes = statisticsVpnRoutes;
  }

  /**
   * Returns the exact view object passed to bind; for the inflate overloads that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has no container to create layout params from, so the
   * root's layout_width and layout_height from the XML are not turned into LayoutParams on the
   * returned view.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params from it. attachToParent
   * true requires a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because LayoutInflater would otherwise
    // return the parent instead of the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_statistics, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the view is already in the parent even if bind then throws
      // for a missing child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a new binding on every call, with nothing cached. The 25 TextViews are searched for in
   * alphabetical id order, so if several are missing only the first in that order is named in the
   * exception.
   */
  @NonNull
  public static FragmentStatisticsBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id still set.
    int id;
    // The label and the String local declared after the block share the name missingId without
    // clashing, because Java keeps statement labels in a separate namespace from variables.
    missingId: {
      // Each assignment comes before its break, which is what lets the compiler treat id as
      // definitely assigned where it is read after the block.
      id = R.id.statistics_brokeripv4;
      // findChildViewById returns null when nothing matches, which the test below relies on. Its
      // generic return type lets the result be assigned to TextView without a cast.
      TextView statisticsBrokeripv4 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBrokeripv4 == null) {
        break missingId;
      }

      id = R.id.statistics_brokeripv6;
      TextView statisticsBrokeripv6 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBrokeripv6 == null) {
        break missingId;
      }

      id = R.id.statistics_bytes_per_burst_received;
      TextView statisticsBytesPerBurstReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBytesPerBurstReceived == null) {
        break missingId;
      }

      id = R.id.statistics_bytes_per_burst_transmitted;
      TextView statisticsBytesPerBurstTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBytesPerBurstTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_bytes_received;
      TextView statisticsBytesReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBytesReceived == null) {
        break missingId;
      }

      id = R.id.statistics_bytes_transmitted;
      TextView statisticsBytesTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsBytesTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_isrouted;
      TextView statisticsIsrouted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsIsrouted == null) {
        break missingId;
      }

      id = R.id.statistics_mtu;
      TextView statisticsMtu = ViewBindings.findChildViewById(rootView, id);
      if (statisticsMtu == null) {
        // For example, if statistics_mtu is absent, the first seven lookups succeed, id holds
        // R.id.statistics_mtu when this break fires, and the remaining 17 lookups are skipped.
        break missingId;
      }

      id = R.id.statistics_myipv4;
      TextView statisticsMyipv4 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsMyipv4 == null) {
        break missingId;
      }

      id = R.id.statistics_myipv6;
      TextView statisticsMyipv6 = ViewBindings.findChildViewById(rootView, id);
      if (statisticsMyipv6 == null) {
        break missingId;
      }

      id = R.id.statistics_native_dns;
      TextView statisticsNativeDns = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNativeDns == null) {
        break missingId;
      }

      id = R.id.statistics_native_routes;
      TextView statisticsNativeRoutes = ViewBindings.findChildViewById(rootView, id);
      if (statisticsNativeRoutes == null) {
        break missingId;
      }

      id = R.id.statistics_packets_per_burst_received;
      TextView statisticsPacketsPerBurstReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPacketsPerBurstReceived == null) {
        break missingId;
      }

      id = R.id.statistics_packets_per_burst_transmitted;
      TextView statisticsPacketsPerBurstTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPacketsPerBurstTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_packets_received;
      TextView statisticsPacketsReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPacketsReceived == null) {
        break missingId;
      }

      id = R.id.statistics_packets_transmitted;
      TextView statisticsPacketsTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPacketsTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_pause_between_bursts_received;
      TextView statisticsPauseBetweenBurstsReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPauseBetweenBurstsReceived == null) {
        break missingId;
      }

      id = R.id.statistics_pause_between_bursts_transmitted;
      TextView statisticsPauseBetweenBurstsTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsPauseBetweenBurstsTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_reconnects;
      TextView statisticsReconnects = ViewBindings.findChildViewById(rootView, id);
      if (statisticsReconnects == null) {
        break missingId;
      }

      id = R.id.statistics_start_datetime;
      TextView statisticsStartDatetime = ViewBindings.findChildViewById(rootView, id);
      if (statisticsStartDatetime == null) {
        break missingId;
      }

      id = R.id.statistics_time_of_burst_received;
      TextView statisticsTimeOfBurstReceived = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTimeOfBurstReceived == null) {
        break missingId;
      }

      id = R.id.statistics_time_of_burst_transmitted;
      TextView statisticsTimeOfBurstTransmitted = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTimeOfBurstTransmitted == null) {
        break missingId;
      }

      id = R.id.statistics_timestamp;
      TextView statisticsTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (statisticsTimestamp == null) {
        break missingId;
      }

      id = R.id.statistics_vpn_dns;
      TextView statisticsVpnDns = ViewBindings.findChildViewById(rootView, id);
      if (statisticsVpnDns == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, the block goes on to construction and the throw
      // after it is never reached.
      id = R.id.statistics_vpn_routes;
      TextView statisticsVpnRoutes = ViewBindings.findChildViewById(rootView, id);
      if (statisticsVpnRoutes == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a TableLayout. It runs only
      // after all 25 children have been found.
      return new FragmentStatisticsBinding((TableLayout) rootView, statisticsBrokeripv4,
          statisticsBrokeripv6, statisticsBytesPerBurstReceived,
          statisticsBytesPerBurstTransmitted, statisticsBytesReceived, statisticsBytesTransmitted,
          statisticsIsrouted, statisticsMtu, statisticsMyipv4, statisticsMyipv6, statisticsNativeDns,
          statisticsNativeRoutes, statisticsPacketsPerBurstReceived,
          statisticsPacketsPerBurstTransmitted, statisticsPacketsReceived,
          statisticsPacketsTransmitted, statisticsPauseBetweenBurstsReceived,
          statisticsPauseBetweenBurstsTransmitted, statisticsReconnects, statisticsStartDatetime,
          statisticsTimeOfBurstReceived, statisticsTimeOfBurstTransmitted, statisticsTimestamp,
          statisticsVpnDns, statisticsVpnRoutes);
    }
    // Reached only through a break, so id is the missing view's id. The message reads like
    // "Missing required view with ID: de.zenlenix.ipv6droid:id/statistics_mtu".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise of the return type instead of returning null, and
    // the inflate overloads pass the exception on to their callers unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
