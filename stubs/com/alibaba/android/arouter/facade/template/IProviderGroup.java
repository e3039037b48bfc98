package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * Stand-in for ARouter's IProviderGroup: a module's provider index
 * ({@code ARouter$$Providers$$<module>}) that puts its providers' routes, keyed by the name of the
 * service interface they implement, into the router's index.
 */
public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
