package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

/**
 * Stand-in for ARouter's SerializationService: turns the objects passed with
 * {@code Postcard.withObject} into a string extra and back.
 */
public interface SerializationService extends IProvider {
    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
