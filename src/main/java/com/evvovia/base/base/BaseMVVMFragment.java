package com.evvovia.base.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evvovia.base.BindingIds;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Page with a data-binding layout and a view model, as BaseMVVMActivity for screens: the VM class
 * is read from the subclass's type arguments and bound under BindingIds.viewModelKey.
 */
public abstract class BaseMVVMFragment<V extends ViewDataBinding, VM extends AndroidViewModel> extends Fragment {
    protected Context mContext;
    protected V binding;
    protected VM viewModel;
    protected boolean mShowed;

    public BaseMVVMFragment() {
    }

    /**
     * For pages built in code by their screen; the container is where the screen shows them.
     */
    public BaseMVVMFragment(Context context, ViewGroup container) {
        mContext = context;
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData();

    /**
     * Whether the page is the one on screen in its pager.
     */
    public void setShowed(boolean showed) {
        mShowed = showed;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
                viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(modelClass);
            }
        }
        binding.setVariable(BindingIds.viewModelKey, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }
}
