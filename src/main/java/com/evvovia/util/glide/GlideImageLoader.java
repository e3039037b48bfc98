/*
 * Wraps one application-scoped Glide RequestManager in static helpers that load images from
 * resource ids, Uris, files and URL strings into an ImageView or a Glide Target. The short entry
 * points forward to a matching method ending in WithOptions, passing zero ids, no circle crop and
 * null transformation, listener and target. Those methods build one RequestOptions from whichever
 * placeholder, error image, circle crop and transformation are given, and send the image to a
 * non-null target instead of the view. A few URL helpers build their own options for blur, masking
 * or a single video frame. The shared request manager is the only state.
 */
package com.evvovia.util.glide;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;
import com.evvovia.util.utils.ApplicationUtil;
import com.evvovia.util.utils.LogUtil;
import com.evvovia.util.view.MaskImageView;

import java.io.File;

/**Glide加载图片到ImageView
*/
public class GlideImageLoader {
    /**
     * Created once when the class loads, from the application context, so requests are not tied to
     * any activity or fragment lifecycle.
     */
    private static RequestManager requestManager = Glide.with(ApplicationUtil.getInstance());
    /**
     * Used only as the log tag when a URL load throws.
     */
    private static String TAG = "c";

    //加载mipmap目录、drawable目录下的图片
    public static void displayResource(int rsId, ImageView imageView) {
        // Zero ids, false and nulls mean no placeholder, error image, crop, transformation,
        // listener or target, so Glide's plain load into the view is used.
        displayResourceWithOptions(rsId, imageView, 0, 0, false,
                null, null, null);
    }

    public static void displayResourceWithOptions(int rsId, ImageView imageView,
                                                   int placeHolderId,
                                                   int errorId,
                                                   boolean isCircleCrop, BitmapTransformation diskCacheStrategy,
                                                   com.bumptech.glide.request.RequestListener<Drawable> listener, Target target) {
        // Starts from empty options and adds only what the arguments ask for; each builder call's
        // result is reassigned to options.
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
        // Zero is the marker for no placeholder; the same holds for errorId below.
        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        if (isCircleCrop) {
            options = options.circleCrop();
        }
        // Despite the parameter name, the value is a BitmapTransformation and goes to transform;
        // null leaves the image untransformed apart from the circle crop.
        if (diskCacheStrategy != null) {
            options = options.transform(diskCacheStrategy);
        }

        // Four branches cover listener present or absent and target present or absent; when both a
        // target and a view are given, only the target receives the image.
        if (listener != null) {
            if (target != null) {
                requestManager.load(rsId).apply(options).listener(listener)
                        .into(target);
            } else {
                requestManager.load((rsId)).apply(options).listener(listener).into(imageView);
            }
        } else {
            if (target != null) {
                requestManager.load(rsId).apply(options).into(target);
            } else {
                requestManager.load((rsId)).apply(options).into(imageView);
            }
        }
    }

    /**
     * Same defaults as displayResource, with the image loaded from the Uri.
     */
    public static void displayUri(Uri uri, ImageView imageView) {
        displayUriWithOptions(uri, imageView, 0, 0, false,
                null, null, null);
    }

    public static void displayUriWithOptions(Uri uri, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop, BitmapTransformation diskCacheStrategy,
                                              com.bumptech.glide.request.RequestListener<Drawable> listener, Target target) {
        // Builds the options the same way as the resource variant; only the load source differs.
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        if (isCircleCrop) {
            options = options.circleCrop();
        }
        if (diskCacheStrategy != null) {
            options = options.transform(diskCacheStrategy);
        }

        if (listener != null) {
            if (target != null) {
                requestManager.load(uri).apply(options).listener(listener)
                        .into(target);
            } else {
                requestManager.load((uri)).apply(options).listener(listener).into(imageView);
            }
        } else {
            if (target != null) {
                requestManager.load(uri).apply(options).into(target);
            } else {
                requestManager.load((uri)).apply(options).into(imageView);
            }
        }
    }

    /**
     * Loads a local file with no placeholder, error image, crop or listener.
     */
    public static void displayFile(File file, ImageView imageView) {
        displayFileWithOptions(file, imageView, 0, 0, false,
                null, null, null);
    }

    /**
     * Forwards only a placeholder and an error image id; no width or height is set.
     */
    public static void displayFileWithSize(File file, ImageView imageView, int placeHolderId, int errorId) {
        displayFileWithOptions(file, imageView, placeHolderId, errorId, false,
                null, null, null);
    }

