/*
 * Declares the typed view handles and the view-model slot for the livemusiclist layout, along with
 * static factories that either wrap an already inflated view (bind) or inflate the layout
 * themselves (inflate). Each short overload forwards to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(). That overload ends in ViewDataBinding's bind or
 * inflateInternal with R.layout.livemusiclist and casts the result to this type. The concrete
 * subclass fills the view fields through the protected constructor.
 */
package com.evvovia.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evvovia.commonview.R;
import com.evvovia.commonview.viewmodel.LiveMusicListViewModel;

public abstract class LivemusiclistBinding extends ViewDataBinding {

	/**
	 * Holds the RecyclerView whose layout id is LiveMusicList_Re; the field name drops the
	 * underscore.
	 */
	@NonNull
	public final RecyclerView LiveMusicListRe;
	@NonNull
	public final TextView tvCollectionNum;

	/**
	 * Written only through the subclass's setViewModel, so getViewModel returns null until a model
	 * is set.
	 */
	@Bindable
	protected LiveMusicListViewModel mViewModel;

	/**
	 * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
	 * 0.
	 */
	protected LivemusiclistBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView LiveMusicListRe, TextView tvCollectionNum) {
		super(_bindingComponent, _root, _localFieldCount);
		this.LiveMusicListRe = LiveMusicListRe;
		this.tvCollectionNum = tvCollectionNum;
	}

	public abstract void setViewModel(@Nullable LiveMusicListViewModel viewModel);

	@Nullable
	public LiveMusicListViewModel getViewModel() {
		return mViewModel;
	}

  public static LivemusiclistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

	@Deprecated
	public static LivemusiclistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
	return (LivemusiclistBinding)bind(bindingComponent, view, R.layout.livemusiclist);
	}

	/**
	 * Inflates with no parent and attachToRoot false, so the returned root is detached and the
	 * caller must add getRoot() to a container itself.
	 */
	@NonNull
	public static LivemusiclistBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
		}

	@Deprecated
	@NonNull
	public static LivemusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (LivemusiclistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.livemusiclist, null, false, bindingComponent);
	}

	/**
	 * With attachToRoot true the inflated layout is added to root; with false, root only supplies
	 * layout parameters.
	 */
	@NonNull
  public static LivemusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
	@NonNull
	public static LivemusiclistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
return (LivemusiclistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.livemusiclist, root, attachToRoot, bindingComponent);
  }
}
