/*
 * Offers static helpers that set single properties on android.media.metrics builders, mostly
 * TrackChangeEvent.Builder. One helper creates a PlaybackErrorEvent.Builder and another sets the
 * DRM type on a PlaybackMetrics.Builder. Each setter changes the passed builder in place and drops
 * the builder that the platform method returns, so callers keep their own reference and call build
 * on it themselves.
 */
package app.blaze.ui;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public abstract class MediaMetricsBuilders {
    /**
     * Returns a fresh, empty builder on every call, so no builder state is shared between events.
     */
    public static PlaybackErrorEvent.Builder newPlaybackErrorEventBuilder() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void setContainerMimeType(final TrackChangeEvent.Builder builder, final String value) {
        builder.setContainerMimeType(value);
    }

    public static void setBitrate(final TrackChangeEvent.Builder builder, final int value) {
        builder.setBitrate(value);
    }

    public static void setLanguageRegion(final TrackChangeEvent.Builder builder, final String value) {
        builder.setLanguageRegion(value);
    }

    public static void setTrackChangeReason(final TrackChangeEvent.Builder builder, final int value) {
        builder.setTrackChangeReason(value);
    }

    /**
     * Marks the track as on with the platform's TRACK_STATE_ON constant, and setTrackStateDisabled
     * uses TRACK_STATE_OFF, so callers never pass the raw state int.
     */
    public static void setTrackStateEnabled(final TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON);
    }

    public static void setLanguage(final TrackChangeEvent.Builder builder, final String value) {
        builder.setLanguage(value);
    }

    public static void setAudioSampleRate(final TrackChangeEvent.Builder builder, final int value) {
        builder.setAudioSampleRate(value);
    }

    public static void setVideoFrameRate(final TrackChangeEvent.Builder builder, final float value) {
        builder.setVideoFrameRate(value);
    }

    public static void setTrackStateDisabled(final TrackChangeEvent.Builder builder) {
        builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
    }

    public static void setSampleMimeType(final TrackChangeEvent.Builder builder, final String value) {
        builder.setSampleMimeType(value);
    }

    public static void setWidth(final TrackChangeEvent.Builder builder, final int value) {
        builder.setWidth(value);
    }

    public static void setHeight(final TrackChangeEvent.Builder builder, final int value) {
        builder.setHeight(value);
    }

    public static void setCodecName(final TrackChangeEvent.Builder builder, final String value) {
        builder.setCodecName(value);
    }

    public static void setChannelCount(final TrackChangeEvent.Builder sample, final int channelCount) {
        sample.setChannelCount(channelCount);
    }

    /**
     * The int is passed on unchecked; it is expected to be one of the PlaybackMetrics DRM_TYPE
     * constants.
     */
    public static void setDrmType(final PlaybackMetrics.Builder builder, final int value) {
        builder.setDrmType(value);
    }
}
