package s4;

/** Stand-in for the ad SDK's request environment: the values that belong to one request. */
public final class ke {
    final we0 config;
    final String name;
    final ef0 response;
    final ze0 extras;

    public ke(we0 config, String name, ef0 response, ze0 extras) {
        this.config = config;
        this.name = name;
        this.response = response;
        this.extras = extras;
    }
}
