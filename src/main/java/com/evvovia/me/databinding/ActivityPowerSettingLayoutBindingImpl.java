/*
 * Concrete binding that turns a PrivilegeShowInfo into four switch icons and two section
 * visibilities. setBean, or setVariable with BrIds.bean, stores the bean, ORs in dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings then snapshots and clears the
 * flags, reads six int fields of the bean, and pushes icons through BindingAdapters.bindImage and
 * visibility through setVisibility. Either bit within 0x3 recomputes every view, because all
 * outputs sit behind that mask. mDirtyFlags is only touched inside blocks synchronized on the
 * binding.
 */
package com.evvovia.me.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvovia.busgraderight.modelvo.PrivilegeShowInfo;
import com.evvovia.me.BrIds;
import com.evvovia.me.R;
import com.evvovia.util.utils.BindingAdapters;

public class ActivityPowerSettingLayoutBindingImpl extends ActivityPowerSettingLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only ll is looked up through this id table; mapBindings fills slots 1 to 6 without it,
        // and the constructor clears the tags of those six views.
        sViewsWithIds.put(R.id.ll, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPowerSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root at 0, the six bound views at 1 to 6, and ll at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPowerSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to parameter: ivBroadCast 6, ivCharge 4, ivDevote 2, ivJoinRoom 3,
        // layoutStealthPrivileges 1, layoutTotalStation 5, ll 7; each cast index must match this
        // mapping.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags of the six views that executeBindings writes to, and of the root, are cleared;
        // ll is never written by the bindings and keeps its tag.
        this.ivBroadCast.setTag(null);
        this.ivCharge.setTag(null);
        this.ivDevote.setTag(null);
        this.ivJoinRoom.setTag(null);
        this.layoutStealthPrivileges.setTag(null);
        this.layoutTotalStation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass before any bean is set, so the views show the null-bean result:
        // every switch closed and both layouts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, replacing the all-ones start value; any bit inside 0x3 is enough
                // for executeBindings to recompute everything.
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
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false and changes nothing.
        if (BrIds.bean == variableId) {
            setBean((PrivilegeShowInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable PrivilegeShowInfo Bean) {
        // The field is written before the flag is set, so a pass that sees the bit also sees this
        // bean.
        this.mBean = Bean;
        synchronized(this) {
            // ORed so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bean property on this binding, then schedules executeBindings.
        notifyPropertyChanged(BrIds.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under one lock, so a setBean that arrives mid-pass sets fresh bits
        // and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults stand in for a null bean; with them every field counts as off or
        // empty.
        int beanBroadCast = 0;
        int beanJoinRoomShow = 0;
        int beanChargeShow = 0;
        int beanTotalStation = 0;
        int beanDevoteShow = 0;
        int beanStealthPrivileges = 0;
        // Read once into a local so the whole pass uses one reference even if setBean replaces
        // mBean meanwhile.
        com.evvovia.busgraderight.modelvo.PrivilegeShowInfo bean = mBean;
        boolean broadCastOff = false;
        boolean joinRoomOff = false;
        boolean chargeOff = false;
        boolean hasTotalStation = false;
        boolean devoteOff = false;
        boolean hasStealthPrivileges = false;
        int iconSwitchOpen = 0;
        int iconSwitchClose = 0;
        int ivBroadCastIcon = 0;
        int ivChargeIcon = 0;
        int ivDevoteIcon = 0;
        int ivJoinRoomIcon = 0;
        int layoutTotalStationVisibility = 0;
        int layoutStealthPrivilegesVisibility = 0;

        // Bit 0x1 (bean changed) or 0x2 (invalidateAll) triggers the full recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the six ints stay 0, so all four switches show
                // icon_switch_close and both layouts become GONE.
                if (bean != null) {
                    // read bean.broadCast
                    beanBroadCast = bean.broadCast;
                    // read bean.joinRoomShow
                    beanJoinRoomShow = bean.joinRoomShow;
                    // read bean.chargeShow
                    beanChargeShow = bean.chargeShow;
                    // read bean.totalStation
                    beanTotalStation = bean.totalStation;
                    // read bean.devoteShow
                    beanDevoteShow = bean.devoteShow;
                    // read bean.stealthPrivileges
                    beanStealthPrivileges = bean.stealthPrivileges;
                }

                // read bean.broadCast == 0
                broadCastOff = (beanBroadCast) == (0);
                // read bean.joinRoomShow == 0
                joinRoomOff = (beanJoinRoomShow) == (0);
                // read bean.chargeShow == 0
                chargeOff = (beanChargeShow) == (0);
                // read bean.totalStation > 0
                hasTotalStation = (beanTotalStation) > (0);
                // read bean.devoteShow == 0
                devoteOff = (beanDevoteShow) == (0);
                // read bean.stealthPrivileges > 0
                hasStealthPrivileges = (beanStealthPrivileges) > (0);
            // Each block records which branch its ternary takes in a pair of bits, e.g. broadCast
            // 0 sets 0x20 and nonzero sets 0x10; the inner 0x3 test always passes because the
            // enclosing block already checked it.
            if((dirtyFlags & 0x3L) != 0) {
                if(broadCastOff) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(joinRoomOff) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(chargeOff) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasTotalStation) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(devoteOff) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasStealthPrivileges) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read bean.stealthPrivileges > 0 ? View.VISIBLE : View.GONE
                layoutStealthPrivilegesVisibility = ((hasStealthPrivileges) ? View.VISIBLE : View.GONE);
                // read bean.totalStation > 0 ? View.VISIBLE : View.GONE
                layoutTotalStationVisibility = ((hasTotalStation) ? View.VISIBLE : View.GONE);
        }
        // resources are only resolved when one of the flagged branches needs them
        if ((dirtyFlags & 0x1414L) != 0) {
                // 0x1414 collects the four open-branch bits (0x4, 0x10, 0x400, 0x1000). With
                // broadCast 0 and the other three fields 1, the bits set are 0x20, 0x4, 0x400 and
                // 0x1000, so both masks match and both ids load.
                iconSwitchOpen = R.mipmap.icon_switch_open;
        }
        if ((dirtyFlags & 0x2828L) != 0) {
                // 0x2828 collects the four closed-branch bits (0x8, 0x20, 0x800, 0x2000); when all
                // four fields are nonzero this stays 0, but no icon then selects it.
                iconSwitchClose = R.mipmap.icon_switch_close;
        }
        // Each icon takes the close id when its field equals 0 and the open id otherwise; the id
        // it picks was loaded above because its branch bit lies in the matching mask.
        if ((dirtyFlags & 0x3L) != 0) {
                // read bean.joinRoomShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                ivJoinRoomIcon = ((joinRoomOff) ? iconSwitchClose : iconSwitchOpen);
                // read bean.broadCast == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                ivBroadCastIcon = ((broadCastOff) ? iconSwitchClose : iconSwitchOpen);
                // read bean.devoteShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                ivDevoteIcon = ((devoteOff) ? iconSwitchClose : iconSwitchOpen);
                // read bean.chargeShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
                ivChargeIcon = ((chargeOff) ? iconSwitchClose : iconSwitchOpen);
        }
        // Views are written only on a recompute pass; when neither 0x1 nor 0x2 was set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindImage(this.ivBroadCast, ivBroadCastIcon);
            BindingAdapters.bindImage(this.ivCharge, ivChargeIcon);
            BindingAdapters.bindImage(this.ivDevote, ivDevoteIcon);
            BindingAdapters.bindImage(this.ivJoinRoom, ivJoinRoomIcon);
            // A section shows only for a count above 0; zero or a negative value gives GONE, which
            // also removes it from layout.
            this.layoutStealthPrivileges.setVisibility(layoutStealthPrivilegesVisibility);
            this.layoutTotalStation.setVisibility(layoutTotalStationVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.joinRoomShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 3 (0x8L): bean.joinRoomShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 4 (0x10L): bean.broadCast == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 5 (0x20L): bean.broadCast == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 6 (0x40L): bean.totalStation > 0 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.totalStation > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.stealthPrivileges > 0 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.stealthPrivileges > 0 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): bean.devoteShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 11 (0x800L): bean.devoteShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 12 (0x1000L): bean.chargeShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
        flag 13 (0x2000L): bean.chargeShow == 0 ? @mipmap/icon_switch_close : @mipmap/icon_switch_open
    flag mapping end*/
}
