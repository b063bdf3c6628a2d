/*
 * Draws and drives a seek bar from a duration and a position the player sets through SeekTimeBar,
 * mapping the current time to an x between trackStart and trackEnd, while touches run the reverse
 * way through positionAt. While a drag is on, the bar draws the drag's scrubPosition instead of
 * the player's positionMs. A drag calls onScrubStart, then onScrubMove for each move, then
 * onScrubStop once on each listener. Touches are taken only while the view is enabled and the
 * duration is above zero.
 */
package com.ixsafen.blazesdk.features.moments.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.animation.SeekTimeBar
import app.animation.TimeBarListener
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.math.roundToInt

/**
 * The moments player's seek bar: a thin track (unplayed colour) with the played part up to the
 * position and a scrubber (a circle, or the theme's thumb image) at its end. Dragging it tells
 * each of [listeners] where the user scrubs, on the scale of the duration the player set.
 */
class BlazeDefaultTimeBar(context: Context, attrs: AttributeSet?) : View(context, attrs), SeekTimeBar {

    /** Who hears scrubs; callers add and remove their listener directly. */
    @JvmField
    val listeners = CopyOnWriteArraySet<TimeBarListener>()

    /** The scrubber's scale (0 hidden, 1 full size), animated by app.animation.AnimationUpdateListener. */
    @JvmField
    var E: Float = 1f

    private val density = context.resources.displayMetrics.density
    /**
     * Sizes are in dp scaled by the screen density, so at density 2 the bar is 8 px high and the
     * scrubber radius is 12 px.
     */
    private val barHeight = 4 * density
    private val scrubberRadius = 6 * density
    private val playedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val unplayedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x33FFFFFF }
    private val bufferedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xCCFFFFFF.toInt() }
    private val scrubberPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var thumb: Drawable? = null

    private var durationMs = 0L
    private var positionMs = 0L
    private var scrubPosition = 0L
    private var isScrubbing = false

    fun setPlayedColor(color: Int) {
        playedPaint.color = color
        invalidate()
    }

    fun setUnplayedColor(color: Int) {
        unplayedPaint.color = color
        invalidate()
    }

    fun setBufferedColor(color: Int) {
        bufferedPaint.color = color
        invalidate()
    }

    fun setScrubberColor(color: Int) {
        scrubberPaint.color = color
        invalidate()
    }

    /** A drawable resource drawn as the scrubber instead of the plain circle. */
    fun setThumbImage(drawableRes: Int) {
        thumb = ContextCompat.getDrawable(context, drawableRes)
        invalidate()
    }

    override fun setDuration(duration: Long) {
        // A negative duration is stored as 0, which fractionOf treats as nothing to show: the
        // played part stays empty and touches are ignored.
        durationMs = duration.coerceAtLeast(0)
        invalidate()
    }

    override fun setPosition(position: Long) {
        positionMs = position
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // At density 2 the wanted height is 24 px plus the vertical padding; the width comes from
        // the layout, not from this view.
        val wanted = (2 * scrubberRadius).roundToInt() + paddingTop + paddingBottom
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec),
        )
    }

    /**
     * The track is inset by the scrubber radius at both ends so the circle stays whole at 0 and at
     * the full duration.
     */
    private val trackStart get() = paddingLeft + scrubberRadius
    private val trackEnd get() = width - paddingRight - scrubberRadius

    /**
     * A position of 15000 in 60000 ms gives 0.25, and any position past the duration draws as 1.
     */
    private fun fractionOf(value: Long): Float =
        if (durationMs <= 0) 0f else (value.toFloat() / durationMs).coerceIn(0f, 1f)

    private fun positionAt(x: Float): Long {
        val span = trackEnd - trackStart
        if (span <= 0f) return 0L
        // With the track from 12 to 212 px and a 60000 ms duration, x = 62 gives 0.25 and so 15000
        // ms; a finger left or right of the track gives 0 or the full duration.
        return (((x - trackStart) / span).coerceIn(0f, 1f) * durationMs).roundToLong()
    }

    private fun Float.roundToLong(): Long = kotlin.math.round(this.toDouble()).toLong()

    override fun onDraw(canvas: Canvas) {
        val centerY = (paddingTop + height - paddingBottom) / 2f
        val top = centerY - barHeight / 2
        val bottom = centerY + barHeight / 2
        val scrubX = trackStart + (trackEnd - trackStart) * fractionOf(if (isScrubbing) scrubPosition else positionMs)
        canvas.drawRect(trackStart, top, trackEnd, bottom, unplayedPaint)
        canvas.drawRect(trackStart, top, scrubX, bottom, playedPaint)
        val radius = scrubberRadius * E
        // A scale of 0 hides the scrubber but still draws the track.
        if (radius <= 0f) return
        val image = thumb
        if (image != null) {
            image.setBounds((scrubX - radius).roundToInt(), (centerY - radius).roundToInt(),
                (scrubX + radius).roundToInt(), (centerY + radius).roundToInt())
            image.draw(canvas)
        } else {
            canvas.drawCircle(scrubX, centerY, radius, scrubberPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || durationMs <= 0) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isScrubbing = true
                // Stops a scrolling parent from taking over the gesture mid-drag; ACTION_UP and
                // ACTION_CANCEL hand it back.
                parent?.requestDisallowInterceptTouchEvent(true)
                scrubPosition = positionAt(event.x)
                listeners.forEach { it.onScrubStart(this, scrubPosition) }
            }
            MotionEvent.ACTION_MOVE -> {
                // A move with no drag started on this view is left unhandled.
                if (!isScrubbing) return false
                scrubPosition = positionAt(event.x)
                listeners.forEach { it.onScrubMove(this, scrubPosition) }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!isScrubbing) return false
                isScrubbing = false
                parent?.requestDisallowInterceptTouchEvent(false)
                // A canceled drag reports the last scrubPosition and keeps positionMs, while a
                // finished drag commits the release point so the bar stays there until the player
                // sets the next position.
                val canceled = event.actionMasked == MotionEvent.ACTION_CANCEL
                if (!canceled) {
                    scrubPosition = positionAt(event.x)
                    positionMs = scrubPosition
                }
                listeners.forEach { it.onScrubStop(this, scrubPosition, canceled) }
            }
            else -> return false
        }
        // Redraws after every handled event so the scrubber follows the finger.
        invalidate()
        return true
    }
}
