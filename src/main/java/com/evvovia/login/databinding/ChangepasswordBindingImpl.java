/*
 * Keeps the two EditTexts and the view model's newpassword and newpasswordconfirm ObservableFields
 * in sync in both directions, and routes taps on the confirm button to updatePassword. Shared
 * state is mDirtyFlags, a bit set guarded by synchronized(this). Setters and field-change
 * callbacks set bits and request a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose bits were set. Text the user types flows back through the two
 * InverseBindingListeners into the ObservableFields, and each write fires onFieldChange, which
 * marks the matching bit again.
 */
package com.evvovia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.login.BindingIds;
import com.evvovia.login.click.IndexedClickListener;

public class ChangepasswordBindingImpl extends ChangepasswordBinding implements IndexedClickListener.ItemClickCallback {

    /**
     * Both stay null because the layout has no included layouts and no views tracked only by id;
     * mapBindings receives them that way.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings collects 4 tagged views. In the array, index 0 is the root layout, 1 is the
     * new-password field, 2 is the confirm field and 3 is the button, and the private constructor
     * depends on that order.
     */
    public ChangepasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChangepasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is newpasswordconfirm and slot 1 is
        // newpassword, matching the ids passed to updateRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tags mapBindings used to locate these views, now that the views are held in
        // fields.
        this.btnConfirm.setTag(null);
        this.editConfirm.setTag(null);
        this.editNew.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this,1);
        // Marks everything dirty so the first executeBindings attaches the click and text
        // listeners and pushes the initial text. The field initializers below, including both
        // inverse listeners, have already run by this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because flag 0x8 alone satisfies every mask in
                // executeBindings (0xf, 0xd, 0xe and 0x8), so it covers all the other bits.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves state untouched and returns
        // false, signalling that the variable does not belong to this layout.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.evvovia.login.viewmodel.ChangePasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evvovia.login.viewmodel.ChangePasswordModel ViewModel) {
        // Bit 0x4 is part of both 0xd and 0xe, so the next pass re-reads and re-registers both
        // ObservableFields from the new model. The listeners are not reattached because 0x8 stays
        // clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewpasswordconfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewpassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewpasswordconfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelNewpasswordconfirm, int fieldId) {
        // Only a change to the field's value counts; any other property id leaves the flags alone.
        if (fieldId == BindingIds.observableValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewpassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewpassword, int fieldId) {
        if (fieldId == BindingIds.observableValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evvovia.login.viewmodel.ChangePasswordModel viewModel = mViewModel;



        // Reads the model once into a local so a concurrent setViewModel cannot change it between
        // the check and the call. With no model, the tap does nothing. sourceId is not checked
        // because mCallback1, with id 1, is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updatePassword();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while views are
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelNewpasswordconfirmGet
        java.lang.String currentViewModelNewpasswordconfirmGet = null;
        // field currentViewModelNewpasswordGet
        java.lang.String currentViewModelNewpasswordGet = null;
        // field viewModelNewpasswordconfirm
        androidx.databinding.ObservableField<java.lang.String> viewModelNewpasswordconfirm = null;
        // viewModelNewpassword
        androidx.databinding.ObservableField<java.lang.String> viewModelNewpassword = null;
        // field currentViewModelNewpasswordconfirmGetViewModelNewpasswordconfirmInternalGet
        java.lang.String currentViewModelNewpasswordconfirmGetViewModelNewpasswordconfirmInternalGet = null;
        // field currentViewModelNewpasswordGetViewModelPasswordInternalGet
        java.lang.String currentViewModelNewpasswordGetViewModelPasswordInternalGet = null;
        // field viewModel
        com.evvovia.login.viewmodel.ChangePasswordModel viewModel = mViewModel;

        // 0xf covers every tracked bit. Inside this block, each model field is read only when its
        // own mask matches.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the confirm field changed, the model changed, or everything
            // was invalidated. For example, after setViewModel dirtyFlags is 0x4, and 0x4 & 0xd is
            // nonzero, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newpasswordconfirm
                        viewModelNewpasswordconfirm = viewModel.newpasswordconfirm;
                    }

                    // Runs even when the field is null, so slot 0 always follows the field object
                    // of the current model, or no field at all.
                    updateRegistration(0, viewModelNewpasswordconfirm);


                    if (viewModelNewpasswordconfirm != null) {
                        // read ViewModel.newpasswordconfirm.get()
                        currentViewModelNewpasswordconfirmGetViewModelNewpasswordconfirmInternalGet = viewModelNewpasswordconfirm.get();
                    }


                    currentViewModelNewpasswordconfirmGet = currentViewModelNewpasswordconfirmGetViewModelNewpasswordconfirmInternalGet;
            }
            // 0xe mirrors 0xd for the new-password field, with bit 0x2 in place of 0x1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newpassword
                        viewModelNewpassword = viewModel.newpassword;
                    }


                    updateRegistration(1, viewModelNewpassword);


                    if (viewModelNewpassword != null) {
                        // read ViewModel.newpassword.get()
                        currentViewModelNewpasswordGetViewModelPasswordInternalGet = viewModelNewpassword.get();
                    }


                    currentViewModelNewpasswordGet = currentViewModelNewpasswordGetViewModelPasswordInternalGet;
            }
        }
        // Listeners are attached only when bit 0x8 is set, as after invalidateAll in the
        // constructor. Ordinary field or model changes skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback1);
            // Only the after-change hook is supplied; it writes the typed text back into the
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editConfirmandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editNew, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNewandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the model or its field is null, the local stays null, so the EditText is given
            // null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editConfirm, currentViewModelNewpasswordconfirmGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editNew, currentViewModelNewpasswordGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener editConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the confirm EditText's current text and stores it in the model's
        // newpasswordconfirm field. That write fires onFieldChange on slot 0 and schedules a pass
        // that writes the same text back. Nothing happens when the model or its field is null.
        @Override
        public void onChange() {
            // Inverse of ViewModelNewpasswordconfirmGet()
            //         is ViewModelNewpasswordconfirmSet((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editConfirm);
            // localize variables for thread safety
            // ViewModelNewpasswordconfirm != null
            boolean ViewModelNewpasswordconfirmJavaLangObjectNull = false;
            // ViewModelNewpasswordconfirm
            androidx.databinding.ObservableField<java.lang.String> ViewModelNewpasswordconfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evvovia.login.viewmodel.ChangePasswordModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelNewpasswordconfirm = viewModel.newpasswordconfirm;

                ViewModelNewpasswordconfirmJavaLangObjectNull = (ViewModelNewpasswordconfirm) != (null);
                if (ViewModelNewpasswordconfirmJavaLangObjectNull) {
                    ViewModelNewpasswordconfirm.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the confirm listener, but for editNew and the model's newpassword
     * field, which reports on slot 1 with bit 0x2.
     */
    private androidx.databinding.InverseBindingListener editNewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModelNewpasswordGet()
            //         is ViewModelNewpasswordSet((java.lang.String) newValue)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editNew);
            // localize variables for thread safety
            // ViewModelNewpassword != null
            boolean ViewModelNewpasswordJavaLangObjectNull = false;
            // ViewModelNewpassword
            androidx.databinding.ObservableField<java.lang.String> ViewModelNewpassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.evvovia.login.viewmodel.ChangePasswordModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                ViewModelNewpassword = viewModel.newpassword;

                ViewModelNewpasswordJavaLangObjectNull = (ViewModelNewpassword) != (null);
                if (ViewModelNewpasswordJavaLangObjectNull) {
                    ViewModelNewpassword.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newpasswordconfirm
        flag 1 (0x2L): viewModel.newpassword
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
