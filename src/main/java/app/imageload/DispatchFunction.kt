/*
 * Turns an untyped receiver and an integer case id into the result of one zero-argument function.
 * invoke switches on caseId, casts the receiver to the type that case expects and returns a value,
 * such as an event, a view model, a database helper, a file or a boolean. Cases 13 and 14 call
 * decode, which returns a DecodeResult holding a BitmapDrawable. Case 13 decodes a raster image
 * with BitmapFactory, applying EXIF orientation, subsampling and density scaling, and case 14
 * draws an SVG document into a bitmap. Cases 18, 24 and 26 call runAction for its side effect and
 * return Unit.
 */
package app.imageload

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.h1_2
import androidx.room.RoomDatabase
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.moments.widgets.row.MomentsWidgetsRowList
import com.drametor.spl.R
import com.drametor.spl.more.screens.NotificationPreferencesViewModel
import com.drametor.spl.screens.SplashViewModel
import java.io.File
import java.util.Stack
import kotlin.jvm.internal.Lambda
import app.animation.DensityHolder
import app.articles.ArticleItem
import app.callbacks.IndexedCallback
import app.checks.GoToCustomTabsWebView
import app.checks.GoToWebView
import app.checks.StatsHubFilteringAction
import app.checks.TeamsAction
import app.css.CssRuleSet
import app.datastore.FileHolder
import app.decode.BitmapFactoryDecoder
import app.decode.BitmapPaints
import app.decode.DecodeResult
import app.decode.ExceptionCatchingSource
import app.decode.ExifInputStream
import app.decode.ExifMimeTypes
import app.decode.ExifOrientation
import app.decode.ResourceMetadata
import app.decode.SvgDecoder
import app.decode.meta.ImageMetadata
import app.exif.ExifData
import app.flow.ArticleClick2
import app.flow.NavigateToArticle
import app.flow.ShareArticle
import app.geometry.Box
import app.holders.LifecycleHolder
import app.home.widgets.WidgetModel
import app.inject2.CacheRunnable
import app.lifecycle.StoreViewModelProvider
import app.loader.MatchInfoHolder
import app.math.MathUtils
import blaze.skeleton.SkeletonGridAdapter
import blaze.skeleton.SkeletonRowAdapter
import app.more.OnResume
import app.navigation.NavController
import app.navigation.NavControllerExtensions
import app.navigation.flow.ObservableList
import app.navigation.flow.OpenItemUrl
import app.navigation.flow.OpenUrl
import app.navigation2.ScreenShownToUser
import app.observe.Observer
import app.params.ParameterValues
import app.render.RenderOptions
import app.repository.SeasonStatsRepository
import app.room.ContentHolder
import androidx.compose.ui.geometry.Size
import app.size.util.SizeMath
import app.spl.lambdas.FilterState
import app.spl.sizes.StoriesLoadLambda
import app.splash.SplashContext
import app.sqlite.DatabaseConfig
import app.sqlite.RoomSQLiteOpenHelper
import app.streams.StateSource
import app.svg.AspectRatio
import app.svg.CssRule
import app.svg.RendererState
import app.svg.RuleSource
import app.svg.SvgDocument
import app.svg.SvgParser
import app.svg.SvgRenderer
import app.svg.SvgStyle
import app.svg.SvgView
import app.svg.util.SvgSizeMath
import androidx.compose.ui.unit.Density
import app.ui.modifiers.ViewModelHolder
import app.update.state.BaseViewModel
import app.webview.WebViewControllerState
import app.webview.model.ErrorType

/**
 * Holds one receiver and one case id, both fixed at construction, so invoke, decode and runAction
 * always take the same branch for an instance. Arity 0 matches Function0, so an instance can be
 * passed wherever a no-argument function is expected.
 */
