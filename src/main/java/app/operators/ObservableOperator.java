package app.operators;

import io.reactivex.Observable;

// Base for operators that wrap an upstream source
public abstract class ObservableOperator<T, R> extends Observable<R> {
    public final Observable<T> source;

    public ObservableOperator(Observable<T> source) {
        // A null upstream is rejected at construction, so source is never null afterwards.
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
