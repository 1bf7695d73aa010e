package s4;

import com.google.android.gms.ads.internal.overlay.zzp;

/** Stand-in for a value of the ad SDK's request graphs. */
public class aw implements fu, o31, su, uv, mv, zzp, pu {
}
