package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/** Stand-in for Glide's BaseRequestOptions: placeholder, downsampling and transformation. */
public class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    protected int placeholder;
    protected DownsampleStrategy downsample;
    protected BitmapTransformation transformation;

    /**
     * There is no lock or auto-clone check here, unlike Glide, which throws on changing locked
     * options.
     */
    public T placeholder(int placeholder) {
        this.placeholder = placeholder;
        return self();
    }

    public T optionalTransform(DownsampleStrategy downsample, BitmapTransformation transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }
}
