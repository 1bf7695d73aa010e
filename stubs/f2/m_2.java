package f2;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Stand-in for Volley's Response under its shrunk name: its two listeners, as Volley's own. */
public class m_2 {
    public interface a_2 extends Response.ErrorListener {
        void a(q_2 error);

        @Override
        default void onErrorResponse(VolleyError error) {
            a(new q_2(error));
        }
    }

    public interface b_2 extends Response.Listener<Object> {
        void a(Object response);

        @Override
        default void onResponse(Object response) {
            a(response);
        }
    }
}
