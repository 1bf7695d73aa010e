package ads.component;

import java.util.Map;

/** Stand-in for the ad SDK's handler of a string parameter map. */
public interface ParamsHandler {
    void handleParams(Map<String, String> params);
}
