package ads.component;

/** Stand-in for the ad SDK's request component interface that AdRequestComponent implements. */
public abstract class BaseComponent {
    /** The kind is the SDK's component index; the stand-in has only one kind. */
    protected BaseComponent(int kind) {
    }

    public abstract SignalsRequest createSignalsRequest();

    public abstract SignalsResponse createSignalsResponse();

    public abstract NativeAdRenderer createNativeRenderer();

    public abstract AdComponentConfig getComponentConfig();

    public abstract AdViewFactory getViewFactory();

    public abstract AdComponentConfigurator getConfigurator();

    public abstract AdSignalsHolder getSignalsHolder();

    public abstract SignalStore getSignalStore();

    public abstract RenderingController getRenderingController();
}
