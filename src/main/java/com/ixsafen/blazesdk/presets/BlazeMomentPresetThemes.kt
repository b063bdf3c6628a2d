/*
 * Builds a fixed set of moment widget presets and a player theme, and hands callers their own
 * instances through getter methods. One player theme is built once and attached to every preset.
 * Two item appearances, rectangle and circle, each feed a base layout. The rectangle presets are
 * all made by calling copy on the rectangle base layout and overriding a few values such as aspect
 * ratio, items per row or margins. Each getter returns what deepClone yields for a stored preset
 * rather than the field itself, so callers never receive the stored object directly.
 */
package com.ixsafen.blazesdk.presets

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.Keep

import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectXPosition
import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectYPosition
import com.ixsafen.blazesdk.core.base_classes.models.Margins
import com.ixsafen.blazesdk.core.base_classes.models.Padding
import com.ixsafen.blazesdk.core.theme.player.BlazeScaleType
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonExitTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonLikeTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonMuteTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonShareTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemButtonsTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCollectionTitleTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemCtaTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerItemTitleTheme
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemAppearance
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImage
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageContainerBorder
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveReadBorderStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveUnreadBorderStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImagePosition
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageReadBorderStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageUnreadBorderStyle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicator
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveRead
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveUnread
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleRead
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleUnread
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitle
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleRead
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleUnread
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

import constants.BinderStub
import support.deepClone

/**
 * Keep marks the object so that code shrinkers such as R8 do not strip or rename it. As a Kotlin
 * object it is created on first access, and its private properties are set up once in declaration
 * order. Each property must therefore be declared after every property it reads. If that order
 * were reversed, the read would see an unset field while the object is being initialized.
 */
@Keep
object BlazeMomentPresetThemes {
    /**
     * Every preset reuses this one player theme, so a change here shows up in the player for all
     * of them and in getMOMENTS_PLAYER_THEME. Titles are white at size 16 and collection titles
     * are bold white at size 20. The exit, mute, share and like buttons all get the same
     * positional arguments (48, 48, white, true, CENTER scaling), so changing one button's look
     * means editing its own constructor call. The CTA theme takes a single positional value of 2f.
     */
    private val momentsPlayerTheme =
        MomentPlayerTheme(
            titleTheme =
                MomentPlayerItemTitleTheme(
                    color = Color.WHITE,
                    fontSize = 16f,
                ),
            collectionTitleTheme =
                MomentPlayerItemCollectionTitleTheme(
                    bold = true,
                    color = Color.WHITE,
                    fontSize = 20f,
                ),
            buttonTheme =
                MomentPlayerItemButtonsTheme(
                    exit =
                        MomentPlayerItemButtonExitTheme(
                            48,
                            48,
                            Color.WHITE,
                            true,
                            BlazeScaleType.CENTER,
                        ),
                    mute =
                        MomentPlayerItemButtonMuteTheme(
                            48,
                            48,
                            Color.WHITE,
                            true,
                            BlazeScaleType.CENTER,
                        ),
                    share =
                        MomentPlayerItemButtonShareTheme(
                            48,
                            48,
                            Color.WHITE,
                            true,
                            BlazeScaleType.CENTER,
                        ),
                    like =
                        MomentPlayerItemButtonLikeTheme(
                            48,
                            48,
                            Color.WHITE,
                            true,
                            BlazeScaleType.CENTER,
                        ),
                ),
            ctaTheme = MomentPlayerItemCtaTheme(2f),
        )

