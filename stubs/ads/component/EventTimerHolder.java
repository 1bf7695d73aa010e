package ads.component;

/** Stand-in for the ad SDK's event timer factory: a new EventTimer on each get(). */
public final class EventTimerHolder {
    public static final Factory<EventTimer> INSTANCE = new Factory<>(EventTimer::new);
}
