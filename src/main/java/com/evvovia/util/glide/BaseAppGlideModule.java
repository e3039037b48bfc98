/*
 * Empty Glide AppGlideModule subclass that overrides nothing, so the library defaults apply.
 */
package com.evvovia.util.glide;

public class BaseAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
}
