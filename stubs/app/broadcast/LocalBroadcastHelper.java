package app.broadcast;

/** Stand-in for androidx's LocalBroadcastManager under another name. */
public class LocalBroadcastHelper extends c1.LocalBroadcastHelper {
}
