package g2;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import f2.k_2;
import f2.m_2;

import java.nio.charset.Charset;

/** Stand-in for Volley's StringRequest under its shrunk name: delivers the body as a String. */
public class h_2 extends k_2<String> {
    private final m_2.b_2 listener;

    public h_2(int method, String url, m_2.b_2 listener, m_2.a_2 errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body = new String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)));
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.a(response);
    }
}
