package com.alibaba.android.arouter.facade.template;

/**
 * Stand-in for ARouter's ISyringe: a {@code <Class>$$ARouter$$Autowired} class that copies the
 * extras a screen was opened with into its {@code @Autowired} fields.
 */
public interface ISyringe {
    void inject(Object target);
}
