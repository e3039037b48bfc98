package com.evvovia.util.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.q.d.f_2;
import com.bumptech.glide.o.k.g;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.view.MaskImageView;

import java.io.File;

/**Glide加载图片到ImageView
*/
public class GlideImageLoader {
    /**
     * One manager, built from the application instance when the class loads, is shared by every
     * static display method.
     */
    private static RequestManager requestManager = Glide.u(ApplicationUtil.getInstance());
    private static String TAG = "c";

    //加载mipmap目录、drawable目录下的图片
    public static void displayResource(int rsId, ImageView imageView) {
        // No placeholder, no error image, no circle crop, no disk strategy, no listener and no
        // target, so the image goes into imageView.
        displayResourceWithOptions(rsId, imageView, 0, 0, false,
                null, null, null);
    }

    /**
     * Options build up one step at a time. A zero id, false or null leaves that step out. A
     * non-null target receives the result and imageView is ignored. A non-null listener is
     * attached before the image is loaded into either.
     */
    public static void displayResourceWithOptions(int rsId, ImageView imageView,
                                                   int placeHolderId,
                                                   int errorId,
                                                   boolean isCircleCrop, f_2 diskCacheStrategy,
                                                   com.bumptech.glide.o.f_2<Drawable> listener, g target) {
        com.bumptech.glide.o.a_2 options = new com.bumptech.glide.o.g();
        if (placeHolderId != 0) {
            options = options.X(placeHolderId);
        }
        if (errorId != 0) {
            options = options.l(errorId);
        }
        if (isCircleCrop) {
            options = options.g();
        }
        if (diskCacheStrategy != null) {
            options = options.g0(diskCacheStrategy);
        }

        // Four branches cover a listener present or absent, crossed with a target present or
        // absent. Only the loading call differs between them.
        if (listener != null) {
            if (target != null) {
                requestManager.l(rsId).a(options).y0(listener)
                        .t0(target);
            } else {
                requestManager.l((rsId)).a(options).y0(listener).w0(imageView);
            }
        } else {
            if (target != null) {
                requestManager.l(rsId).a(options).t0(target);
            } else {
                requestManager.l((rsId)).a(options).w0(imageView);
            }
        }
    }

    public static void displayUri(Uri uri, ImageView imageView) {
        displayUriWithOptions(uri, imageView, 0, 0, false,
                null, null, null);
    }

    /**
     * Follows the same option and target rules as displayResourceWithOptions, with the Uri as the
     * source.
     */
    public static void displayUriWithOptions(Uri uri, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop, f_2 diskCacheStrategy,
                                              com.bumptech.glide.o.f_2<Drawable> listener, g target) {
        com.bumptech.glide.o.a_2 options = new com.bumptech.glide.o.g();
        if (placeHolderId != 0) {
            options = options.X(placeHolderId);
        }
        if (errorId != 0) {
            options = options.l(errorId);
        }
        if (isCircleCrop) {
            options = options.g();
        }
        if (diskCacheStrategy != null) {
            options = options.g0(diskCacheStrategy);
        }

        if (listener != null) {
            if (target != null) {
                requestManager.j(uri).a(options).y0(listener)
                        .t0(target);
            } else {
                requestManager.j((uri)).a(options).y0(listener).w0(imageView);
            }
        } else {
            if (target != null) {
                requestManager.j(uri).a(options).t0(target);
            } else {
                requestManager.j((uri)).a(options).w0(imageView);
            }
        }
    }

    public static void displayFile(File file, ImageView imageView) {
        displayFileWithOptions(file, imageView, 0, 0, false,
                null, null, null);
    }

    public static void displayFileWithSize(File file, ImageView imageView, int placeHolderId, int errorId) {
        displayFileWithOptions(file, imageView, placeHolderId, errorId, false,
                null, null, null);
    }

