package com.bumptech.glide.load.resource.bitmap;

/** Stand-in for Glide's DownsampleStrategy: the power-of-two sample size for a target size. */
public class DownsampleStrategy {
    /** The image fits inside the target. */
    public static final DownsampleStrategy CENTER_INSIDE = new DownsampleStrategy(false);
    /** The image covers the target. */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy(true);
    private final boolean cover;

    private DownsampleStrategy(boolean cover) {
        this.cover = cover;
    }

    /** Largest sample size that keeps the decoded image at least as large as the target needs. */
    public int sample(int width, int height, int targetWidth, int targetHeight) {
        int s = 1;
        while (targetWidth > 0 && targetHeight > 0 && (cover
                ? width / (2 * s) >= targetWidth && height / (2 * s) >= targetHeight
                : width / (2 * s) >= targetWidth || height / (2 * s) >= targetHeight)) {
            s *= 2;
        }
        return s;
    }
}
