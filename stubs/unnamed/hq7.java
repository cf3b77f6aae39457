/* Stand-in (declarations only, no logic) for ExoPlayer's AnalyticsCollector as bundled in the Google Mobile Ads SDK, under its shrunk name (the analytics part of ExoPlayer is not in the build). */
package unnamed;

public interface hq7 {
}
