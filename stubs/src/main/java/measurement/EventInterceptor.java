// Stand-in for Google Analytics for Firebase (app measurement) internals, under invented names (not served).
package measurement;

/** An event interceptor the app hands to measurement. */
public interface EventInterceptor {
}
