/*
 * Packs a target, a mode number and an argument into one zero-argument function, so a single class
 * can stand for many deferred actions. invoke() switches on mode and casts target and argument to
 * the types that branch needs, so a wrong pairing fails with ClassCastException only when invoked,
 * not when built. Modes 18 and 22 and the fallback inflate a layout into a custom view group and
 * return a binding over its required children. Modes 19 and 7 to 9 run callbacks and yield Unit,
 * and 20 yields a view model provider factory. Nothing is kept between calls, but each inflating
 * call adds another child to its group.
 */
package app.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView
import com.ixsafen.blazesdk.core.skeletons.SkeletonItemCustomView
import com.ixsafen.blazesdk.core.ui.BlazeTextView
import com.ixsafen.blazesdk.features.widgets.WidgetItemCustomView
import databinding.SkeletonBinding
import databinding.WidgetBinding
import ui.binding.FirstTimeSlideBinding as FragmentStoriesBinding
import ui.binding.FirstTimeSlideViewBinding as FirstTimeSlideBinding
import util.ViewFinder as ViewLookup
import helpers.BlazeStoriesHelpers
import stories.StoriesFragment
import app.standings.ui.ExtendedUiEntity
import app.standings.ui.FormUiEntity
import app.standings.ui.SummaryUiEntity

/**
 * target and argument are untyped, so their real types are fixed only by the mode branch that
 * reads them: a Context, binding, Fragment or callback for target, and a view group, fragment,
 * Lazy or entity for argument.
 */