    /**
     * Describes how each rectangle item is drawn. The title sits at the bottom start corner with
     * an 8 margin on every side, and it shows at most three start-aligned lines. Its read and
     * unread styles are identical, so the title looks the same whether or not the item was seen.
     * The status indicator sits at the top start corner with 8 left and top margins. Its four
     * state styles all use opacity 0.5, but live-unread takes Color.GRAY where the others take
     * BinderStub values. The image is 2:3 with an 8 corner radius and a black gradient.
     */
    private val rectangleWidgetItemAppearance =
        BlazeWidgetItemAppearance(
            title =
                BlazeWidgetItemTitle(
                    positioning =
                        BlazeObjectPositioning(
                            xPosition = BlazeObjectXPosition.START_TO_START,
                            yPosition = BlazeObjectYPosition.BOTTOM_TO_BOTTOM,
                        ),
                    margins =
                        Margins(
                            marginLeft = 8,
                            marginRight = 8,
                            marginTop = 8,
                            marginBottom = 8,
                        ),
                    styleUnread =
                        BlazeWidgetItemTitleStyleUnread(
                            fontSize = 14f,
                            textColor = Color.WHITE,
                            maxLines = 3,
                            textAlignInt = Gravity.START,
                        ),
                    styleRead =
                        BlazeWidgetItemTitleStyleRead(
                            fontSize = 14f,
                            textColor = Color.WHITE,
                            maxLines = 3,
                            textAlignInt = Gravity.START,
                        ),
                ),
            statusIndicator =
                BlazeWidgetItemStatusIndicator(
                    BlazeObjectPositioning(
                        xPosition = BlazeObjectXPosition.START_TO_START,
                        yPosition = BlazeObjectYPosition.TOP_TO_TOP,
                    ),
                    false,
                    margins =
                        Margins(
                            marginLeft = 8,
                            marginRight = 0,
                            marginTop = 8,
                            marginBottom = 0,
                        ),
                    circleMargins = Padding(3, 3, 8, 8),
                    styleUnread =
                        BlazeWidgetItemStatusIndicatorStyleUnread(
                            false,
                            BinderStub.unreadColor,
                            color = BinderStub.indicatorSize,
                            opacity = 0.5f,
                        ),
                    styleRead =
                        BlazeWidgetItemStatusIndicatorStyleRead(
                            false,
                            BinderStub.readColor,
                            color = BinderStub.indicatorSize,
                            opacity = 0.5f,
                        ),
                    styleLiveRead =
                        BlazeWidgetItemStatusIndicatorStyleLiveRead(
                            false,
                            BinderStub.readColor,
                            color = BinderStub.indicatorSize,
                            opacity = 0.5f,
                        ),
                    styleLiveUnread =
                        BlazeWidgetItemStatusIndicatorStyleLiveUnread(
                            false,
                            Color.GRAY,
                            color = BinderStub.indicatorSize,
                            opacity = 0.5f,
                        ),
                ),
            image =
                BlazeWidgetItemImage(
                    position = BlazeWidgetItemImagePosition.TopCenter,
                    thumbnailAspectRatio = 2f / 3f,
                    thumbnailModelType = ThumbnailModelType.VERTICAL_TWO_BY_THREE,
                    imageContainerBorder = BlazeWidgetItemImageContainerBorder(false),
                    cornerRadius = 8,
                    gradient = BlazeWidgetGradient(true, Color.BLACK, 0),
                ),
        )

    /**
     * Base layout for every rectangle preset: two items per row, an 8 gap both ways, a 2:3 aspect
     * ratio and 16 margins above and below. Every preset except the circle one is built by calling
     * copy on this value, so any setting a preset does not override comes from here. For example,
     * raising itemsGapHorizontal to 12 changes the gap in all the rectangle presets. It must stay
     * declared after rectangleWidgetItemAppearance, which it reads during initialization.
     */
    private val rectangleWidgetLayout =
        BlazeWidgetLayout(
            itemsGapHorizontal = 8,
            itemsGapVertical = 8,
            widgetItemAppearance = rectangleWidgetItemAppearance,
            aspectRatio = 2f / 3f,
            itemsInRowCount = 2,
            margins =
                Margins(
                    marginTop = 16,
                    marginBottom = 16,
                ),
        )

