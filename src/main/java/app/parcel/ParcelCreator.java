/*
 * Rebuilds one of eighteen widget styling and player button model types from an Android Parcel,
 * with the type chosen by the kind number fixed at construction. newArray allocates a typed array
 * for that kind, and createFromParcel reads the fields in the exact order the matching type wrote
 * them and hands them to its constructor. Nested models are read by delegating to their own
 * CREATOR fields or to Parcel.readValue, so kind 17 pulls a whole tree (layout, then appearance,
 * then title, indicator and image) from one parcel in sequence. Nullable numbers use a leading
 * presence int: 0 means null, anything else means the value follows. Any kind outside 0 to 17
 * makes both methods throw IllegalArgumentException.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import com.ixsafen.blazesdk.core.base_classes.models.BlazeObjectPositioning;
import com.ixsafen.blazesdk.core.base_classes.models.Margins;
import com.ixsafen.blazesdk.core.base_classes.models.Padding;
import com.ixsafen.blazesdk.core.theme.player.PlayerItemButtonImageStates;
import com.ixsafen.blazesdk.features.stories.models.blaze.BlazeWidgetGradient;
import com.ixsafen.blazesdk.features.stories.models.ui.ThumbnailModelType;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemAppearance;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImage;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageContainerBorder;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveReadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageLiveUnreadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImagePosition;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageReadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemImageUnreadBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicator;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveRead;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleLiveUnread;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleRead;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorStyleUnread;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemStatusIndicatorTextStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleRead;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetItemTitleStyleUnread;
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout;
import com.ixsafen.blazesdk.features.widgets.models.blaze.IBlazeBorderStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.IBlazeIndicatorStyle;
import com.ixsafen.blazesdk.features.widgets.models.blaze.IBlazeTitleStyle;

import app.checks.ObjectHelpers;







public final class ParcelCreator implements Parcelable.Creator {

	// Selects which parcelable type this creator reads and builds.
	public final int kind;

	/**
	 * The kind is not checked here; a value outside 0 to 17 surfaces only when newArray or
	 * createFromParcel is first called.
	 */
	public ParcelCreator(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns an array whose runtime element type matches the kind, so typed array reads get an
	 * array of the right class instead of a plain Object[]; every slot starts as null.
	 */
	@Override
	public final Object[] newArray(int size) {
		switch (this.kind) {

			case 0:
			
				return new PlayerItemButtonImageStates[size];
			
			
			
			case 1:
			
				return new BlazeWidgetItemAppearance[size];
			
			
			
			case 2:
			
				return new BlazeWidgetItemImage[size];
			
			
			
			case 3:
			
				return new BlazeWidgetItemImageContainerBorder[size];
			
			
			
			case 4:
			
				return new BlazeWidgetItemImageLiveReadBorderStyle[size];
			
			
			
			case 5:
			
				return new BlazeWidgetItemImageLiveUnreadBorderStyle[size];
			
			
			
			case 6:
			
				return new BlazeWidgetItemImageReadBorderStyle[size];
			
			
			
			case 7:
			
				return new BlazeWidgetItemImageUnreadBorderStyle[size];
			
			
			
			case 8:
			
				return new BlazeWidgetItemStatusIndicator[size];
			
			
			
			case 9:
			
				return new BlazeWidgetItemStatusIndicatorStyleLiveRead[size];
			
			
			
			case 10:
			
				return new BlazeWidgetItemStatusIndicatorStyleLiveUnread[size];
			
			
			
			case 11:
			
				return new BlazeWidgetItemStatusIndicatorStyleRead[size];
			
			
			
			case 12:
			
				return new BlazeWidgetItemStatusIndicatorStyleUnread[size];
			
			
			
			case 13:
			
				return new BlazeWidgetItemStatusIndicatorTextStyle[size];
			
			
			
			case 14:
			
				return new BlazeWidgetItemTitle[size];
			
			
			
			case 15:
			
				return new BlazeWidgetItemTitleStyleRead[size];
			
			
			
			case 16:
			
				return new BlazeWidgetItemTitleStyleUnread[size];
			
			
			
			case 17:
			
				return new BlazeWidgetLayout[size];
			
			
			
			// No array is allocated for unknown kinds; the caller gets the exception rather than
			// an untyped array.
			default:
				// Kinds 18 and up: the libraries' own creators, moved verbatim to LibraryParcelKinds.java (left out).
				throw new IllegalArgumentException("ParcelCreator kind " + this.kind + ": its creator is in LibraryParcelKinds.java, not in this build");
		}
	}

	/**
	 * Every case consumes the parcel strictly in sequence, so one read too many or too few shifts
	 * every later field and corrupts or breaks the rest of the object; any change must mirror the
	 * writer's order exactly.
	 */
	@Override
	public final Object createFromParcel(Parcel parcel) {
		switch (this.kind) {
			
			case 0: {
			
				// Each case first passes the parcel to ObjectHelpers.checkParameterNotNull before
				// touching it.
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// The first int is the image resource, followed by a presence int for the tint.
				// Example: ints 12, 1, 7 give imageRes 12 and tint 7, while 12, 0 give tint null
				// and consume only two ints.
				int imageRes = parcel.readInt();
				Integer tint = null;
				if (parcel.readInt() != 0) {
					tint = parcel.readInt();
				}
				return new PlayerItemButtonImageStates(imageRes, tint);
			}
			
			case 1: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Order here is title, status indicator, int, padding, two floats, image; the
				// constructor receives them in that same order.
				BlazeWidgetItemTitle blazeWidgetItemTitle = BlazeWidgetItemTitle.CREATOR.createFromParcel(parcel);
				BlazeWidgetItemStatusIndicator blazeWidgetItemStatusIndicator = BlazeWidgetItemStatusIndicator.CREATOR.createFromParcel(parcel);
				int readInt = parcel.readInt();
				Padding padding = Padding.CREATOR.createFromParcel(parcel);
				float firstFloat = parcel.readFloat();
				float secondFloat = parcel.readFloat();
				BlazeWidgetItemImage blazeWidgetItemImage = BlazeWidgetItemImage.CREATOR.createFromParcel(parcel);
				return new BlazeWidgetItemAppearance(blazeWidgetItemTitle, blazeWidgetItemStatusIndicator, readInt, padding, firstFloat, secondFloat, blazeWidgetItemImage);
			}
			
			case 2: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Enum.valueOf throws NullPointerException if the stored string is null and
				// IllegalArgumentException if it names no constant, so the writer must store an
				// exact constant name.
				BlazeWidgetItemImagePosition position = BlazeWidgetItemImagePosition.valueOf(parcel.readString());
				// A presence int of 0 consumes only itself and yields null; otherwise the next int
				// is read as the value.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				Integer secondOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				Float optionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				BlazeWidgetItemImageContainerBorder border = BlazeWidgetItemImageContainerBorder.CREATOR.createFromParcel(parcel);
				// The thumbnail type's enum name is present only when the preceding flag int is
				// nonzero, so no string is read when it is 0.
				ThumbnailModelType thumbnailModelType = (ThumbnailModelType) null;
				if (parcel.readInt() != 0) {
					thumbnailModelType = ThumbnailModelType.valueOf(parcel.readString());
				}
				int readInt = parcel.readInt();
				Float f = (Float) null;
				if (parcel.readInt() != 0) {
					f = parcel.readFloat();
				}
				// Margins and gradient are read inside the argument list; Java evaluates arguments
				// left to right, so margins are consumed before the gradient, matching the stream
				// order.
				return new BlazeWidgetItemImage(position, firstOptionalInt, secondOptionalInt, optionalFloat, border, thumbnailModelType, readInt, f, Margins.CREATOR.createFromParcel(parcel), BlazeWidgetGradient.CREATOR.createFromParcel(parcel));
			}
			
			case 3: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Booleans are stored as ints; any nonzero value counts as true.
				boolean flag = parcel.readInt() != 0;
				// The four border styles come from readValue, which resolves the stored class with
				// this type's class loader; the cast throws ClassCastException if a stored value
				// is not an IBlazeBorderStyle, and a stored null comes back as null.
				return new BlazeWidgetItemImageContainerBorder(flag, 
						
					(IBlazeBorderStyle) parcel.readValue(BlazeWidgetItemImageContainerBorder.class.getClassLoader()), 
						
					(IBlazeBorderStyle) parcel.readValue(BlazeWidgetItemImageContainerBorder.class.getClassLoader()), 
						
					(IBlazeBorderStyle) parcel.readValue(BlazeWidgetItemImageContainerBorder.class.getClassLoader()), 
						
					(IBlazeBorderStyle) parcel.readValue(BlazeWidgetItemImageContainerBorder.class.getClassLoader()));
			}
			
			case 4: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				// Arguments are evaluated left to right, so the three ints after the flag land in
				// constructor parameters two, three and four in stream order; kinds 5, 6 and 7
				// share this exact layout.
				return new BlazeWidgetItemImageLiveReadBorderStyle(flag, parcel.readInt(), parcel.readInt(), parcel.readInt());
			}
			
			case 5: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				return new BlazeWidgetItemImageLiveUnreadBorderStyle(flag, parcel.readInt(), parcel.readInt(), parcel.readInt());
			}
			
			case 6: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				return new BlazeWidgetItemImageReadBorderStyle(flag, parcel.readInt(), parcel.readInt(), parcel.readInt());
			}
			
			case 7: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				return new BlazeWidgetItemImageUnreadBorderStyle(flag, parcel.readInt(), parcel.readInt(), parcel.readInt());
			}
			
			case 8: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Stream order is positioning, flag, margins, padding, then four indicator styles
				// read through readValue with this type's class loader.
				BlazeObjectPositioning positioning = BlazeObjectPositioning.CREATOR.createFromParcel(parcel);
				boolean flag = parcel.readInt() != 0;
				return new BlazeWidgetItemStatusIndicator(positioning, flag, Margins.CREATOR.createFromParcel(parcel), Padding.CREATOR.createFromParcel(parcel), (IBlazeIndicatorStyle) parcel.readValue(BlazeWidgetItemStatusIndicator.class.getClassLoader()), 
						
					(IBlazeIndicatorStyle) parcel.readValue(BlazeWidgetItemStatusIndicator.class.getClassLoader()), 
						
					(IBlazeIndicatorStyle) parcel.readValue(BlazeWidgetItemStatusIndicator.class.getClassLoader()), 
						
					(IBlazeIndicatorStyle) parcel.readValue(BlazeWidgetItemStatusIndicator.class.getClassLoader()));
			}
			
			case 9: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Kinds 9 to 12 share one layout: flag, int, optional int, title style, string,
				// two optional floats, then two more optional ints.
				boolean flag = parcel.readInt() != 0;
				int intValue = parcel.readInt();
				// Declared null up front and assigned only inside the presence check below, so a 0
				// presence int leaves it null.
				Integer lastOptionalInt = (Integer) null;
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				// The title style is read polymorphically through readValue, so the concrete
				// IBlazeTitleStyle class written by the sender is what comes back.
				IBlazeTitleStyle iBlazeTitleStyle = (IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemStatusIndicatorStyleLiveRead.class.getClassLoader());
				// readString may return null if null was written, and that null is passed straight
				// to the constructor.
				String readString = parcel.readString();
				// Example: ints 0, then 1 followed by float 2.5, give firstOptionalFloat null and
				// secondOptionalFloat 2.5.
				Float firstOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Float secondOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Integer secondOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				// This last presence int and its value are the final fields for this kind; nothing
				// follows them in the stream.
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemStatusIndicatorStyleLiveRead(flag, intValue, firstOptionalInt, iBlazeTitleStyle, readString, firstOptionalFloat, secondOptionalFloat, secondOptionalInt, lastOptionalInt);
			}
			
			case 10: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				int intValue = parcel.readInt();
				Integer lastOptionalInt = (Integer) null;
				// Same presence scheme as kind 9; the layout must stay identical to the writer of
				// this type.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				IBlazeTitleStyle iBlazeTitleStyle = (IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemStatusIndicatorStyleLiveUnread.class.getClassLoader());
				String readString = parcel.readString();
				Float firstOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Float secondOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Integer secondOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemStatusIndicatorStyleLiveUnread(flag, intValue, firstOptionalInt, iBlazeTitleStyle, readString, firstOptionalFloat, secondOptionalFloat, secondOptionalInt, lastOptionalInt);
			}
			
			case 11: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				int intValue = parcel.readInt();
				Integer lastOptionalInt = (Integer) null;
				// Same layout as kinds 9 and 10, with the class loader taken from the read style
				// type.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				IBlazeTitleStyle iBlazeTitleStyle = (IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemStatusIndicatorStyleRead.class.getClassLoader());
				String readString = parcel.readString();
				Float firstOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Float secondOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Integer secondOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemStatusIndicatorStyleRead(flag, intValue, firstOptionalInt, iBlazeTitleStyle, readString, firstOptionalFloat, secondOptionalFloat, secondOptionalInt, lastOptionalInt);
			}
			
			case 12: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				boolean flag = parcel.readInt() != 0;
				int intValue = parcel.readInt();
				Integer lastOptionalInt = (Integer) null;
				// Same layout as kinds 9 to 11.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				IBlazeTitleStyle iBlazeTitleStyle = (IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemStatusIndicatorStyleUnread.class.getClassLoader());
				String readString = parcel.readString();
				Float firstOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Float secondOptionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				Integer secondOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemStatusIndicatorStyleUnread(flag, intValue, firstOptionalInt, iBlazeTitleStyle, readString, firstOptionalFloat, secondOptionalFloat, secondOptionalInt, lastOptionalInt);
			}
			
			case 13: {
			
				// Kinds 13, 15 and 16 share one layout: optional int, float, optional float, int,
				// optional int, then two plain ints.
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				Integer lastOptionalInt = (Integer) null;
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				float floatValue = parcel.readFloat();
				Float optionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				int intValue = parcel.readInt();
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				// The two trailing ints are read in the argument list after lastOptionalInt is
				// settled, so they are the last two fields in the stream.
				return new BlazeWidgetItemStatusIndicatorTextStyle(firstOptionalInt, floatValue, optionalFloat, intValue, lastOptionalInt, parcel.readInt(), parcel.readInt());
			}
			
			case 14: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Stream order is flag, positioning, margins, then two title styles via readValue.
				boolean flag = parcel.readInt() != 0;
				BlazeObjectPositioning positioning = BlazeObjectPositioning.CREATOR.createFromParcel(parcel);
				Margins margins = Margins.CREATOR.createFromParcel(parcel);
				return new BlazeWidgetItemTitle(flag, positioning, margins, (IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemTitle.class.getClassLoader()), 
						
					(IBlazeTitleStyle) parcel.readValue(BlazeWidgetItemTitle.class.getClassLoader()));
			}
			
			case 15: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				Integer lastOptionalInt = (Integer) null;
				// Same layout as kind 13; a 0 presence int here skips the value and moves straight
				// to the float.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				float floatValue = parcel.readFloat();
				Float optionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				int intValue = parcel.readInt();
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemTitleStyleRead(firstOptionalInt, floatValue, optionalFloat, intValue, lastOptionalInt, parcel.readInt(), parcel.readInt());
			}
			
			case 16: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				Integer lastOptionalInt = (Integer) null;
				// Same layout as kinds 13 and 15.
				Integer firstOptionalInt = parcel.readInt() == 0 ? (Integer) null : Integer.valueOf(parcel.readInt());
				float floatValue = parcel.readFloat();
				Float optionalFloat = parcel.readInt() == 0 ? (Float) null : Float.valueOf(parcel.readFloat());
				int intValue = parcel.readInt();
				if (parcel.readInt() != 0) {
					lastOptionalInt = parcel.readInt();
				}
				return new BlazeWidgetItemTitleStyleUnread(firstOptionalInt, floatValue, optionalFloat, intValue, lastOptionalInt, parcel.readInt(), parcel.readInt());
			}
			
			case 17: {
			
				ObjectHelpers.checkParameterNotNull("parcel", parcel);
				// Stream order is two ints, a float, margins, two more ints and a flag, with the
				// nested appearance last.
				int firstInt = parcel.readInt();
				int secondInt = parcel.readInt();
				float floatValue = parcel.readFloat();
				Margins margins = Margins.CREATOR.createFromParcel(parcel);
				int thirdInt = parcel.readInt();
				int fourthInt = parcel.readInt();
				boolean flag = parcel.readInt() != 0;
				// The appearance is read last and in turn reads its own title, indicator, padding
				// and image, so the whole layout tree is consumed in one pass.
				return new BlazeWidgetLayout(firstInt, secondInt, floatValue, margins, thirdInt, fourthInt, flag, BlazeWidgetItemAppearance.CREATOR.createFromParcel(parcel));
			}
			
			// Reached for any kind outside 0 to 17; nothing is read from the parcel before the
			// throw.
			default:
				// Kinds 18 and up: the libraries' own creators, moved verbatim to LibraryParcelKinds.java (left out).
				throw new IllegalArgumentException("ParcelCreator kind " + this.kind + ": its creator is in LibraryParcelKinds.java, not in this build");
		}
	}

}
