package app.di;

/** The component that ComponentImpl.builder().build() hands out. */
public interface Component {
}
