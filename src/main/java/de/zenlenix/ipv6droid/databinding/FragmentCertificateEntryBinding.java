/*
 * Declares the data-binding contract for the certificate entry fragment layout: six typed views
 * plus a bindable CSRCertViewModel that a subclass pushes into the two text fields. The static
 * inflate and bind overloads route through the data binding library with
 * R.layout.fragment_certificate_entry, which yields the concrete subclass for that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.zenlenix.ipv6droid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zenlenix.ipv6droid.R;
import de.zenlenix.ipv6droid.simplecert4ipv6droid.CSRCertViewModel;

public abstract class FragmentCertificateEntryBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final NestedScrollView caCertPane;

  @NonNull
  public final NestedScrollView deviceCertPane;

  @NonNull
  public final EditText edittextCaCert;

  @NonNull
  public final EditText edittextDeviceCert;

  @NonNull
  public final Button submit;

  /**
   * The subclass's setModel writes this field, and its bindings and inverse listeners read it;
   * null means no model is bound.
   */
  @Bindable
  protected CSRCertViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive from the subclass already resolved.
   */
  protected FragmentCertificateEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSecond, NestedScrollView caCertPane, NestedScrollView deviceCertPane,
      EditText edittextCaCert, EditText edittextDeviceCert, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSecond = buttonSecond;
    this.caCertPane = caCertPane;
    this.deviceCertPane = deviceCertPane;
    this.edittextCaCert = edittextCaCert;
    this.edittextDeviceCert = edittextDeviceCert;
    this.submit = submit;
  }

  /**
   * Implementations store the model and schedule a rebind so that the text fields pick up its
   * values.
   */
  public abstract void setModel(@Nullable CSRCertViewModel model);

  @Nullable
  public CSRCertViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCertificateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step; attachToRoot is passed through
    // to the library rather than handled here.
    return ViewDataBinding.<FragmentCertificateEntryBinding>inflateInternal(inflater, R.layout.fragment_certificate_entry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertificateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertificateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCertificateEntryBinding>inflateInternal(inflater, R.layout.fragment_certificate_entry, null, false, component);
  }

  @NonNull
  public static FragmentCertificateEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCertificateEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_certificate_entry layout, since the layout id
    // is what selects the binding.
    return (FragmentCertificateEntryBinding)bind(component, view, R.layout.fragment_certificate_entry);
  }
}
