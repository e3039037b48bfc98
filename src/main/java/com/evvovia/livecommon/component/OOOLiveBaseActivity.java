/*
 * Base activity for live screens that owns an optional renderer SurfaceView and builds UI
 * components by reflection. onCreate registers a bus listener, then calls the subclass's
 * initViews, may create the surface, then calls initData, and finally keeps the screen on and
 * marks the window secure. A surface is created only when the configured SDK type is 1 and
 * shouldCreateSurface returns true; the SURFACE_CREATE_EVENT listener can create it later if none
 * exists yet. instantiateComponents builds each given component class through its (Context,
 * ViewGroup) constructor, passing this activity and the parent.
 */
package com.evvovia.livecommon.component;

import android.content.Context;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.evvovia.base.activty.BaseActivity;
import com.evvovia.base.callback.DataCallback;
import com.evvovia.base.constants.AppConstants;
import com.evvovia.base.prefs.MessageBus;
import com.evvovia.livecloud.provider.LiveCloudManager;
import com.evvovia.livecloud.protocol.LiveRtcHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * @Description: 直播相关基类，处理与surfaceView的绑定
 */
public abstract class OOOLiveBaseActivity extends BaseActivity {

    /**
     * Stays null until createSurfaceView runs with SDK type 1, so code that reads it through
     * getSurfaceView must handle null.
     */
    private SurfaceView surfaceView ;

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    private void registerSurfaceListener(){
        // Lets a later bus event build the surface when onCreate did not; the null check keeps an
        // existing view from being replaced.
        MessageBus.getInstance().addListener(AppConstants.SURFACE_CREATE_EVENT, new DataCallback() {
            @Override
            public void onData(Object o) {
                if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1){
                    if (shouldCreateSurface() && surfaceView == null){
                        createSurfaceView();
                    }
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, so the listener is in place before any subclass setup runs.
        registerSurfaceListener();
        initViews();
        // The surface is created after initViews but before initData, so initData can already read
        // it through getSurfaceView.
        if (shouldCreateSurface())
            createSurfaceView();
        initData();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (AppConstants.FLAG) {

        } else {

        }
    }

    @Override
    protected void onStop() {
        if (AppConstants.FLAG) {

        } else {

        }
        super.onStop();
    }

    protected abstract void initViews();

    protected abstract void initData();

    protected void createSurfaceView() {
        if (LiveCloudManager.getInstance().getConfig().getSdkType() == 1){
            surfaceView = LiveRtcHelper.getInstance().createRendererView(getBaseContext());
            // Both z-order settings place this surface above other surfaces in the window, so the
            // rendered video is not covered by them.
            surfaceView.setZOrderOnTop(true);
            surfaceView.setZOrderMediaOverlay(true);
        }
    }

    /**
     * Returns false by default, so neither onCreate nor the bus event creates a surface unless a
     * subclass overrides this to return true.
     */
    protected boolean shouldCreateSurface() {
        return false;
    }

    public void onBindComplete() {
        //实现类自己复写
    }

    /**
     * The created instances are not stored or returned; each class needs a public constructor
     * taking exactly (Context, ViewGroup).
     */
    public void instantiateComponents(Class classType[], ViewGroup parent) {
        for (int i = 0; i < classType.length; i++) {
            Class cls1 = classType[i];
            Class[] param = new Class[2];
            param[0] = Context.class;
            param[1] = ViewGroup.class;
            Constructor constructor = null;
            try {
                // getConstructor matches exact parameter types, so a constructor declared with a
                // subtype such as Activity is not found.
                constructor = cls1.getConstructor(param);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
            Object[] obj = new Object[2];
            // The activity itself is passed as the Context, so components receive an activity
            // context rather than the application context.
            obj[0] = this;
            obj[1] = parent;
            try {
                constructor.newInstance(obj);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
    }
}
