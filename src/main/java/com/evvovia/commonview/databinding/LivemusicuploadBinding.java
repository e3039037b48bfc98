/*
 * Declares the three view handles of the livemusicupload layout, a back ImageView, the noData
 * TextView and a RecyclerView, with no bindable variable. Static bind wraps a view already
 * inflated from that layout, and static inflate creates one. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding with R.layout.livemusicupload and cast the result; the subclass fills the
 * fields.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;

public abstract class LivemusicuploadBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivBack;
	/**
	 * TextView with layout id no_data, exposed in camel case.
	 */
	@NonNull
	public final TextView noData;
	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * The subclass passes views in parameter order ivBack, noData, recyclerView, regardless of
	 * their slot order in the id map.
	 */
	protected LivemusicuploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView noData, RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivBack = ivBack;
		this.noData = noData;
		this.recyclerView = recyclerView;
	}

  public static LivemusicuploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@Deprecated
	public static LivemusicuploadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
	return (LivemusicuploadBinding)bind(bindingComponent, view, R.layout.livemusicupload);
	}

	/**
	 * Uses a null parent and attachToRoot false, so the returned root is detached and must be
	 * added to a container by the caller.
	 */
	@NonNull
	public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

	@Deprecated
	@NonNull
	public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (LivemusicuploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.livemusicupload, null, false, bindingComponent);
	}

	/**
	 * When attachToRoot is false, root only provides layout parameters and the caller still
	 * attaches getRoot().
	 */
	@NonNull
  public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return (LivemusicuploadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.livemusicupload, root, attachToRoot, bindingComponent);
  }
}
