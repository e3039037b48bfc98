/*
 * Robolectric test of BaseMVVMActivity through BoundScreen, which binds the base layout to
 * BaseBinding and uses a plain AndroidViewModel. initData records whether binding and viewModel
 * were already set. From that, the test shows both exist before initData runs, that the binding's
 * root is the content view's first child, and that BaseApplication lists the screen.
 */
package com.evvovia.base.activty;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.evvovia.base.R;
import com.evvovia.base.databinding.BaseBinding;
import com.evvovia.util.utils.ApplicationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ApplicationUtil.class)
public class BaseMVVMActivityTest {

    /**
     * Has only the Application constructor, the form that the standard AndroidViewModel factory
     * can build.
     */
    public static class PlainViewModel extends AndroidViewModel {
        public PlainViewModel(@NonNull Application application) {
            super(application);
        }
    }

    public static class BoundScreen extends BaseMVVMActivity<BaseBinding, PlainViewModel> {
        boolean dataReady;

        @Override
        public int initContentView(Bundle savedInstanceState) {
            return R.layout.base;
        }

        @Override
        public void initData() {
            // Evaluated at initData time, so false here means binding or viewModel was assigned
            // too late.
            dataReady = binding != null && viewModel != null;
        }
    }

    @Test
    public void screenGetsItsBindingAndViewModelBeforeInitData() {
        BoundScreen screen = Robolectric.buildActivity(BoundScreen.class).setup().get();
        assertTrue(screen.dataReady);
        assertNotNull(screen.viewModel);
        assertSame(screen.binding.getRoot(), ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(BaseApplication.getActivities().contains(screen));
    }
}
