package app.operators;

// Base for operators that wrap an upstream source
public abstract class ObservableOperator<T, R> extends q9.d_2<R> {
    public final q9.d_2<T> source;

    public ObservableOperator(q9.d_2<T> source) {
        // A null upstream is rejected at construction, so source is never null afterwards.
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.source = source;
    }
}
