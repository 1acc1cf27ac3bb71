// Stand-in for Google UMP's ConsentRequestParameters (the consent SDK is not served).
package com.google.android.ump;

/** Parameters of a consent info update. */
public final class ConsentRequestParameters {
    public final boolean underAge;

    public ConsentRequestParameters(Builder builder) {
        this.underAge = builder.underAge;
    }

    public static final class Builder {
        /** Whether the user is under the age of consent. */
        public boolean underAge;
    }
}
