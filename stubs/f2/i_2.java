package f2;

import com.android.volley.NetworkResponse;

/** Stand-in for Volley's NetworkResponse under its shrunk name. */
public class i_2 extends NetworkResponse {
    public i_2(NetworkResponse r) {
        super(r.statusCode, r.data, r.notModified, r.networkTimeMs, r.allHeaders);
    }
}
