// Stand-in for Google UMP's FormError under its short name (the consent SDK is not served).
package h7;

/** A consent error; a holds its message. */
public final class d_2 {
    public final String a;

    public d_2(String message) {
        this.a = message;
    }
}
