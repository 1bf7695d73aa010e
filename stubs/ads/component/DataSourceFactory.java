package ads.component;

/** Stand-in for the ad SDK's data source factory. */
public final class DataSourceFactory {
    public static Factory dataSource(Object... inputs) {
        return new Factory<>(DataSource::new, inputs);
    }
}