class BlazeDeferredAction(val target: Any?, val mode: Int, val argument: Any?) :
    Function0<Any?> {
    /**
     * Returns the branch's value as Any?, so callers cast it back, for example to the binding type
     * for modes 18 and 22 and the fallback.
     */
    override fun invoke(): Any? {
        return when (mode) {
            18 -> {
                // Mode 18 builds its inflater from target, so target must be a Context, and the
                // group argument must be a FirstTimeSlideCustomView.
                val inflater = LayoutInflater.from(target as Context)
                val group = argument as FirstTimeSlideCustomView
                // Passing the group as parent with attachToRoot false lets the root get layout
                // params from the group while addView below attaches it; with true, inflate would
                // return the group instead of the inflated root and the ConstraintLayout cast
                // would fail.
                val inflate =
                    inflater.inflate(
                        R.layout.blaze_layout_fragment_first_time_slide,
                        group,
                        false
                    )
                // The view is attached before its children are checked, so the group already holds
                // it when any of the exceptions below are thrown.
                group.addView(inflate)
                // Children are looked up in a fixed order: CTA button, CTA card, items list, main
                // title, subtitle. The first null stops the chain and throws, so only that one ID
                // is reported even if later ones are also absent.
                val ctaButton =
                    ViewLookup.findChildView(inflate, R.id.blaze_firstTimeSlideCtaButton) as BlazeTextView?
                if (ctaButton != null) {
                    val ctaCard = ViewLookup.findChildView(inflate, R.id.blaze_firstTimeSlideCtaCard) as CardView?

                    if (ctaCard != null) {
                        val itemsRv =
                            ViewLookup.findChildView(inflate, R.id.blaze_firstTimeSlideItemsRV) as RecyclerView?

                        if (itemsRv != null) {
                            val mainTitle =
                                ViewLookup.findChildView(inflate, R.id.blaze_firstTimeSlideMainTitle) as BlazeTextView?

                            if (mainTitle != null) {
                                val subTitle =
                                    ViewLookup.findChildView(inflate, R.id.blaze_firstTimeSlideSubTitle) as BlazeTextView?

                                if (subTitle != null) {
                                    // With all five children found, the root is cast to
                                    // ConstraintLayout (another root type throws
                                    // ClassCastException here) and the binding becomes the mode's
                                    // return value.
                                    FirstTimeSlideBinding(
                                        inflate as ConstraintLayout,
                                        ctaButton,
                                        ctaCard,
                                        itemsRv,
                                        mainTitle,
                                        subTitle
                                    )
                                } else {
                                    // getResourceName turns the numeric ID into its
                                    // package:type/entry name so the message names the view; for
                                    // an ID not in the resources it would itself throw
                                    // Resources.NotFoundException.
                                    val resourceName =
                                        inflate.getResources().getResourceName(R.id.blaze_firstTimeSlideSubTitle)

                                    // A layout lacking only the subtitle therefore fails with
                                    // "Missing required view with ID: " followed by the subtitle's
                                    // resource name; every other branch below builds its message
                                    // the same way.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resourceName
                                        )
                                    )
                                }
                            } else {
                                val resourceName =
                                    inflate.getResources().getResourceName(R.id.blaze_firstTimeSlideMainTitle)

                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        resourceName
                                    )
                                )
                            }
                        } else {
                            val resourceName =
                                inflate.getResources().getResourceName(R.id.blaze_firstTimeSlideItemsRV)

                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resourceName
                                )
                            )
                        }
                    } else {
                        val resourceName =
                            inflate.getResources().getResourceName(R.id.blaze_firstTimeSlideCtaCard)

                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resourceName
                            )
                        )
                    }
                } else {
                    val resourceName =
                        inflate.getResources().getResourceName(R.id.blaze_firstTimeSlideCtaButton)

                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            resourceName
                        )
                    )
                }
            }
            19 -> {
                // Mode 19 expects target to be the imported FragmentStoriesBinding, the alias of
                // ui.binding.FirstTimeSlideBinding, and argument the StoriesFragment to notify.
                val binding =
                    target as FragmentStoriesBinding
                // The helper runs before the fragment's callback, so onFirstTimeSlideClosed is
                // reached only after the helper returns, and not at all if it throws.
                BlazeStoriesHelpers.handleFirstTimeSlide(binding.blazeStoriesFirstTimeSlide)
                (argument as StoriesFragment).onFirstTimeSlideClosed()
                // Yields Unit so invoke still returns a value for this side-effect-only mode.
                Unit
            }
            20 -> {
                // Mode 20: reading value forces the Lazy to initialize if it has not yet. The
                // value must be a ViewModelStoreOwner (hard cast), and only if it also implements
                // HasDefaultViewModelProviderFactory is its own factory returned; otherwise the
                // factory of target, which must then be a Fragment, is used.
                val lazyViewModel =
                    argument as Lazy<*>
                ((lazyViewModel.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelProviderFactory
                    ?: (target as Fragment).defaultViewModelProviderFactory
            }
            // Modes 7, 8 and 9 differ only in the entity type read from argument: each passes that
            // entity's pageUrl to target and returns the callback's Unit. The generic cast is
            // unchecked at run time, so only that target is a Function1 is verified here.
            7 -> {
                (target as Function1<Any?, Unit>)((argument as ExtendedUiEntity).pageUrl)
            }
            8 -> {
                (target as Function1<Any?, Unit>)((argument as FormUiEntity).pageUrl)
            }
            9 -> {
                (target as Function1<Any?, Unit>)((argument as SummaryUiEntity).pageUrl)
            }
            // Modes 0 to 6, 10 to 17 and 21 wait in BlazeDeferredActionKinds.kt (left out; see its top); these fall to the
            // skeleton branch below.

            22 -> {
                // Mode 22 repeats mode 18's inflate, attach and verify steps with the widget
                // layout and a WidgetItemCustomView group.
                val inflater = LayoutInflater.from(target as Context)
                val group = argument as WidgetItemCustomView
                val view =
                    inflater.inflate(
                        R.layout.blaze_layout_widget,
                        group,
                        false
                    )
                group.addView(view)

                // The border is kept as a plain View with no cast, so any view type under that ID
                // passes, unlike the typed lookups that follow, where a mismatched type throws
                // ClassCastException.
                val border = ViewLookup.findChildView(view, R.id.blaze_widget_item_border)

                // Checks run border, image container, indicator border, title, gradient, image,
                // indicator; the first null throws with its ID, and the WidgetBinding is returned
                // only after all seven succeed.
                if (border != null) {
                    val blazeWidgetItemImageContainer =
                        ViewLookup.findChildView(view, R.id.blaze_widget_item_image_container) as CardView?

                    if (blazeWidgetItemImageContainer != null) {
                        val blazeWidgetItemIndicatorBorder =
                            ViewLookup.findChildView(view, R.id.blaze_widget_item_indicatorBorder) as ConstraintLayout?

                        if (blazeWidgetItemIndicatorBorder != null) {
                            val blazeWidgetItemTitle =
                                ViewLookup.findChildView(view, R.id.blaze_widget_item_title) as BlazeTextView?

                            if (blazeWidgetItemTitle != null) {
                                val blazeWidgetItemWidgetGradient =
                                    ViewLookup.findChildView(view, R.id.blaze_widget_item_widgetGradient) as FrameLayout?

                                if (blazeWidgetItemWidgetGradient != null) {
                                    val widgetImage =
                                        ViewLookup.findChildView(view, R.id.blaze_widget_item_widgetImage) as ImageView?

                                    if (widgetImage != null) {
                                        // The root is cast before the indicator lookup, so a root
                                        // that is not a ConstraintLayout throws ClassCastException
                                        // even when the indicator is also missing.
                                        val rootView = view as ConstraintLayout
                                        val indicator =
                                            ViewLookup.findChildView(view, R.id.indicator) as BlazeTextView?
                                        if (indicator != null) {
                                            // rootView fills both the first and the eighth
                                            // constructor parameter, so those two binding fields
                                            // refer to the same ConstraintLayout.
                                            WidgetBinding(
                                                rootView,
                                                border,
                                                blazeWidgetItemImageContainer,
                                                blazeWidgetItemIndicatorBorder,
                                                blazeWidgetItemTitle,
                                                blazeWidgetItemWidgetGradient,
                                                widgetImage,
                                                rootView,
                                                indicator
                                            )
                                        } else {
                                            val resourceName =
                                                view.getResources().getResourceName(R.id.indicator)
                                            throw NullPointerException(
                                                "Missing required view with ID: ".plus(
                                                    resourceName
                                                )
                                            )
                                        }
                                    } else {
                                        val resourceName =
                                            view.getResources().getResourceName(R.id.blaze_widget_item_widgetImage)
                                        throw NullPointerException(
                                            "Missing required view with ID: ".plus(
                                                resourceName
                                            )
                                        )
                                    }
                                } else {
                                    val resourceName =
                                        view.getResources().getResourceName(R.id.blaze_widget_item_widgetGradient)
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resourceName
                                        )
                                    )
                                }
                            } else {
                                val resourceName =
                                    view.getResources().getResourceName(R.id.blaze_widget_item_title)
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        resourceName
                                    )
                                )
                            }
                        } else {
                            val resourceName =
                                view.getResources().getResourceName(R.id.blaze_widget_item_indicatorBorder)
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resourceName
                                )
                            )
                        }
                    } else {
                        val resourceName =
                            view.getResources().getResourceName(R.id.blaze_widget_item_image_container)
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(resourceName)
                        )
                    }
                } else {
                    val resourceName =
                        view.getResources().getResourceName(R.id.blaze_widget_item_border)
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(resourceName)
                    )
                }
            }
            else -> {
                // Here target must be a Context and argument a SkeletonItemCustomView, so any mode
                // reaching this branch with other types fails with ClassCastException rather than
                // being ignored.
                val inflater = LayoutInflater.from(target as Context)
                val group = argument as SkeletonItemCustomView
                val view =
                    inflater.inflate(
                        R.layout.blaze_layout_skeleton,
                        group,
                        false
                    )
                group.addView(view)


                val border: View? = ViewLookup.findChildView(view, R.id.blaze_skeleton_border)
                // The when either builds the binding (border present) or throws, so its value,
                // despite the name constraintLayout, is the SkeletonBinding and not the root
                // layout.
                val constraintLayout = when {
                    border != null -> {
                        // Checks run image container, title, then widget image; the widget image
                        // is looked up as a CardView, so an ImageView under that ID would throw
                        // ClassCastException.
                        val imageContainer =
                            ViewLookup.findChildView(view, R.id.blaze_skeleton_image_container) as CardView?

                        if (imageContainer != null) {
                            val title =
                                ViewLookup.findChildView(view, R.id.blaze_skeleton_title) as BlazeTextView?

                            if (title != null) {
                                val widgetImage =
                                    ViewLookup.findChildView(view, R.id.blaze_skeleton_widget_image) as CardView?

                                if (widgetImage != null) {
                                    // The root is cast inside the constructor call, only after all
                                    // four children have been found.
                                    SkeletonBinding(
                                        (view as ConstraintLayout),
                                        border,
                                        imageContainer,
                                        title,
                                        widgetImage
                                    )
                                } else {
                                    val resourceName = view.getResources().getResourceName(R.id.blaze_skeleton_widget_image)

                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            resourceName
                                        )
                                    )
                                }
                            } else {
                                val resourceName = view.getResources().getResourceName(R.id.blaze_skeleton_title)

                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        resourceName
                                    )
                                )
                            }
                        } else {
                            val resourceName =
                                view.getResources().getResourceName(R.id.blaze_skeleton_image_container)

                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    resourceName
                                )
                            )
                        }
                    }
                    else -> {
                        val resourceName =
                            view.getResources().getResourceName(R.id.blaze_skeleton_border)

                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                resourceName
                            )
                        )
                    }
                }
                // This SkeletonBinding is what invoke returns for every mode that reaches the
                // fallback.
                constraintLayout
            }
        }
    }
}
