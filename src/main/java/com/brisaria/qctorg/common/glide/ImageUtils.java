/*
 * Static helpers around Glide. The view-bound loaders tie each request to the target ImageView.
 * loadBitMap instead loads through Utils.getContext() into a CustomTarget and reports the result
 * through the onLoadBitmap callback.
 */
package com.brisaria.qctorg.common.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brisaria.qctorg.common.utils.Utils;

/**
 * Glide加载网络图片
 */
public class ImageUtils {

    public static void loadImageView(String url, ImageView imageView) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 加载失败显示error
     */
    public static void loadImageWithError(String url, int error, ImageView imageView) {
        Glide.with(imageView).load(url).error(error).into(imageView);
    }

    /**
     * 圆形图片，加载中和失败显示error
     */
    public static void loadCircleImage(String url, int error, ImageView imageView) {
        // The same drawable serves as the placeholder while loading and as the fallback on
        // failure, and circleCrop crops the image into a circle.
        Glide.with(imageView).load(url).circleCrop().placeholder(error).error(error).into(imageView);
    }

    /**
     * 取图片的Bitmap，成功onReady，失败onFailed
     */
    public static void loadBitMap(String url, final onLoadBitmap onLoadBitmap) {
        // The target is not kept, so the caller has no handle with which to cancel this request.
        Glide.with(Utils.getContext()).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                onLoadBitmap.onReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                onLoadBitmap.onFailed();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public interface onLoadBitmap {
        void onReady(Bitmap resource);

        void onFailed();
    }
}
