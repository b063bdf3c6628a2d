/*
 * Renders the first-time slide screen by picking a list of slide rows from the theme's
 * instructions according to their concrete type and feeding them to a newly created adapter, then
 * applying the theme's texts, colors, fonts and call-to-action styling to the inflated layout. A
 * click on the call-to-action container is forwarded to whatever callback
 * setOnFirstTimeSlideCtaClicked stored last. Because the listener reads that field only when
 * clicked, the callback can be set before or after bindSlide.
 */
package com.ixsafen.blazesdk.core.first_time_slide.ui

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsafen.blazesdk.core.first_time_slide.models.MomentPlayerFirstTimeSlideInstructions
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlideInstructions
import com.drametor.spl.R

import app.navigation.args.FirstTimeSlideFragmentArgs

import ui.fonts.applyCustomFont

import slides.FirstTimeSlideAdapter
import slides.FirstTimeSlideItemFactory

import ui.binding.FirstTimeSlideViewBinding as FirstTimeSlideBinding

import items.SlideModel
import items.toSlideModel

internal class FirstTimeSlideCustomView constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    /**
     * The layout is inflated into this view on first access, which happens inside bindSlide.
     */
    private val binding by lazy { FirstTimeSlideBinding.inflate(LayoutInflater.from(context), this) }
    private var adapter: FirstTimeSlideAdapter? = null
    private var onCtaClicked: (() -> Unit)? = null

    fun bindSlide(args: FirstTimeSlideFragmentArgs) {
        val theme = args.theme
        val instructions = theme?.instructions

        binding.apply {
            // Each call builds a new adapter and layout manager, so calling bindSlide again
            // rebinds the list from scratch.
            adapter = FirstTimeSlideAdapter(FirstTimeSlideItemFactory)
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(context)

            val slideModels =
                when (instructions) {
                    is StoryPlayerFirstTimeSlideInstructions -> {
                        // List order sets row order, so story rows show forward, pause, backward,
                        // transition, unlike the property order of the instructions class.
                        listOf(
                            instructions.forward.toSlideModel(R.drawable.blaze_drawable_ic_story_forward_tap),
                            instructions.pause.toSlideModel(R.drawable.blaze_drawable_ic_story_pause_hold),
                            instructions.backward.toSlideModel(R.drawable.blaze_drawable_ic_story_backward_tap),
                            instructions.transition.toSlideModel(R.drawable.blaze_drawable_ic_story_transitions),
                        )
                    }

                    is MomentPlayerFirstTimeSlideInstructions -> {
                        listOf(
                            instructions.next.toSlideModel(R.drawable.blaze_drawable_ic_moments_next),
                            instructions.prev.toSlideModel(R.drawable.blaze_drawable_ic_moments_prev),
                            instructions.pause.toSlideModel(R.drawable.blaze_drawable_ic_moments_pause_tap),
                            instructions.play.toSlideModel(R.drawable.blaze_drawable_ic_moments_pause_tap),
                        )
                    }

                    // A null theme or null instructions gives an empty list, so the adapter shows
                    // no rows.
                    null -> emptyList<SlideModel>()
                }

            adapter?.submit(slideModels)

            // Without a theme the layout keeps its default look and the container gets no click
            // listener.
            theme?.let {
                // The color fields hold resource ids, resolved here through the context.
                root.setBackgroundColor(root.context.getColor(theme.backgroundColor))
                titleView.text = theme.mainTitle.text
                subtitleView.text = theme.subTitle.text

                titleView.setTextColor(root.context.getColor(theme.mainTitle.textColor))
                subtitleView.setTextColor(root.context.getColor(theme.subTitle.textColor))

                titleView.applyCustomFont(theme.mainTitle.fontResId, Typeface.DEFAULT)
                subtitleView.applyCustomFont(theme.subTitle.fontResId, Typeface.DEFAULT)

                ctaButton.text = theme.ctaButton.text
                val ctaButtonBGColor = root.context.getColor(theme.ctaButton.backgroundColor)
                ctaButton.setBackgroundColor(ctaButtonBGColor)
                ctaButton.setTextColor(root.context.getColor(theme.ctaButton.textColor))
                val ctaCornerRadius = theme.ctaButton.cornerRadius
                // Corner radius and click handling sit on the container, not on the button.
                ctaContainer.radius = ctaCornerRadius
                ctaButton.applyCustomFont(fontResId = theme.ctaButton.fontResId)
                ctaContainer.setOnClickListener {
                    onCtaClicked?.invoke()
                }
            }
        }
    }

    /**
     * Only one callback is kept, and a later call replaces the earlier one.
     */
    fun setOnFirstTimeSlideCtaClicked(action: () -> Unit) {
        this.onCtaClicked = action
    }
}
