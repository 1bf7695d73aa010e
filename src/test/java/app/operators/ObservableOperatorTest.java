package app.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ObservableOperatorTest {

    static final class Source extends q9.d_2<String> {
    }

    static final class Operator extends ObservableOperator<String, Integer> {
        Operator(q9.d_2<String> source) {
            super(source);
        }
    }

    @Test
    public void keepsSourceAndRefusesNull() {
        Source source = new Source();
        assertSame(source, new Operator(source).source);
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> new Operator(null)).getMessage());
    }
}
