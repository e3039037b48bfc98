package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for ARouter's LogisticsCenter (see ARouter): finds a path's route. The route tables
 * are the generated {@code com.alibaba.android.arouter.routes.ARouter$$Group$$<group>} classes,
 * loaded by name the first time a path of their group is asked for (group = the path's first
 * segment). Providers asked for by their interface are found in the app module's index
 * {@code ARouter$$Providers$$app}; the real router finds every module's index by scanning the dex,
 * which this one cannot, and only the app module registers providers.
 */
public class LogisticsCenter {
    private static final Map<String, RouteMeta> routes = new HashMap<>();
    private static final Set<String> loadedGroups = new HashSet<>();
    private static Map<String, RouteMeta> providersIndex;

    /** Fills in the postcard's destination and type; throws when no table holds its path. */
    public static synchronized void completion(Postcard postcard) {
        String group = postcard.getGroup();
        if (loadedGroups.add(group)) {
            try {
                Class<?> table = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group);
                ((IRouteGroup) table.getDeclaredConstructor().newInstance()).loadInto(routes);
            } catch (ClassNotFoundException e) {
                // no table for this group: its paths stay unknown
            } catch (ReflectiveOperationException e) {
                loadedGroups.remove(group);
                throw new IllegalStateException("Route table of group " + group + " failed to load", e);
            }
        }
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            throw new IllegalArgumentException("There is no route for path " + postcard.getPath());
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());
    }

    /** The route of the provider that implements the named interface, or null. */
    public static synchronized RouteMeta providerMeta(String serviceName) {
        if (providersIndex == null) {
            providersIndex = new HashMap<>();
            try {
                Class<?> index = Class.forName("com.alibaba.android.arouter.routes.ARouter$$Providers$$app");
                ((IProviderGroup) index.getDeclaredConstructor().newInstance()).loadInto(providersIndex);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Provider index failed to load", e);
            }
        }
        return providersIndex.get(serviceName);
    }
}
