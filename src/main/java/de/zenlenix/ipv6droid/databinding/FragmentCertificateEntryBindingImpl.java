/*
 * Implements the certificate entry binding with two-way text binding. executeBindings copies the
 * model's caCert and cert into the two EditTexts, and two inverse listeners write user edits back
 * through setCaCert and setCert. Pending work is tracked in mDirtyFlags, where bit 0x1 marks a new
 * model and bit 0x2 a full refresh that also installs the text watchers. setModel and
 * invalidateAll set bits and request a rebind, and executeBindings consumes them.
 */
package de.zenlenix.ipv6droid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zenlenix.ipv6droid.R;
import de.zenlenix.ipv6droid.simplecert4ipv6droid.CSRCertViewModel;

public class FragmentCertificateEntryBindingImpl extends FragmentCertificateEntryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no expressions to slots 3 to 6 of the bindings array; slots
        // 0 to 2 hold the root and the two EditTexts whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.submit, 3);
        sViewsWithIds.put(R.id.button_second, 4);
        sViewsWithIds.put(R.id.device_cert_pane, 5);
        sViewsWithIds.put(R.id.ca_cert_pane, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edittextCaCertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.caCert
            String caCert = TextViewBindingAdapter.getTextString(edittextCaCert);
            CSRCertViewModel model = mModel;
            if (model != null) {
                model.setCaCert(caCert);
            }
        }
    };
    private InverseBindingListener edittextDeviceCertandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back into model.cert
            String cert = TextViewBindingAdapter.getTextString(edittextDeviceCert);
            CSRCertViewModel model = mModel;
            if (model != null) {
                model.setCert(cert);
            }
        }
    };

    public FragmentCertificateEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root, the two EditTexts and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCertificateEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.edittextCaCert.setTag(null);
        this.edittextDeviceCert.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first executeBindings sets both texts and installs the
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x2, which
                // executeBindings treats as covering both the text work and the watcher work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 1 is the id this binding handles as the model, the same id setModel announces through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((de.zenlenix.ipv6droid.simplecert4ipv6droid.CSRCertViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable de.zenlenix.ipv6droid.simplecert4ipv6droid.CSRCertViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so property changes
        // inside the model never trigger a rebind; only setModel or invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a flag set while bindings run is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCaCert = null;
        de.zenlenix.ipv6droid.simplecert4ipv6droid.CSRCertViewModel model = mModel;
        java.lang.String modelCert = null;

        // Mask 0x3 means a new model or a full refresh. After setModel alone the flags are 0x1, so
        // the texts are reset from the model but the watchers are not reinstalled; with a null
        // model, both fields get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.caCert
                    modelCaCert = model.getCaCert();
                    // read model.cert
                    modelCert = model.getCert();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextCaCert, modelCaCert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edittextDeviceCert, modelCert);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextCaCert, null, null, null, edittextCaCertandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextDeviceCert, null, null, null, edittextDeviceCertandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
