package f2;

import com.android.volley.VolleyError;

/** Stand-in for Volley's VolleyError under its shrunk name: the error with its response in m. */
public class q_2 extends VolleyError {
    public final i_2 m;

    public q_2(VolleyError error) {
        super(error.getMessage(), error);
        m = error.networkResponse == null ? null : new i_2(error.networkResponse);
    }
}
