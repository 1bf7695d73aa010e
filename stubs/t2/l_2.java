package t2;

/** Stand-in for Glide's DownsampleStrategy: the power-of-two sample size for a target size. */
public class l_2 {
    /** CENTER_INSIDE: the image fits inside the target. */
    public static final l_2 b = new l_2(false);
    /** CENTER_OUTSIDE: the image covers the target. */
    public static final l_2 c = new l_2(true);
    private final boolean cover;

    private l_2(boolean cover) {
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
