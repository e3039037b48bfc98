package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/**
 * Stand-in for ARouter's IRouteGroup: a route table ({@code ARouter$$Group$$<group>}) that puts
 * its group's routes, keyed by path, into the router's atlas.
 */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
