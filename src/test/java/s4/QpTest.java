/*
 * Builds qp from an i_2 over the application, a ke, a w1.g_2 holding a plain View, and a q6.x0_2,
 * then checks its accessors. l, m, p, r and s must give non-null objects, and g, h, i, j, k, n and
 * q must give the same non-null object on two calls.
 */
package s4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.google.android.gms.internal.ads.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QpTest {

    /**
     * assertSame compares references, so equal but distinct objects fail.
     */
    static void cached(Object first, Object second) {
        assertNotNull(first);
        assertSame(first, second);
    }

    @Test
    public void graphHandsOutItsObjects() {
        Application app = RuntimeEnvironment.getApplication();
        ke env = new ke(new we0(), "request", new ef0(), new ze0());
        w1.g_2 host = new w1.g_2(new vs(), new View(app), new xe0(), new hn());
        qp graph = new qp(new i_2(app), env, host, new q6.x0_2());

        assertNotNull(graph.l());
        assertNotNull(graph.m());
        assertNotNull(graph.p());
        assertNotNull(graph.r());
        assertNotNull(graph.s());
        cached(graph.g(), graph.g());
        cached(graph.h(), graph.h());
        cached(graph.i(), graph.i());
        cached(graph.j(), graph.j());
        cached(graph.k(), graph.k());
        cached(graph.n(), graph.n());
        cached(graph.q(), graph.q());
    }
}
