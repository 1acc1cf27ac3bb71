// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

/** Measurement work scheduled for later: scheduledAt is when it was scheduled, 0 when not pending. */
public abstract class DelayedTask {
    public volatile long scheduledAt;

    public abstract void execute();
}
