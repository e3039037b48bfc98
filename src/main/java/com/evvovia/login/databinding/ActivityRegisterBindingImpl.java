/*
 * Implements the register binding by recording changes as bits in a long and applying only the
 * affected view updates in executeBindings. Calls to the five variable setters each set one bit
 * and request a rebind. Change notices from the view model's five observable text fields do the
 * same. executeBindings snapshots and clears the bits, re-registers the observed fields and writes
 * text, enabled state and text watchers to the views. The four edit texts also carry inverse
 * listeners that copy typed text back into the matching view model field, which in turn sets that
 * field's bit and closes the loop. All reads and writes of the bits go through synchronized(this).
 */
package com.evvovia.login.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvovia.login.R;
import com.evvovia.login.BindingIds;
import com.evvovia.login.viewmodel.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns the views found by resource id to fixed slots 7 to 13 of the bindings array;
        // slots 0 to 6 hold the root and the six views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_forget, 7);
        sViewsWithIds.put(R.id.tvForgetInfo, 8);
        sViewsWithIds.put(R.id.layoutPwd, 9);
        sViewsWithIds.put(R.id.viewPwdLine, 10);
        sViewsWithIds.put(R.id.layoutTipAgreement, 11);
        sViewsWithIds.put(R.id.ivTipAgreement, 12);
        sViewsWithIds.put(R.id.tvTipAgreement, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers

    private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes; the text is written into viewModel.code only
        // when both the view model and that field are non-null, otherwise the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCode);
            // localize variables for thread safety
            // mViewModel
            RegisterViewModel mViewModel = ActivityRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.code
            ObservableField<String> mViewModelCode = null;
            // mViewModel.code != null
            boolean mViewModelCodeJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {



                mViewModelCode = mViewModel.code;

                mViewModelCodeJavaLangObjectNull = (mViewModelCode) != (null);
                if (mViewModelCodeJavaLangObjectNull) {




                    // set notifies the field's observers, which reaches onChangeViewModelCode and
                    // sets 0x4, so editCode is written again on the next pass;
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, which ends the round trip.
                    mViewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the code listener, copying editPhone's text into viewModel.phone, whose
        // change later sets bit 0x8.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPhone);
            // localize variables for thread safety
            // mViewModel.phone
            ObservableField<String> mViewModelPhone = null;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel
            RegisterViewModel mViewModel = ActivityRegisterBindingImpl.this.mViewModel;
            // mViewModel.phone != null
            boolean mViewModelPhoneJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {


                mViewModelPhone = mViewModel.phone;

                mViewModelPhoneJavaLangObjectNull = (mViewModelPhone) != (null);
                if (mViewModelPhoneJavaLangObjectNull) {


                    mViewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Same path again for editPwd, writing into viewModel.password and later setting bit 0x10.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPwd);
            // localize variables for thread safety
            // mViewModel.password != null
            boolean mViewModelPwdJavaLangObjectNull = false;
            // mViewModel.password
            ObservableField<String> mViewModelPwd = null;
            // mViewModel
            RegisterViewModel mViewModel = ActivityRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {



                mViewModelPwd = mViewModel.password;

                mViewModelPwdJavaLangObjectNull = (mViewModelPwd) != (null);
                if (mViewModelPwdJavaLangObjectNull) {

                    mViewModelPwd.set(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener editPwdMelodyandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for editPwdMelody, writing into viewModel.passwordMelody and later setting bit
        // 0x2.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editPwdMelody);
            // localize variables for thread safety
            // mViewModel.passwordMelody
            ObservableField<String> mViewModelPasswordMelody = null;
            // mViewModel.passwordMelody != null
            boolean mViewModelPasswordMelodyJavaLangObjectNull = false;
            // mViewModel
            RegisterViewModel mViewModel = ActivityRegisterBindingImpl.this.mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;



            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {





                mViewModelPasswordMelody = mViewModel.passwordMelody;

                mViewModelPasswordMelodyJavaLangObjectNull = (mViewModelPasswordMelody) != (null);
                if (mViewModelPasswordMelodyJavaLangObjectNull) {




                    mViewModelPasswordMelody.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Collects all 14 views of the root in one pass into slots 0 to 13 and hands the array to the
     * private constructor.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 reserves one observer slot per view model field, matching localFieldId 0 to 4 in
        // onFieldChange and the indexes passed to updateRegistration.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.evvovia.util.view.MySpannableTextView) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Clears the tags only on views found through their tags; views found by id in slots 7 to
        // 13 keep their tags.
        this.btnCode.setTag(null);
        this.btnRegister.setTag(null);
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        this.editPwd.setTag(null);
        this.editPwdMelody.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit 0x400 and schedules the first
        // executeBindings, which dereferences every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x400 on its own
                // satisfies every mask in executeBindings, including the 0x400-only branch that
                // installs the inverse listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set by a setter, a field change or invalidateAll, until
            // executeBindings takes and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BindingIds id to the typed setter. An unknown id changes
        // nothing and returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BindingIds.isCodeEnabled == variableId) {
            setIsCodeEnabled((Boolean) variable);
        }
        else if (BindingIds.codeTextWatcher == variableId) {
            setCodeTextWatcher((TextWatcher) variable);
        }
        else if (BindingIds.phoneTextWatcher == variableId) {
            setPhoneTextWatcher((TextWatcher) variable);
        }
        else if (BindingIds.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else if (BindingIds.isSureEnabled == variableId) {
            setIsSureEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsCodeEnabled(@Nullable Boolean IsCodeEnabled) {
        // Example: setIsCodeEnabled(null) sets 0x20. The 0x420 masks in executeBindings then
        // match, safeUnbox turns null into false and btnCode is disabled.
        this.mIsCodeEnabled = IsCodeEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.isCodeEnabled);
        super.requestRebind();
    }
    @Override
    public void setCodeTextWatcher(@Nullable TextWatcher CodeTextWatcher) {
        // Sets 0x40; the 0x440 branch then attaches this one watcher to editCode, editPwd and
        // editPwdMelody.
        this.mCodeTextWatcher = CodeTextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.codeTextWatcher);
        super.requestRebind();
    }
    @Override
    public void setPhoneTextWatcher(@Nullable TextWatcher PhoneTextWatcher) {
        // Sets 0x80; the 0x480 branch attaches this watcher to editPhone only.
        this.mPhoneTextWatcher = PhoneTextWatcher;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingIds.phoneTextWatcher);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // Sets 0x100, which is part of every view model mask from 0x501 to 0x510, so all five
        // fields are read, re-registered and written to their views on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsSureEnabled(@Nullable Boolean IsSureEnabled) {
        // Sets 0x200; only the 0x600 branches react, enabling or disabling btnRegister.
        this.mIsSureEnabled = IsSureEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BindingIds.isSureEnabled);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 btnCode, 1 passwordMelody, 2
        // code, 3 phone, 4 password. Returning true tells the base class a rebind is needed. Any
        // other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtnCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordMelody((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notice (BindingIds._all), the kind ObservableField.set sends, marks the
     * field dirty; any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelBtnCode(ObservableField<String> ViewModelBtnCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, marking 0x2 for passwordMelody.
     */
    private boolean onChangeViewModelPasswordMelody(ObservableField<String> ViewModelPasswordMelody, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x4 for code.
     */
    private boolean onChangeViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x8 for phone.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking 0x10 for password.
     */
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost or applied twice.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // setVariable(BindingIds.isCodeEnabled, IsCodeEnabled)
        java.lang.Boolean isCodeEnabled = mIsCodeEnabled;
        // setVariable(BindingIds.codeTextWatcher, CodeTextWatcher)
        android.text.TextWatcher codeTextWatcher = mCodeTextWatcher;
        // setVariable(BindingIds.phoneTextWatcher, PhoneTextWatcher)
        android.text.TextWatcher phoneTextWatcher = mPhoneTextWatcher;
        // setVariable(BindingIds.viewModel, ViewModel)
        RegisterViewModel viewModel = mViewModel;
        // setVariable(BindingIds.isSureEnabled, IsSureEnabled)
        java.lang.Boolean isSureEnabled = mIsSureEnabled;
        // viewModel.passwordMelody
        ObservableField<String> viewModelPasswordMelody = null;
        // viewModel.passwordMelody.get()
        java.lang.String viewModelPasswordMelodyGet = null;
        // viewModel.passwordMelody != null
        boolean viewModelPasswordMelodyJavaLangObjectNull = false;
        // viewModel.password
        ObservableField<String> viewModelPwd = null;
        // viewModel.password.get()
        java.lang.String viewModelPwdGet = null;
        // viewModel.btnCode
        ObservableField<String> viewModelBtnCode = null;
        // viewModel.btnCode != null
        boolean viewModelBtnCodeJavaLangObjectNull = false;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.code
        ObservableField<String> viewModelCode = null;
        // safeUnbox(IsCodeEnabled)
        boolean boolean_btnCode_setEnabled_IsCodeEnabled = false;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // safeUnbox(IsSureEnabled)
        boolean boolean_btnRegister_setEnabled_IsSureEnabled = false;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.btnCode.get()
        java.lang.String viewModelBtnCodeGet = null;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // viewModel.password != null
        boolean viewModelPwdJavaLangObjectNull = false;
        // viewModel.code != null
        boolean viewModelCodeJavaLangObjectNull = false;

        // 0x420 is IsCodeEnabled or a full refresh; safeUnbox maps a null Boolean to false.
        if ((dirtyFlags & 0x420L) != 0) {
            boolean_btnCode_setEnabled_IsCodeEnabled = ViewDataBinding.safeUnbox(isCodeEnabled);
        }
        // 0x51f joins the five field bits, the view model bit and the full-refresh bit, so this
        // whole block is skipped when only a flag or a watcher changed.
        if ((dirtyFlags & 0x51fL) != 0) {



            // Example: viewModel.btnCode.set("x") sets 0x1. That bit matches 0x501 here and in the
            // btnCode setText branch below, while the other four field branches are skipped.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read viewModel.btnCode
                    viewModelBtnCode = (viewModel!=null) ? viewModel.btnCode : null;
                    // Re-registering points slot 0 at the btnCode field of the current view model.
                    // With a null view model or field, the value stays null and btnCode's text is
                    // set to null.
                    updateRegistration(0, viewModelBtnCode);
                    // read viewModel.btnCode != null
                    viewModelBtnCodeJavaLangObjectNull = (viewModelBtnCode) != (null);
                    if (viewModelBtnCodeJavaLangObjectNull) {
                        // read viewModel.btnCode.get()
                        viewModelBtnCodeGet = viewModelBtnCode.get();
                    }
            }
            // Each remaining branch repeats the same read, register and get steps for its own
            // field and slot: passwordMelody in slot 1, code in slot 2, phone in slot 3, password
            // in slot 4.
            if ((dirtyFlags & 0x502L) != 0) {

                    // read viewModel.passwordMelody
                    viewModelPasswordMelody = (viewModel!=null) ? viewModel.passwordMelody : null;
                    updateRegistration(1, viewModelPasswordMelody);
                    // read viewModel.passwordMelody != null
                    viewModelPasswordMelodyJavaLangObjectNull = (viewModelPasswordMelody) != (null);
                    if (viewModelPasswordMelodyJavaLangObjectNull) {




                        // read viewModel.passwordMelody.get()
                        viewModelPasswordMelodyGet = viewModelPasswordMelody.get();
                    }
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    // read viewModel.code
                    viewModelCode = (viewModel!=null) ? viewModel.code : null;
                    updateRegistration(2, viewModelCode);
                    // read viewModel.code != null
                    viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                    if (viewModelCodeJavaLangObjectNull) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x508L) != 0) {

                    // read viewModel.phone
                    viewModelPhone = (viewModel!=null) ? viewModel.phone : null;
                    updateRegistration(3, viewModelPhone);
                    // read viewModel.phone != null
                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {

                    // read viewModel.password
                    viewModelPwd = (viewModel!=null) ? viewModel.password : null;
                    updateRegistration(4, viewModelPwd);
                    // read viewModel.password != null
                    viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                    if (viewModelPwdJavaLangObjectNull) {
                        // read viewModel.password.get()
                        viewModelPwdGet = viewModelPwd.get();
                    }
            }
        }
        // 0x600 is IsSureEnabled or a full refresh; null unboxes to false, which disables
        // btnRegister.
        if ((dirtyFlags & 0x600L) != 0) {
            boolean_btnRegister_setEnabled_IsSureEnabled = ViewDataBinding.safeUnbox(isSureEnabled);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            this.btnCode.setEnabled(boolean_btnCode_setEnabled_IsCodeEnabled);
        }
        // Each setText branch uses the same mask as the read above it, so a view is written only
        // when its field, the view model or a full refresh is dirty; the value written is null
        // when the view model or field was null.
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCode, viewModelBtnCodeGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnRegister.setEnabled(boolean_btnRegister_setEnabled_IsSureEnabled);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, viewModelCodeGet);
        }
        // A single codeTextWatcher is attached to the code field and to both password fields, so
        // that watcher receives edits from all three.
        if ((dirtyFlags & 0x440L) != 0) {

            com.evvovia.util.utils.BindingAdapters.bindTextWatcher(this.editCode, codeTextWatcher);
            com.evvovia.util.utils.BindingAdapters.bindTextWatcher(this.editPwd, codeTextWatcher);
            com.evvovia.util.utils.BindingAdapters.bindTextWatcher(this.editPwdMelody, codeTextWatcher);
        }
        // Only a full refresh installs the inverse listeners, so they are wired after
        // invalidateAll and not on ordinary changes. With the before, on and after handlers null,
        // only the inverse listener is active on each field.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPwdMelody, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPwdMelodyandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        // Unlike the code watcher, the phone watcher is attached only to editPhone.
        if ((dirtyFlags & 0x480L) != 0) {

            com.evvovia.util.utils.BindingAdapters.bindTextWatcher(this.editPhone, phoneTextWatcher);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPwdMelody, viewModelPasswordMelodyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btnCode
        flag 1 (0x2L): viewModel.passwordMelody
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.phone
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): IsCodeEnabled
        flag 6 (0x40L): CodeTextWatcher
        flag 7 (0x80L): PhoneTextWatcher
        flag 8 (0x100L): ViewModel
        flag 9 (0x200L): IsSureEnabled
        flag 10 (0x400L): null
    flag mapping end*/
}
