package c3;

import t2.BitmapTransformation;
import t2.l_2;

/** Stand-in for Glide's BaseRequestOptions: placeholder, downsampling and transformation. */
public class a_2 {
    protected int placeholder;
    protected l_2 downsample;
    protected BitmapTransformation transformation;

    public a_2 h(int placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public a_2 p(l_2 downsample, BitmapTransformation transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