    /**
     * Describes how each circle item is drawn. The title is centred on the x axis with
     * TOP_TO_BOTTOM placement and margins of 8 at the sides and 4 above and below. Both states use
     * size 12 text in BinderStub.titleColor. The status indicator is centred with zero margins.
     * Its read and unread styles get only a false argument, while the two live styles set opacity
     * 0.5 and border 2. The image is a 1:1 square icon with cornerRadius 0 and cornerRadiusRatio
     * 0.5. Each of its four border states uses radius 4 and padding 2, and the image has a 2
     * margin on every side.
     */
    private val circleWidgetItemAppearance =
        BlazeWidgetItemAppearance(
            title =
                BlazeWidgetItemTitle(
                    positioning =
                        BlazeObjectPositioning(
                            xPosition = BlazeObjectXPosition.CENTER_X,
                            yPosition = BlazeObjectYPosition.TOP_TO_BOTTOM,
                        ),
                    margins =
                        Margins(
                            marginLeft = 8,
                            marginRight = 8,
                            marginTop = 4,
                            marginBottom = 4,
                        ),
                    styleUnread =
                        BlazeWidgetItemTitleStyleUnread(
                            fontSize = 12f,
                            textColor = BinderStub.titleColor,
                        ),
                    styleRead =
                        BlazeWidgetItemTitleStyleRead(
                            fontSize = 12f,
                            textColor = BinderStub.titleColor,
                        ),
                ),
            statusIndicator =
                BlazeWidgetItemStatusIndicator(
                    positioning =
                        BlazeObjectPositioning(
                            xPosition = BlazeObjectXPosition.CENTER_X,
                            yPosition = BlazeObjectYPosition.CENTER_TO_BOTTOM,
                        ),
                    margins =
                        Margins(
                            marginLeft = 0,
                            marginRight = 0,
                            marginTop = 0,
                            marginBottom = 0,
                        ),
                    circleMargins = Padding(3, 3, 8, 8),
                    styleUnread = BlazeWidgetItemStatusIndicatorStyleUnread(false),
                    styleRead = BlazeWidgetItemStatusIndicatorStyleRead(false),
                    styleLiveRead =
                        BlazeWidgetItemStatusIndicatorStyleLiveRead(
                            color = BinderStub.indicatorSize,
                            size = BinderStub.readColor,
                            opacity = 0.5f,
                            border = 2,
                        ),
                    styleLiveUnread =
                        BlazeWidgetItemStatusIndicatorStyleLiveUnread(
                            color = BinderStub.indicatorSize,
                            size = BinderStub.liveUnreadBorderColor,
                            opacity = 0.5f,
                            border = 2,
                        ),
                ),
            padding = Padding(0, 0, 0, 0),
            image =
                BlazeWidgetItemImage(
                    position = BlazeWidgetItemImagePosition.TopCenter,
                    thumbnailAspectRatio = 1f,
                    thumbnailModelType = ThumbnailModelType.SQUARE_ICON,
                    imageContainerBorder =
                        BlazeWidgetItemImageContainerBorder(
                            unreadBorder =
                                BlazeWidgetItemImageUnreadBorderStyle(
                                    width = BinderStub.unreadColor,
                                    radius = 4,
                                    padding = 2,
                                ),
                            readBorder =
                                BlazeWidgetItemImageReadBorderStyle(
                                    width = BinderStub.readBorderColor,
                                    radius = 4,
                                    padding = 2,
                                ),
                            liveUnreadBorder =
                                BlazeWidgetItemImageLiveUnreadBorderStyle(
                                    width = BinderStub.liveUnreadBorderColor,
                                    radius = 4,
                                    padding = 2,
                                ),
                            liveReadBorder =
                                BlazeWidgetItemImageLiveReadBorderStyle(
                                    width = BinderStub.readColor,
                                    radius = 4,
                                    padding = 2,
                                ),
                        ),
                    cornerRadius = 0,
                    cornerRadiusRatio = 0.5f,
                    margins =
                        Margins(
                            marginLeft = 2,
                            marginRight = 2,
                            marginTop = 2,
                            marginBottom = 2,
                        ),
                ),
        )

