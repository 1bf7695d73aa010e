package ads.component;

/** Stand-in for the ad SDK's data source, built from its parts. */
public class DataSource extends Built {
    public DataSource(Object... parts) {
        super(parts);
    }
}