class DispatchFunction(
    @JvmField val receiver: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Case 13 treats the receiver as a BitmapFactoryDecoder, and every other case treats it as an
     * SvgDecoder. The raster path runs a bounds pass, reads the orientation, sets up the options,
     * does the full decode and then applies an optional matrix transform.
     */
    fun decode(): DecodeResult {
        return when (caseId) {
            13 -> {
                val decoder = receiver as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val imageSource = decoder.source
                // Reads go through this wrapper, and its stored exception is checked after each
                // BitmapFactory call, so a failure while reading is thrown as that exception
                // rather than showing up as an odd decode result.
                val exceptionSource = ExceptionCatchingSource(imageSource.source())
                val bufferedSource = ImageMetadata.buffer(exceptionSource)

                // First pass only reads the image bounds and mime type.
                options.inJustDecodeBounds = true
                // peek() leaves the buffered bytes unconsumed, so the EXIF read and the final
                // decode both start again at the beginning of the data.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                exceptionSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // Policy ordinal 0 skips orientation. Ordinal 1 reads EXIF only for mime types in
                // ExifMimeTypes.SUPPORTED, and a null mime type counts as unsupported. Ordinal 2
                // always reads EXIF, and any other ordinal throws.
                val ordinal = decoder.orientationPolicy.ordinal
                val exifOrientation: ExifOrientation = if (ordinal == 0) {
                    ExifOrientation.NONE
                } else if (ordinal == 1 && (outMimeType == null || !ExifMimeTypes.SUPPORTED.contains(outMimeType))) {
                    ExifOrientation.NONE
                } else if (ordinal != 1 && ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                } else {
                    val exifData = ExifData(ExifInputStream(bufferedSource.peek().inputStream()))
                    val flipAttribute = exifData.findAttribute("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exifData.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF values 2, 4, 5 and 7 are the mirrored orientations. A missing or
                    // unparsable tag falls back to 1, which gives no flip and 0 degrees.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exifData.findAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exifData.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // 3 or 4 maps to 180, 5 or 8 to 270, and 6 or 7 to 90. For example, value 7
                    // becomes a flip plus a 90-degree turn, while 6 is a plain 90-degree turn.
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifOrientation(rotationDegrees, isFlipped)
                }
                // Throws any failure from the EXIF read before the options for the real decode are
                // prepared.
                exceptionSource.exception?.let { throw it }

                options.inMutable = false
                val decodeOptions = decoder.options
                val colorSpace = decodeOptions.colorSpace
                if (colorSpace != null) {
                    options.inPreferredColorSpace = colorSpace
                }
                options.inPremultiplied = decodeOptions.premultipliedAlpha
                val rotationDegrees = exifOrientation.rotationDegrees
                var config = decodeOptions.config
                val isFlipped = exifOrientation.isFlipped
                // Transformed bitmaps must be drawable in software.
                if ((isFlipped || rotationDegrees > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 has no alpha channel, so it is chosen only for JPEG data, and only when
                // the decoder allows it and the config is ARGB_8888 at this point.
                if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A source that reports RGBA_F16 keeps its 16-bit config unless a hardware bitmap
                // was requested. Otherwise the config adjusted above is used.
                options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val metadata = imageSource.metadata()
                val context = decodeOptions.context
                val size = decodeOptions.size
                // Resource images requested at their original size are scaled like resource
                // drawables, from the resource density to the display density, with no
                // subsampling.
                if (metadata is ResourceMetadata && size == Size.ORIGINAL) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.density
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    if (outWidth > 0 && outHeight > 0) {
                        // For 90 or 270 degrees the encoded width and height are swapped, because
                        // the requested size applies to the image after rotation.
                        val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                        val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                        val scale = decodeOptions.scale
                        val dstWidth = if (size == Size.ORIGINAL) srcWidth else SizeMath.toPx(size.width, scale)
                        val dstHeight = if (size == Size.ORIGINAL) srcHeight else SizeMath.toPx(size.height, scale)
                        // Integer division followed by highestOneBit gives a power-of-two factor.
                        // Example: a 4000x3000 source into 1000x1000 gives 4 and 2. Ordinal 0
                        // takes the smaller (2) and ordinal 1 the larger (4). A target larger than
                        // the source gives 0, which is raised to 1 below.
                        val widthSampleSize = Integer.highestOneBit(srcWidth / dstWidth)
                        val heightSampleSize = Integer.highestOneBit(srcHeight / dstHeight)
                        var sampleSize = when (scale.ordinal) {
                            0 -> Math.min(widthSampleSize, heightSampleSize)
                            1 -> Math.max(widthSampleSize, heightSampleSize)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        if (sampleSize < 1) {
                            sampleSize = 1
                        }
                        options.inSampleSize = sampleSize
                        // This is the scale left after subsampling. With sample 2 the example
                        // above becomes 2000x1500, so widthPercent is 0.5 and heightPercent about
                        // 0.667. Ordinal 0 takes 0.667, so both sides reach at least the target.
                        val sample = sampleSize.toDouble()
                        val widthPercent = dstWidth / (srcWidth / sample)
                        val heightPercent = dstHeight / (srcHeight / sample)
                        var multiplier = when (scale.ordinal) {
                            0 -> Math.max(widthPercent, heightPercent)
                            1 -> Math.min(widthPercent, heightPercent)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        // With allowInexactSize the image is never enlarged beyond its sampled
                        // size. For example, a 100px source into 400px keeps multiplier 1.0, so
                        // inScaled is false.
                        if (decodeOptions.allowInexactSize && multiplier > 1.0) {
                            multiplier = 1.0
                        }
                        options.inScaled = multiplier != 1.0
                        // Scaling is expressed as a density ratio relative to Int.MAX_VALUE.
                        if (options.inScaled) {
                            // The split keeps both densities within Int range: multiplying
                            // Int.MAX_VALUE by a value above 1 would overflow, so upscaling
                            // divides instead. For 0.667, inTargetDensity becomes about two thirds
                            // of Int.MAX_VALUE.
                            if (multiplier > 1.0) {
                                options.inDensity = MathUtils.roundToInt(Int.MAX_VALUE / multiplier)
                                options.inTargetDensity = Int.MAX_VALUE
                            } else {
                                options.inDensity = Int.MAX_VALUE
                                options.inTargetDensity = MathUtils.roundToInt(Int.MAX_VALUE * multiplier)
                            }
                        }
                    } else {
                        // When the bounds pass gives no positive width and height, the image is
                        // decoded at full size with no scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes the buffered source once this full decode has consumed it.
                val decodedBitmap = bufferedSource.use { BitmapFactory.decodeStream(it.inputStream(), null, options) }
                exceptionSource.exception?.let { throw it }
                // BitmapFactory returns null for data it cannot decode, and this check turns that
                // into an IllegalStateException.
                var bitmap: Bitmap = checkNotNull(decodedBitmap) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // Setting the bitmap's density to the display dpi keeps the BitmapDrawable from
                // rescaling it a second time.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        // The mirror comes first and the rotation second, both about the center.
                        // For orientations 5 and 7 this order decides the final result.
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    // Rotating about the center can move the bounds off the origin. For example, a
                    // 400x200 bitmap turned 90 degrees maps to left 100, top -100, and the
                    // translate by (-100, 100) puts it at 0,0 in a 200x400 output.
                    matrix.mapRect(rect)
                    val left = rect.left
                    if (left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-left, -rect.top)
                    }
                    // Quarter turns swap the output width and height, and a null source config
                    // falls back to ARGB_8888.
                    val outBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outBitmap).drawBitmap(bitmap, matrix, BitmapPaints.PAINT)
                    // The decoded bitmap is recycled after it is drawn into outBitmap, so only
                    // outBitmap may be used from here on.
                    bitmap.recycle()
                    bitmap = outBitmap
                }
                val resources = context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // The result is flagged as sampled when subsampling or density scaling changed the
                // pixel size from the encoded size.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(drawable, isSampled)
            }
            else -> {
                // The SVG path parses the whole stream, picks an intrinsic size, sizes a bitmap
                // for the request and renders the document into it.
                val svgDecoder = receiver as SvgDecoder
                val source = svgDecoder.source.source()
                val svg = source.use { SvgDocument.fromInputStream(it.inputStream()) }

                val root = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                val rootViewBox = root.viewBox
                val viewBoxRect: RectF? = if (rootViewBox == null) {
                    null
                } else {
                    RectF(rootViewBox.minX, rootViewBox.minY, rootViewBox.maxX(), rootViewBox.maxY())
                }
                val width: Float
                val height: Float
                // The viewBox size is used only when it is requested and present. Otherwise
                // documentDimensions supplies the size, which can be zero or negative when the
                // document declares none.
                if (svgDecoder.useViewBoundsAsIntrinsicSize && viewBoxRect != null) {
                    width = viewBoxRect.width()
                    height = viewBoxRect.height()
                } else {
                    if (svg.rootElement == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = svg.documentDimensions().width
                    if (svg.rootElement == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = svg.documentDimensions().height
                }

                val decodeOptions = svgDecoder.options
                val scale = decodeOptions.scale
                val size = decodeOptions.size
                // Fall back to 512px for documents without an intrinsic size.
                val dimensions: Pair<Float, Float> = if (size == Size.ORIGINAL) {
                    val fallbackHeight = if (height > 0.0f) height else 512.0f
                    Pair(if (width > 0.0f) width else 512.0f, fallbackHeight)
                } else {
                    Pair(SvgSizeMath.toFloatPx(size.width, scale), SvgSizeMath.toFloatPx(size.height, scale))
                }
                val dstWidth = dimensions.first.toFloat()
                val dstHeight = dimensions.second.toFloat()
                val bitmapWidth: Int
                val bitmapHeight: Int
                // Example: a 100x50 document into 200x200 gives percentages 2 and 4. Ordinal 0
                // takes 4 for a 400x200 bitmap, and ordinal 1 takes 2 for 200x100. Without a
                // positive intrinsic size, the target dimensions are used directly, rounded.
                if (width > 0.0f && height > 0.0f) {
                    val widthPercent = dstWidth / width
                    val heightPercent = dstHeight / height
                    val multiplier = when (decodeOptions.scale.ordinal) {
                        0 -> Math.max(widthPercent, heightPercent)
                        1 -> Math.min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    bitmapWidth = (multiplier * width).toInt()
                    bitmapHeight = (multiplier * height).toInt()
                } else {
                    bitmapWidth = MathUtils.roundToInt(dstWidth)
                    bitmapHeight = MathUtils.roundToInt(dstHeight)
                }

                // A document without a viewBox gets one of its own size here. Together with the
                // 100% width and height below, this makes the renderer scale the content to fill
                // the bitmap.
                if (viewBoxRect == null && width > 0.0f && height > 0.0f) {
                    val rootElement = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                    rootElement.viewBox = Box(0.0f, 0.0f, width, height, 1)
                }
                val widthRoot = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                widthRoot.width = SvgParser.parseLength("100%")
                val heightRoot = svg.rootElement ?: throw IllegalArgumentException("SVG document is empty")
                heightRoot.height = SvgParser.parseLength("100%")

                val config = decodeOptions.config
                // A Canvas cannot draw into a hardware bitmap, so a null or HARDWARE config is
                // replaced by ARGB_8888.
                val bitmap = Bitmap.createBitmap(
                    bitmapWidth,
                    bitmapHeight,
                    if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config,
                )
                ParameterValues.consume(decodeOptions.parameters.entryMap["coil#css"])
                val canvas = Canvas(bitmap)
                val renderOptions = RenderOptions(6)
                // When no viewport is set, the whole canvas becomes the viewport, so the root's
                // 100% lengths resolve to the bitmap size.
                if (renderOptions.viewPort as Box? == null) {
                    renderOptions.viewPort = Box(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat(), 1)
                }

                val renderer = SvgRenderer()
                // targetHolder stays null unless the options name a target id below.
                renderer.targetHolder = null
                renderer.canvas = canvas
                renderer.dpi = 96.0f
                renderer.document = svg
                val rootElement = svg.rootElement
                if (rootElement == null) {
                    Log.w("SVGAndroidRenderer", String.format("Nothing to render. Document is empty."))
                } else run render@{
                    val viewId = renderOptions.viewId as String?
                    val viewBox: Box?
                    val aspectRatio: AspectRatio?
                    if (viewId != null) {
                        // A view id must name an SvgView that has its own viewBox. Otherwise a
                        // warning is logged and nothing is drawn.
                        val element = svg.findElementById(viewId)
                        if (element == null || element !is SvgView) {
                            Log.w(
                                "SVGAndroidRenderer",
                                String.format("View element with id \"%s\" not found.", renderOptions.viewId as String?),
                            )
                            return@render
                        }
                        viewBox = element.viewBox
                        if (viewBox == null) {
                            Log.w(
                                "SVGAndroidRenderer",
                                String.format(
                                    "View element with id \"%s\" is missing a viewBox attribute.",
                                    renderOptions.viewId as String?,
                                ),
                            )
                            return@render
                        }
                        aspectRatio = element.preserveAspectRatio
                    } else {
                        // Without a view id, the viewBox and preserveAspectRatio from the options
                        // take precedence over the root element's values.
                        val optionViewBox = renderOptions.viewBox as Box?
                        viewBox = optionViewBox ?: rootElement.viewBox
                        aspectRatio = (renderOptions.preserveAspectRatio as AspectRatio?) ?: rootElement.preserveAspectRatio
                    }

                    // CSS rules from the options are merged only when non-empty, and are taken out
                    // again after rendering by their RenderOptions source tag.
                    val optionRules = renderOptions.cssRules as CssRuleSet?
                    if (optionRules != null) {
                        val rules = optionRules.rules
                        if (rules != null && rules.size > 0) {
                            svg.ruleSet.addAll(renderOptions.cssRules as CssRuleSet)
                        }
                    }
                    if (renderOptions.targetId as String? != null) {
                        val targetHolder = CacheRunnable(22)
                        renderer.targetHolder = targetHolder
                        targetHolder.value = svg.findElementById(renderOptions.targetId as String)
                    }

                    // Sets up a fresh state with the default style, pushes a copy of it as the
                    // base entry of the state stack and starts empty matrix and parent stacks. The
                    // pushState below is paired with the popState after render.
                    renderer.state = RendererState()
                    renderer.stateStack = Stack()
                    renderer.updateStyle(renderer.state, SvgStyle.defaults())
                    val state = renderer.state
                    state.viewPort = null
                    state.spacePreserve = false
                    renderer.stateStack.push(RendererState(state))
                    renderer.matrixStack = Stack()
                    renderer.parentStack = Stack()
                    val rootSpacePreserve = rootElement.spacePreserve
                    if (rootSpacePreserve != null) {
                        renderer.state.spacePreserve = rootSpacePreserve
                    }
                    renderer.pushState()
                    // Copies the viewport, so resolving the root width and height does not change
                    // renderOptions.viewPort. A root length of 100% resolves to the full viewport
                    // size.
                    val viewPort = Box(renderOptions.viewPort as Box)
                    val rootWidth = rootElement.width
                    if (rootWidth != null) {
                        viewPort.width = rootWidth.resolve(renderer, viewPort.width)
                    }
                    val rootHeight = rootElement.height
                    if (rootHeight != null) {
                        viewPort.height = rootHeight.resolve(renderer, viewPort.height)
                    }
                    renderer.render(rootElement, viewPort, viewBox, aspectRatio)
                    renderer.popState()

                    // Drop the rules that were added from the render options.
                    val addedRules = renderOptions.cssRules as CssRuleSet?
                    if (addedRules != null) {
                        val rules = addedRules.rules
                        if (rules != null && rules.size > 0) {
                            val ruleSource = RuleSource.RenderOptions
                            // Removing through the iterator lets matching rules be dropped during
                            // the scan, leaving only rules from other sources.
                            val documentRules = svg.ruleSet.rules
                            if (documentRules != null) {
                                val iterator = documentRules.iterator()
                                while (iterator.hasNext()) {
                                    if ((iterator.next() as CssRule).source == ruleSource) {
                                        iterator.remove()
                                    }
                                }
                            }
                        }
                    }
                }
                val resources = decodeOptions.context.resources
                val drawable = BitmapDrawable(resources, bitmap)
                // SVG results are always flagged as sampled, whatever bitmap size was chosen.
                DecodeResult(drawable, true)
            }
        }
    }

    /**
     * These cases have no return value. 18 moves the WebView back, 24 sends OnResume, and any
     * other case sends ScreenShownToUser to the splash view model; from invoke, only 26 reaches
     * that last branch.
     */
    fun runAction() {
        when (caseId) {
            18 -> (receiver as WebView).goBack()
            24 -> (receiver as NotificationPreferencesViewModel).onEvent(OnResume)
            else -> (receiver as SplashViewModel).onEvent(ScreenShownToUser)
        }
    }

    /**
     * Casts the receiver to the type the branch expects, so a receiver of the wrong type throws
     * ClassCastException at the cast.
     */
    override fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val sizeState = receiver as ImageSizeState
                // Resolves the packed size only when it is specified and non-empty. Otherwise the
                // branch returns null.
                if ((sizeState.size.value as StoriesLoadLambda).packedValue != StoriesLoadLambda.UNSPECIFIED &&
                    !StoriesLoadLambda.isEmpty((sizeState.size.value as StoriesLoadLambda).packedValue)
                ) {
                    sizeState.resolver.resolve((sizeState.size.value as StoriesLoadLambda).packedValue)
                } else {
                    null
                }
            }
            1 -> {
                val filterState = receiver as FilterState
                // True only when the parent bounds are known and the popup content size has been
                // measured.
                FilterState.parentBoundsOf(filterState) != null && filterState.popupContentSize != null
            }
            2 -> Density((receiver as ViewModelHolder).density)
            // The layout is inflated with no parent, so layout params declared on its root are not
            // applied.
            3 -> View.inflate((receiver as SplashContext).context, R.layout.splash_screen_view, null) as ViewGroup
            4 -> {
                val file = (receiver as FileHolder).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The lock guards the shared set of active paths, so two concurrent calls for the
                // same file cannot both pass the check. The second call gets an
                // IllegalStateException. This branch adds the path but never removes it.
                synchronized(FileHolder.activeFilesLock) {
                    val activeFiles = FileHolder.activeFiles
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            5 -> {
                val owner = receiver as ViewModelStoreOwner
                // The fixed key names the entry in the owner's store under which
                // SavedStateHandlesVM is requested.
                StoreViewModelProvider(owner, h1_2())
                    .getViewModel(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }
            6 -> {
                receiver as NavControllerExtensions
                // The receiver is only cast, which fails for a wrong type, and a new controller is
                // built on each call.
                NavController()
            }
            7 -> {
                val contentHolder = receiver as ContentHolder
                val query = contentHolder.createQuery()
                (contentHolder.database as RoomDatabase).compileStatement(query)
            }
            8 -> {
                val databaseConfig = receiver as DatabaseConfig
                // A database goes into noBackupFilesDir only when it has a name and
                // useNoBackupDirectory is set. Otherwise the name is passed through unchanged,
                // including null.
                val helper: SQLiteOpenHelper = if (databaseConfig.name != null && databaseConfig.useNoBackupDirectory) {
                    val context = databaseConfig.context
                    val noBackupFilesDir = context.noBackupFilesDir
                    val file = File(noBackupFilesDir, databaseConfig.name)
                    RoomSQLiteOpenHelper(
                        databaseConfig.context,
                        file.absolutePath,
                        CacheRunnable(null, 14),
                        databaseConfig.callback,
                        databaseConfig.allowDataLossOnRecovery,
                    )
                } else {
                    RoomSQLiteOpenHelper(
                        databaseConfig.context,
                        databaseConfig.name,
                        CacheRunnable(null, 14),
                        databaseConfig.callback,
                        databaseConfig.allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is set after construction, whichever branch built the
                // helper.
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled)
                helper
            }
            // Returns an array of nulls with the same length as the receiver array.
            9 -> arrayOfNulls<Observer>((receiver as Array<StateSource>).size)
            10 -> {
                val momentsWidgetsGridList = receiver as MomentsWidgetsGridList
                // k is called on the list before i is read for the adapter, and the row case below
                // uses the same order.
                MomentsWidgetsGridList.k(momentsWidgetsGridList)
                SkeletonGridAdapter(MomentsWidgetsGridList.i(momentsWidgetsGridList))
            }
            11 -> {
                val momentsWidgetsRowList = receiver as MomentsWidgetsRowList
                MomentsWidgetsRowList.k(momentsWidgetsRowList)
                SkeletonRowAdapter(MomentsWidgetsRowList.i(momentsWidgetsRowList))
            }
            12 -> (receiver as MatchInfoHolder).lazyValue.value
            // Case 13 takes the BitmapFactory path of decode, and case 14 takes its SVG path.
            13 -> decode()
            14 -> decode()
            15 -> ((receiver as DensityHolder).value as Number).toFloat()
            16 -> IndexedCallback(receiver as LifecycleHolder, 2)
            17 -> (receiver as BaseViewModel).currentState()
            18 -> {
                runAction()
                Unit
            }
            19 -> {
                val webViewControllerState = receiver as WebViewControllerState
                // Only the first error on a main-frame request sets the type. Errors on
                // subresources are ignored.
                val webViewError = webViewControllerState.content.errors.firstOrNull { it.request?.isForMainFrame == true }
                var errorType: ErrorType? = null
                if (webViewError != null) {
                    val request = webViewError.request
                    if (request != null && request.isForMainFrame) {
                        val errorCode = webViewError.error.errorCode
                        // Codes -7 to -2 are connectivity failures, -8 is a timeout.
                        errorType = if (-7 <= errorCode && errorCode < -1) {
                            ErrorType.Offline
                        } else if (errorCode == -8) {
                            ErrorType.Timeout
                        } else {
                            ErrorType.Unknown
                        }
                    }
                }
                // When no main-frame error was mapped, the state's current errorType value is
                // returned.
                errorType ?: (webViewControllerState.content.errorType.value as ErrorType)
            }
            20 -> {
                val article = receiver as ArticleItem
                ShareArticle(article.title, article.url)
            }
            21 -> NavigateToArticle((receiver as ArticleClick2).article.id)
            // Case 22 wraps the receiver string directly, and case 23 reads the url from an
            // ObservableList.
            22, 23 -> when (caseId) {
                22 -> OpenUrl(receiver as String)
                else -> OpenItemUrl((receiver as ObservableList).url)
            }
            24 -> {
                runAction()
                Unit
            }
            25 -> (receiver as WidgetModel).entity.hashCode()
            26 -> {
                runAction()
                Unit
            }
            27 -> {
                val context = (receiver as SeasonStatsRepository).context
                try {
                    // Reads the whole asset as text and closes the reader. Any exception,
                    // including a missing asset, is printed and the branch returns null.
                    context.assets.open("all_countries.json").bufferedReader().use { it.readText() }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            // Any case id not matched above, not just 29, falls to the last branch, which expects
            // a TeamsAction receiver.
            28 -> GoToCustomTabsWebView((receiver as StatsHubFilteringAction).url)
            else -> GoToWebView((receiver as TeamsAction).url)
        }
    }
}
