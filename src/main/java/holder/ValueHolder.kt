package holder

import blaze.skeleton.ShimmerConfig

/**
 * A value built by its kind: 23 is the shimmer's default config, which ShimmeringView.startShimmer reads (colors and
 * stop positions it fills in, the alpha-shimmer flag, the drop-off).
 */
class ValueHolder(kind: Int) {
    val value: Any? = when (kind) {
        23 -> ShimmerConfig()
        else -> null
    }
}
