package s4;

/** Stand-in for the ad SDK's event sources of one request. */
public class qg {
    public qg(cu a, ou b, rx c, ox d, zq e) {
    }
}
