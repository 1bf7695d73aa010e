package s4;

/** Stand-in for one ad the ad SDK's request graph builds. */
public class h80 {
    public h80(cu a, ou b, wu c, fv d, pw e, lv f, zx g, kw h, ju i) {
    }
}
