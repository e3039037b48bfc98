/*
 * Declares the sixteen view handles of the robchatwowen2 layout, a call screen with a video view,
 * a banner, a rounded head image, name and loading text, a price block, and accept and refuse
 * controls. Static bind wraps a view already inflated from that layout, and static inflate creates
 * one. The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() and delegate to
 * deprecated overloads that call ViewDataBinding with R.layout.robchatwowen2. The concrete
 * subclass fills every field through the protected constructor.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.makeramen.roundedimageview.RoundedImageView;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.evvovia.commonview.R;

public abstract class Robchatwowen2Binding extends ViewDataBinding {

	/**
	 * RelativeLayout grouping the Conversation image, money and unit views, judged by their shared
	 * prefix and the ids mapped in the subclass.
	 */
	@NonNull
	public final RelativeLayout Conversation;
	@NonNull
	public final ImageView ConversationImage;
	@NonNull
	public final TextView ConversationMoney;
	@NonNull
	public final TextView ConversationUnit;
	/**
	 * The only view the subclass binds a value to: it loads an image into it on each full pass.
	 */
	@NonNull
	public final RoundedImageView OneVoiceLaunchHeadImage;
	@NonNull
	public final TextView OneVoiceLaunchLoading;
	@NonNull
	public final TextView OneVoiceLaunchName;
	/**
	 * Declared as a LinearLayout container despite the Tv suffix, as is refuseLin; refuseTv is an
	 * ImageView.
	 */
	@NonNull
	public final LinearLayout acceptTv;
	@NonNull
	public final ConvenientBanner convenientBanner;
	@NonNull
	public final ImageView ivGif;
	@NonNull
	public final ImageView ivVideoImg;
	@NonNull
	public final RelativeLayout llPic;
	@NonNull
	public final LinearLayout refuseLin;
	@NonNull
	public final ImageView refuseTv;
	@NonNull
	public final TextView tvFreeCallTime;
	/**
	 * Video surface from the PLDroid player library, exposed for callers to drive playback.
	 */
	@NonNull
	public final PLVideoTextureView videoView;

	/**
	 * Parameters are in alphabetical field order, which differs from the slot order of the
	 * subclass's id map, so each argument must be matched to its cast by name.
	 */
	protected Robchatwowen2Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout Conversation, ImageView ConversationImage, TextView ConversationMoney, TextView ConversationUnit, RoundedImageView OneVoiceLaunchHeadImage, TextView OneVoiceLaunchLoading, TextView OneVoiceLaunchName, LinearLayout acceptTv, ConvenientBanner convenientBanner, ImageView ivGif, ImageView ivVideoImg, RelativeLayout llPic, LinearLayout refuseLin, ImageView refuseTv, TextView tvFreeCallTime, PLVideoTextureView videoView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.Conversation = Conversation;
		this.ConversationImage = ConversationImage;
		this.ConversationMoney = ConversationMoney;
		this.ConversationUnit = ConversationUnit;
		this.OneVoiceLaunchHeadImage = OneVoiceLaunchHeadImage;
		this.OneVoiceLaunchLoading = OneVoiceLaunchLoading;
		this.OneVoiceLaunchName = OneVoiceLaunchName;
		this.acceptTv = acceptTv;
		this.convenientBanner = convenientBanner;
		this.ivGif = ivGif;
		this.ivVideoImg = ivVideoImg;
		this.llPic = llPic;
		this.refuseLin = refuseLin;
		this.refuseTv = refuseTv;
		this.tvFreeCallTime = tvFreeCallTime;
		this.videoView = videoView;
	}

  /**
   * Expects a view inflated from robchatwowen2; the result is cast to this type.
   */
  public static Robchatwowen2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@Deprecated
	public static Robchatwowen2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
	return (Robchatwowen2Binding)bind(bindingComponent, view, R.layout.robchatwowen2);
	}

	/**
	 * Inflates with no parent and attachToRoot false, leaving the root detached for the caller to
	 * add.
	 */
	@NonNull
	public static Robchatwowen2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

	@Deprecated
	@NonNull
	public static Robchatwowen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (Robchatwowen2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.robchatwowen2, null, false, bindingComponent);
	}

	/**
	 * With attachToRoot true the layout is added to root; with false, root only supplies layout
	 * parameters.
	 */
	@NonNull
  public static Robchatwowen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static Robchatwowen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return (Robchatwowen2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.robchatwowen2, root, attachToRoot, bindingComponent);
  }
}