    /**
     * Same option and target rules as the resource and Uri variants, with the File as the source.
     */
    public static void displayFileWithOptions(File file, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop, BitmapTransformation diskCacheStrategy,
                                              com.bumptech.glide.request.RequestListener<Drawable> listener, Target target) {
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        if (isCircleCrop) {
            options = options.circleCrop();
        }
        if (diskCacheStrategy != null) {
            options = options.transform(diskCacheStrategy);
        }

        if (listener != null) {
            if (target != null) {
                requestManager.load(file).apply(options).listener(listener).into(target);
            } else {
                requestManager.load(file).apply(options).listener(listener).into(imageView);
            }
        } else {
            if (target != null) {
                requestManager.load(file).apply(options).into(target);
            } else {
                requestManager.load(file).apply(options).into(imageView);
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
        // Only the placeholder and error ids are passed on; crop, transformation, listener and
        // target stay unset.
        displayUrlWithOptions(url, imageView, placeHolderId, errorId, false,
                null, null, null);
    }

    /**
     * Follows the same option and target rules as the other variants. Every request also has
     * skipMemoryCache(false) applied before the options.
     */
    public static void displayUrlWithOptions(String url, ImageView imageView,
                                              int placeHolderId,
                                              int errorId,
                                              boolean isCircleCrop,
                                              BitmapTransformation diskCacheStrategy,
                                              com.bumptech.glide.request.RequestListener<Drawable> listener,
                                              Target target) {
        // Options are built the same way as in the other WithOptions methods.
        com.bumptech.glide.request.BaseRequestOptions options = new com.bumptech.glide.request.RequestOptions();
        if (placeHolderId != 0) {
            options = options.placeholder(placeHolderId);
        }
        if (errorId != 0) {
            options = options.error(errorId);
        }
        if (isCircleCrop) {
            options = options.circleCrop();
        }
        if (diskCacheStrategy != null) {
            options = options.transform(diskCacheStrategy);
        }

        // Any exception thrown while starting the request is printed and logged instead of
        // reaching the caller.
        try {
            if (listener != null) {
                if (target != null) {
                    // skipMemoryCache(false) keeps Glide's memory cache in use; the merged options
                    // come after it.
                    requestManager.load(url).skipMemoryCache(false)
                            .apply(options)
                            .listener(listener)
                            .into(target);
                } else {
                    requestManager.load(url).skipMemoryCache(false)
                            .apply(options)
                            .listener(listener)
                            .into(imageView);
                }
            } else {
                if (target != null) {
                    requestManager.load(url).skipMemoryCache(false)
                            .apply(options)
                            .into(target);
                } else {
                    requestManager.load(url).skipMemoryCache(false)
                            .apply(options)
                            .into(imageView);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.log(TAG, "display  e  " + e.toString());
        }
    }

    public static void displayBlurred(String url, ImageView imageView) {
        // Uses a blur radius of 10 and a sampling factor of 2; sampling shrinks the bitmap by that
        // factor before blurring.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .transform(new jp.wasabeef.glide.transformations.BlurTransformation(10, 2));
        requestManager.load(url).apply(options).into(imageView);
    }

    public static void displayMasked(String url, MaskImageView imageView) {
        // The request options come from the MaskImageView itself, so how the image is shaped is
        // decided by that view.
        requestManager.load(url).apply(imageView.getRequestOptions()).into(imageView);
    }
    //======显示网络图片 end======

    //======其他类型图片 start======
    public static void displayFromPath(String path, ImageView imageView) {
        // Turns the path into a file Uri and goes through displayUri, so it gets the same
        // defaults.
        displayUri(Uri.fromFile(new File(path)), imageView);
    }
    //======其他类型图片 end======


    public static void displayWithTimeout(ImageView imageView, String url) {
        // Asks Glide for the video frame at 1,000,000 microseconds, one second into the source,
        // scaled with center crop.
        com.bumptech.glide.request.BaseRequestOptions<com.bumptech.glide.request.RequestOptions> options = new com.bumptech.glide.request.RequestOptions();
        options.frame(1000000L).centerCrop();
        requestManager.load(url).apply(options).into(imageView);
    }

    /**
     * Another name for displayUrl with no options.
     */
    public static void display(String url, ImageView imageView) {
        displayUrl(url, imageView);
    }

    /**
     * Same as display; both end in displayUrl.
     */
    public static void displayImage(String url, ImageView imageView) {
        displayUrl(url, imageView);
    }

    /**
     * Forwards the placeholder and error ids to displayUrlWithSize.
     */
    public static void displayImage(String url, ImageView imageView, int placeHolderId, int errorId) {
        displayUrlWithSize(url, imageView, placeHolderId, errorId);
    }

    /**
     * Identical to the four-argument displayImage.
     */
    public static void loadImage(String url, ImageView imageView, int placeHolderId, int errorId) {
        displayUrlWithSize(url, imageView, placeHolderId, errorId);
    }

    /**
     * Identical to the four-argument displayImage, forwarding the same placeholder and error ids.
     */
    public static void displayWithPlaceholders(String url, ImageView imageView, int placeHolderId, int errorId) {
        displayUrlWithSize(url, imageView, placeHolderId, errorId);
    }
}
