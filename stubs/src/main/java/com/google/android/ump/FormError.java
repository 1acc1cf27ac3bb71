// Stand-in for Google UMP's FormError (the consent SDK is not served).
package com.google.android.ump;

/** A consent error and its message. */
public final class FormError {
    private final String message;

    public FormError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
