/*
 * Concrete binding for robchatwowen2. mapBindings fills a seventeen-slot array from the static id
 * map and the head image's binding tag, and the constructor casts the slots into the parent's
 * fields and schedules a first pass. Each pass copies and clears the dirty flags under a lock. If
 * the single flag bit is set, the pass loads the head image with a null URL and the launcher icon.
 * No bindable variables or observable fields are tracked.
 */
package com.evvovia.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.evvovia.commonview.R;
import com.evvovia.util.utils.BindingAdapters;

public class Robchatwowen2BindingImpl extends Robchatwowen2Binding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Slots 2 to 16 come from view ids; slot 1 is not in this map because the head image is
		// located by its binding tag instead.
		sViewsWithIds.put(R.id.videoView, 2);
		sViewsWithIds.put(R.id.ivVideoImg, 3);
		sViewsWithIds.put(R.id.convenientBanner, 4);
		sViewsWithIds.put(R.id.tvFreeCallTime, 5);
		sViewsWithIds.put(R.id.llPic, 6);
		sViewsWithIds.put(R.id.ivGif, 7);
		sViewsWithIds.put(R.id.OneVoiceLaunch_Name, 8);
		sViewsWithIds.put(R.id.OneVoiceLaunch_Loading, 9);
		sViewsWithIds.put(R.id.Conversation, 10);
		sViewsWithIds.put(R.id.Conversation_Image, 11);
		sViewsWithIds.put(R.id.Conversation_Money, 12);
		sViewsWithIds.put(R.id.Conversation_unit, 13);
		sViewsWithIds.put(R.id.refuse_lin, 14);
		sViewsWithIds.put(R.id.refuseTv, 15);
		sViewsWithIds.put(R.id.acceptTv, 16);
	}

	// views
	@NonNull
	private final RelativeLayout mboundView0;

	public Robchatwowen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 17 is the array length: the root at 0, the head image at 1 and fifteen id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private Robchatwowen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order, not slot order: the first reads slot 10
		// and the fifth reads slot 1.
		super(bindingComponent, root, 0
			, (RelativeLayout) bindings[10]
			, (android.widget.ImageView) bindings[11]
			, (android.widget.TextView) bindings[12]
			, (android.widget.TextView) bindings[13]
			, (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[8]
			, (LinearLayout) bindings[16]
			, (ConvenientBanner) bindings[4]
			, (android.widget.ImageView) bindings[7]
			, (android.widget.ImageView) bindings[3]
			, (RelativeLayout) bindings[6]
			, (LinearLayout) bindings[14]
			, (android.widget.ImageView) bindings[15]
			, (TextView) bindings[5]
			, (PLVideoTextureView) bindings[2]
		);
		// Clears the binding tag that mapBindings used to find this view, as is done for the root
		// on the next lines.
		this.OneVoiceLaunchHeadImage.setTag(null);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		// Sets flag 0x1 and requests a rebind, so the head image is loaded once the pending pass
		// runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// Flags are copied into a local and zeroed under the lock, so an invalidateAll arriving
		// mid-pass sets them again and triggers another pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int ic_launcherAndroidDrawableIcLauncher = 0;
		int ic_launcherAndroidDrawableIcLauncher1 = 0;
		java.lang.String str = null;
		// The bit is set only by invalidateAll or the initial all-ones value. A first pass sees
		// 0x1 and binds the image, while a later pass with no new invalidateAll sees 0 and skips.
		if ((dirtyFlags & 0x1L) != 0) {
			str = null;
			// The same launcher resource is passed for both drawable arguments of bindImageUrl.
			ic_launcherAndroidDrawableIcLauncher = R.mipmap.ic_launcher;
			ic_launcherAndroidDrawableIcLauncher1 = R.mipmap.ic_launcher;
			// no image url: the launcher icon serves as placeholder and error image
			BindingAdapters.bindImageUrl(this.OneVoiceLaunchHeadImage, str, ic_launcherAndroidDrawableIcLauncher, ic_launcherAndroidDrawableIcLauncher1, false);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
