/*
 * Inflates the activity's layout through data binding, obtains the view model type named by the
 * subclass's second generic argument, and binds it into the layout under BindingIds.viewModelKey.
 * onCreate does this after BaseActivity's own setup, then sizes a status-bar placeholder view. It
 * then calls initData and initViewObservable, so both can rely on binding and viewModel being set.
 */
package com.evvovia.base.activty;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evvovia.base.BindingIds;
import com.evvovia.base.R;
import com.evvovia.util.utils.DensityUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends AndroidViewModel> extends BaseActivity {
    public V binding;
    protected VM viewModel;
    //布局中ViewModel变量的id
    private int viewModelId;

    @Override
    protected boolean setBaseActivityView() {
        return false;
    }

    /**
     * 初始化根布局,包含了viewbinding 和viewmode
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = BindingIds.viewModelKey;
        if (viewModel == null) {
            // Works when the concrete activity directly extends this class with type arguments:
            // FooActivity extends BaseMVVMActivity<FooBinding, FooViewModel> yields
            // FooViewModel.class from index 1.
            Type type = getClass().getGenericSuperclass();
            Class modelClass;
            if (type instanceof ParameterizedType) {
                modelClass = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
            } else {
                modelClass = null;
            }
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);

    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // Scoped to the activity, so a recreated activity gets the same instance back; an
        // AndroidViewModel needs a constructor taking only Application for this factory.
        return new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(cls);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化布局和ViewModel
        initViewDataBinding(savedInstanceState);
        //设置状态栏高度
        View statusBarView = findViewById(R.id.viewStatusBar);
        if (statusBarView != null) {
            // Only LinearLayout params are resized; a viewStatusBar inside any other layout keeps
            // its height.
            if (statusBarView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
                layoutParams2.height = DensityUtils.getStatusBarHeight();
                statusBarView.setLayoutParams(layoutParams2);
            }
        }

        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        this.initData();
        this.initViewObservable();
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Hands the same view model to the binding again so its expressions are re-evaluated; does
        // nothing while viewModel is still null.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }

    public abstract void initData();

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    public void initViewObservable() {
    }
}
