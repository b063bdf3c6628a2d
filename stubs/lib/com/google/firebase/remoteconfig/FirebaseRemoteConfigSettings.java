/*
 * Stand-in for Firebase Remote Config's settings, which no registry here serves: the fetch timeout
 * and the minimum fetch interval.
 */
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public final long fetchTimeoutInSeconds;
    public final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
    }

    public static final class Builder {
        long fetchTimeoutInSeconds = 60L;
        long minimumFetchIntervalInSeconds = 43200L;

        /**
         * Negative seconds are simply stored in this stub, for both setters, while Firebase's
         * builder throws IllegalArgumentException for them.
         */
        public Builder setFetchTimeoutInSeconds(long seconds) {
            fetchTimeoutInSeconds = seconds;
            return this;
        }

        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
