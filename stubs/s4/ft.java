package s4;

import com.google.android.gms.ads.internal.overlay.zzp;

/** Stand-in for a value of the ad SDK's request graphs. */
public class ft implements zzp {
}
