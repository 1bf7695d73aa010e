package f2;

import com.android.volley.Request;
import com.android.volley.Response;

/** Stand-in for Volley's Request under its shrunk name: a real Volley request. */
public abstract class k_2<T> extends Request<T> {
    protected k_2(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }
}
