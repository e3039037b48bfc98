package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ARouter (com.alibaba:arouter-api). The real router finds its generated route
 * tables by scanning the app's dex files or through a Gradle plugin, neither of which exists
 * here, so this one loads a path's table by name (LogisticsCenter). A path opens its activity
 * with the postcard's extras and flags (FLAG_ACTIVITY_NEW_TASK added when the context is not an
 * activity), makes a new fragment with them as arguments, or hands out the provider, made and
 * initialised once. {@link #inject} runs a class's {@code $$ARouter$$Autowired} syringe.
 */
public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter instance = new ARouter();
    private static Context context;

    private final Map<Class<?>, IProvider> providers = new HashMap<>();

    private ARouter() {
    }

    public static void init(Application application) {
        context = application;
    }

    public static ARouter getInstance() {
        return instance;
    }

    public Postcard build(String path) {
        return new Postcard(path, path.substring(1, path.indexOf('/', 1)));
    }

    public void inject(Object thiz) {
        try {
            Class<?> syringe = Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getDeclaredConstructor().newInstance()).inject(thiz);
        } catch (ClassNotFoundException e) {
            // the class has no @Autowired fields
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The provider of the given type, found in the providers' index by the type's name; null when none. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T navigation(Class<? extends T> service) {
        RouteMeta meta = LogisticsCenter.providerMeta(service.getName());
        return meta == null ? null : (T) provider(meta.getDestination());
    }

    public Object navigation(Context from, Postcard postcard, int requestCode, NavigationCallback callback) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, e.getMessage());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        Context current = from == null ? context : from;
        switch (postcard.getType()) {
            case ACTIVITY:
                Intent intent = new Intent(current, postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                intent.setFlags(postcard.getFlags());
                if (!(current instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (requestCode >= 0 && current instanceof Activity) {
                    ((Activity) current).startActivityForResult(intent, requestCode);
                } else {
                    current.startActivity(intent);
                }
                if (callback != null) {
                    callback.onArrival(postcard);
                }
                return null;
            case PROVIDER:
                return provider(postcard.getDestination());
            case FRAGMENT:
                try {
                    Object fragment = postcard.getDestination().getDeclaredConstructor().newInstance();
                    if (fragment instanceof androidx.fragment.app.Fragment) {
                        ((androidx.fragment.app.Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            default:
                return null;
        }
    }

    private synchronized IProvider provider(Class<?> type) {
        IProvider provider = providers.get(type);
        if (provider == null) {
            try {
                provider = (IProvider) type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            provider.init(context);
            providers.put(type, provider);
        }
        return provider;
    }
}