    /**
     * Follows the same option and target rules as displayResourceWithOptions, with the File as the
     * source.
     */
    public static void displayFileWithOptions(File file, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop, f_2 diskCacheStrategy,
                                              com.bumptech.glide.o.f_2<Drawable> listener, g target) {
        com.bumptech.glide.o.a_2 options = new com.bumptech.glide.o.g();
        if (placeHolderId != 0) {
            options = options.X(placeHolderId);
        }
        if (errorId != 0) {
            options = options.l(errorId);
        }
        if (isCircleCrop) {
            options = options.g();
        }
        if (diskCacheStrategy != null) {
            options = options.g0(diskCacheStrategy);
        }

        if (listener != null) {
            if (target != null) {
                requestManager.k(file).a(options).y0(listener).t0(target);
            } else {
                requestManager.k(file).a(options).y0(listener).w0(imageView);
            }
        } else {
            if (target != null) {
                requestManager.k(file).a(options).t0(target);
            } else {
                requestManager.k(file).a(options).w0(imageView);
            }
        }

    }
    //======显示不同格式的图片 end======

    //======显示网络图片 start======
    public static void displayUrl(String url, ImageView imageView) {
        displayUrlWithOptions(url, imageView, 0, 0, false,
                null, null, null);
    }

    public static void displayUrlWithSize(String url, ImageView imageView,
            int placeHolderId, int errorId) {
        displayUrlWithOptions(url, imageView, placeHolderId, errorId, false,
                null, null, null);
    }

    /**
     * Follows the same option and target rules as the other variants. Every request also has
     * f0(false) applied before the options.
     */
    public static void displayUrlWithOptions(String url, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop,
                                              f_2 diskCacheStrategy,
                                              com.bumptech.glide.o.f_2<Drawable> listener,
                                              g target) {
        com.bumptech.glide.o.a_2 options = new com.bumptech.glide.o.g();
        if (placeHolderId != 0) {
            options = options.X(placeHolderId);
        }
        if (errorId != 0) {
            options = options.l(errorId);
        }
        if (isCircleCrop) {
            options = options.g();
        }
        if (diskCacheStrategy != null) {
            options = options.g0(diskCacheStrategy);
        }

        // Unlike the resource, Uri and file variants, this one catches exceptions thrown while the
        // request is built or started. It logs them under TAG instead of passing them to the
        // caller.
        try {
            if (listener != null) {
                if (target != null) {
                    requestManager.m(url).f0(false)
                            .a(options)
                            .y0(listener)
                            .t0(target);
                } else {
                    requestManager.m(url).f0(false)
                            .a(options)
                            .y0(listener)
                            .w0(imageView);
                }
            } else {
                if (target != null) {
                    requestManager.m(url).f0(false)
                            .a(options)
                            .t0(target);
                } else {
                    requestManager.m(url).f0(false)
                            .a(options)
                            .w0(imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log(TAG, "display  e  " + e.toString());
        }
    }

    public static void displayBlurred(String url, ImageView imageView) {
        // Ignores placeholder, error and disk strategy settings and always loads into imageView.
        com.bumptech.glide.o.g options = new com.bumptech.glide.o.g()
                .g0(new jp.wasabeef.glide.transformations.b_2(10, 2));
        requestManager.m(url).a(options).w0(imageView);
    }

    public static void displayMasked(String url, MaskImageView imageView) {
        // Request options come entirely from the MaskImageView itself.
        requestManager.m(url).a(imageView.getRequestOptions()).w0(imageView);
    }
    //======显示网络图片 end======

    //======其他类型图片 start======
    public static void displayFromPath(String path, ImageView imageView) {
        // The path is wrapped as a file Uri and follows displayUri's defaults. A null path throws
        // before any loading starts.
        displayUri(Uri.fromFile(new File(path)), imageView);
    }
    //======其他类型图片 end======


    public static void displayWithTimeout(ImageView imageView, String url) {
        com.bumptech.glide.o.a_2<com.bumptech.glide.o.g> options = new com.bumptech.glide.o.g();
        options.m(1000000L).f();
        requestManager.m(url).a(options).w0(imageView);
    }


}
