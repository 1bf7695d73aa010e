/*
 * Checks that an ObservableOperator subclass keeps the upstream it was given in source, and that a
 * null source makes the constructor throw NullPointerException with the message "source is null".
 * Source and Operator are minimal subclasses whose subscribeActual does nothing, because the test
 * never subscribes.
 */
package app.operators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import io.reactivex.Observable;
import io.reactivex.Observer;

import org.junit.Test;

public class ObservableOperatorTest {

    static final class Source extends Observable<String> {
        @Override
        protected void subscribeActual(Observer<? super String> observer) {
        }
    }

    static final class Operator extends ObservableOperator<String, Integer> {
        Operator(Observable<String> source) {
            super(source);
        }

        @Override
        protected void subscribeActual(Observer<? super Integer> observer) {
        }
    }

    @Test
    public void keepsSourceAndRefusesNull() {
        Source source = new Source();
        assertSame(source, new Operator(source).source);
        assertEquals("source is null", assertThrows(NullPointerException.class, () -> new Operator(null)).getMessage());
    }
}