    /**
     * Base layout for the circle row preset. It uses a 16 gap both ways, a 2:3 aspect ratio, zero
     * side margins and 10 margins above and below. It sets no items-per-row count, so that value
     * is whatever BlazeWidgetLayout defaults to. It is not derived from the rectangle layout, so
     * edits to rectangleWidgetLayout do not reach it. It must stay declared after
     * circleWidgetItemAppearance, which it reads.
     */
    private val circleWidgetLayout =
        BlazeWidgetLayout(
            itemsGapHorizontal = 16,
            itemsGapVertical = 16,
            widgetItemAppearance = circleWidgetItemAppearance,
            aspectRatio = 2f / 3f,
            margins =
                Margins(
                    marginLeft = 0,
                    marginRight = 0,
                    marginTop = 10,
                    marginBottom = 10,
                ),
        )

    // Rectangle 2 Column (aspect ratio 16:9, 2 items per row)
    private val rectangle2ColHorizontalPresetBlazeLayout =
        BlazeMomentTheme(
            widgetLayout =
                rectangleWidgetLayout.copy(
                    aspectRatio = 16f / 9f,
                    widgetItemAppearance =
                        rectangleWidgetLayout.widgetItemAppearance.copy(
                            image =
                                rectangleWidgetLayout.widgetItemAppearance.image.copy(
                                    thumbnailAspectRatio = 16f / 9f,
                                    thumbnailModelType = ThumbnailModelType.CUSTOM,
                                ),
                        ),
                ),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Rectangle 3 Column (aspect ratio 2:3, 3 items per row)
    private val rectangle3ColPresetBlazeLayout =
        BlazeMomentTheme(
            widgetLayout = rectangleWidgetLayout.copy(itemsInRowCount = 3),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Rectangle 3 Column Horizontal (aspect ratio 16:9, 3 items per row)
    private val rectangle3ColHorizontalPresetBlazeLayout =
        BlazeMomentTheme(
            widgetLayout = rectangle2ColHorizontalPresetBlazeLayout.widgetLayout.copy(itemsInRowCount = 3),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Horizontal Rectangle (aspect ratio 16:9, 1 item per row)
    private val rectangleHorizontalLayout =
        BlazeMomentTheme(
            widgetLayout =
                rectangleWidgetLayout.copy(
                    aspectRatio = 16f / 9f,
                    itemsInRowCount = 1,
                    widgetItemAppearance =
                        rectangleWidgetLayout.widgetItemAppearance.copy(
                            image =
                                rectangleWidgetLayout.widgetItemAppearance.image.copy(
                                    thumbnailAspectRatio = 16f / 9f,
                                    thumbnailModelType = ThumbnailModelType.CUSTOM,
                                ),
                        ),
                ),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Rectangle Single Item (aspect ratio 2:3, single item, no margins)
    private val rectangleSingleItemLayout =
        BlazeMomentTheme(
            widgetLayout =
                rectangleWidgetLayout.copy(
                    maxDisplayItemsCount = 1,
                    margins =
                        Margins(
                            marginLeft = 0,
                            marginRight = 0,
                            marginTop = 0,
                            marginBottom = 0,
                        ),
                ),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Horizontal Rectangle Single Item (aspect ratio 16:9, single item, no margins)
    private val rectangleSingleItemHorizontalLayout =
        BlazeMomentTheme(
            widgetLayout =
                rectangleWidgetLayout.copy(
                    aspectRatio = 16f / 9f,
                    maxDisplayItemsCount = 1,
                    margins =
                        Margins(
                            marginLeft = 0,
                            marginRight = 0,
                            marginTop = 0,
                            marginBottom = 0,
                        ),
                    widgetItemAppearance =
                        rectangleWidgetLayout.widgetItemAppearance.copy(
                            image =
                                rectangleWidgetLayout.widgetItemAppearance.image.copy(
                                    thumbnailAspectRatio = 16f / 9f,
                                    thumbnailModelType = ThumbnailModelType.CUSTOM,
                                ),
                        ),
                ),
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Rectangle
    private val rectanglePresetBlazeLayout =
        BlazeMomentTheme(
            widgetLayout = rectangleWidgetLayout,
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Circle
    private val circlePresetBlazeLayout =
        BlazeMomentTheme(
            widgetLayout = circleWidgetLayout,
            momentPlayerTheme = momentsPlayerTheme,
        )

    // Grid Widget Methods
    fun getGRID_WIDGET_RECTANGLE_2_COL(): BlazeMomentTheme = getROW_WIDGET_RECTANGLE().deepClone()

    /**
     * Returns the 2-column horizontal preset. It keeps two items per row from the base layout but
     * switches both the layout and the thumbnail ratio to 16/9 (about 1.78) with the CUSTOM
     * thumbnail type. The 2-column grid above it returns the same content as
     * getROW_WIDGET_RECTANGLE, because the base rectangle layout already puts two items in each
     * row.
     */
    fun getGRID_WIDGET_RECTANGLE_2_COL_HORIZONTAL(): BlazeMomentTheme = rectangle2ColHorizontalPresetBlazeLayout.deepClone()

    /**
     * Returns the base rectangle layout changed only to three items per row. Everything else is
     * inherited, so the item and thumbnail ratio stay 2:3, about 0.67. The gaps stay 8 and the
     * margins 16 above and below.
     */
    fun getGRID_WIDGET_RECTANGLE_3_COL(): BlazeMomentTheme = rectangle3ColPresetBlazeLayout.deepClone()

    /**
     * Returns a preset built from the 2-column horizontal layout with only the row count raised to
     * 3, so it also inherits the 16:9 ratio and CUSTOM thumbnail type. Because it reads
     * rectangle2ColHorizontalPresetBlazeLayout while the object is being set up, it must stay
     * declared after that property.
     */
    fun getGRID_WIDGET_RECTANGLE_3_COL_HORIZONTAL(): BlazeMomentTheme = rectangle3ColHorizontalPresetBlazeLayout.deepClone()

    // Widget Methods
    fun getWIDGET_HORIZONTAL_RECTANGLE(): BlazeMomentTheme = rectangleHorizontalLayout.deepClone()

    /**
     * Returns the rectangle layout capped at one displayed item through maxDisplayItemsCount, with
     * all four margins set to zero. itemsInRowCount is not overridden, so it keeps the base value
     * of 2 even though only one item is shown. The horizontal getter above this one,
     * getWIDGET_HORIZONTAL_RECTANGLE, instead puts one item in each row at 16:9 and keeps the base
     * margins.
     */
    fun getWIDGET_RECTANGLE_SINGLE_ITEM(): BlazeMomentTheme = rectangleSingleItemLayout.deepClone()

    /**
     * Returns the single-item preset in a 16:9 form. It caps the display at one item, zeroes every
     * margin and sets both layout and thumbnail ratio to 16/9 with the CUSTOM thumbnail type. The
     * other layout values, such as the 8 gaps and two items per row, still come from the base
     * rectangle layout.
     */
    fun getWIDGET_HORIZONTAL_RECTANGLE_SINGLE_ITEM(): BlazeMomentTheme = rectangleSingleItemHorizontalLayout.deepClone()

    // Row Widget Methods
    fun getROW_WIDGET_RECTANGLE(): BlazeMomentTheme = rectanglePresetBlazeLayout.deepClone()

    /**
     * Returns the circle row preset, the only one built on circleWidgetLayout. Like every getter
     * here, it gives back what deepClone produces from the stored preset, and the getter below
     * does the same for the shared player theme.
     */
    fun getROW_WIDGET_CIRCLE(): BlazeMomentTheme = circlePresetBlazeLayout.deepClone()

    // Utility Methods
    fun getMOMENTS_PLAYER_THEME(): MomentPlayerTheme = momentsPlayerTheme.deepClone()
}
