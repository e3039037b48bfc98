package com.evvovia.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evvovia.base.BindingIds;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A part of a screen with a data-binding layout and a view model (shared with its screen, which
 * must be a FragmentActivity). The binding is made for the parent, the view model bound under
 * BindingIds.viewModelKey, then init() runs; addToParent() shows it.
 */
public abstract class BaseComponent<V extends ViewDataBinding, VM extends AndroidViewModel> {
    protected Context mContext;
    protected ViewGroup mParentView;
    protected V binding;
    protected VM viewModel;
    protected String mGroupName;

    public BaseComponent(Context context, ViewGroup parent) {
        mContext = context;
        mParentView = parent;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), parent, false);
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
            viewModel = new ViewModelProvider((FragmentActivity) context, ViewModelProvider.AndroidViewModelFactory.getInstance(((FragmentActivity) context).getApplication())).get(modelClass);
        }
        binding.setVariable(BindingIds.viewModelKey, viewModel);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    public void addToParent() {
        if (mParentView != null && binding.getRoot().getParent() == null) {
            mParentView.addView(binding.getRoot());
        }
    }

    public void removeFromParent() {
        if (binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
    }
}
