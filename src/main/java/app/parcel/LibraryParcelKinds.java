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
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import app.checks.ObjectHelpers;

import content.IntParcelable;
import bundles.ContentModel;
import result.ActionResult;
import result.IntentSenderAction;
import provider.ListItemsProvider;
import entry.ParcelableEntry;
import values.FloatValue;
import values.IntValue;
import values.LongValue;

/**
 * ParcelCreator's kinds 18 to 28 and its default branch, moved here verbatim and in order so that
 * kinds 0 to 17, the stories SDK's widget item models (BlazeWidgetItemImage, ...Title, ...StatusIndicator*, BlazeWidgetLayout),
 * compile. These kinds are the libraries' own creators copied into one class: 18 to 21 androidx.media's MediaItem,
 * MediaDescriptionCompat, MediaMetadataCompat and RatingCompat (through their package-private constructors, its
 * MediaDescriptionCompat.Api21Impl/Api23Impl (a_2, b_2) and its package-private framework field), 22 to 28 and the default
 * the parcelables of other libraries (activity results, saved states, int/float/long values) whose classes the tree does
 * not hold (entry.ParcelableEntry, result.ActionResult, result.IntentSenderAction, provider.ListItemsProvider,
 * content.IntParcelable, values.*, bundles.ContentModel). No file in the tree builds ParcelCreator with kind 18 or more:
 * each library parcels its objects through its own CREATOR.
 */
final class LibraryParcelKinds {

	static Object createFromParcel(int kind, Parcel parcel) {
		switch (kind) {
			case 18:
			
				// This case and the other library-backed kinds below do not null-check the parcel,
				// unlike the Blaze cases above.
				return new MediaBrowserCompat.MediaItem(parcel);
			
			
			case 19: {
			
				MediaDescriptionCompat result;
				Object created = MediaDescription.CREATOR.createFromParcel(parcel);
				// A null framework description yields a null result instead of an empty compat
				// object.
				if (created != null) {
					MediaDescription mediaDescription = (MediaDescription) created;
					String mediaId = a_2.g(mediaDescription);
					CharSequence title = a_2.i(mediaDescription);
					CharSequence subtitle = a_2.h(mediaDescription);
					CharSequence description = a_2.c(mediaDescription);
					Bitmap iconBitmap = a_2.e(mediaDescription);
					Uri iconUri = a_2.f(mediaDescription);
					Bundle extras = a_2.d(mediaDescription);
					// Extras are passed through ContentModel.fromBundle before the URI keys are
					// inspected.
					if (extras != null) {
						extras = ContentModel.fromBundle(extras);
					}
					// A media URI stored in the extras takes precedence; the helper keys are stripped from the extras.
					Uri uri = extras != null ? (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI") : null;
					if (uri != null) {
						// If the extras hold only the URI and the null-bundle flag, they existed
						// just to carry the URI, so the result gets null extras. Otherwise only
						// those two keys are removed and the caller's entries are kept.
						if (extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras.size() == 2) {
							extras = null;
						} else {
							extras.remove("android.support.v4.media.description.MEDIA_URI");
							extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
						}
					}
					// The extras URI wins. The description is queried only when the extras had
					// none.
					if (uri == null) {
						uri = b_2.a(mediaDescription);
					}
					MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, extras, uri);
					// The source framework object is kept on the compat instance.
					mediaDescriptionCompat.j = mediaDescription;
					result = mediaDescriptionCompat;
				} else {
					result = null;
				}
				return result;
			}
			
			case 20:
			
				return new MediaMetadataCompat(parcel);
			
			
			case 21:
			
				// The rating style int comes before the float value.
				return new RatingCompat(parcel.readInt(), parcel.readFloat());
			
			
			case 22:
			
				return new ParcelableEntry(parcel);
			
			
			case 23:
			
				return new ActionResult(parcel);
			
			
			case 24: {
			
				ObjectHelpers.checkParameterNotNull("inParcel", parcel);
				// The IntentSender is mandatory, and a null one fails the check here before any
				// later field is read. The Intent and the two ints follow in argument order.
				Parcelable senderParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
				ObjectHelpers.checkNotNull(senderParcelable);
				return new IntentSenderAction((IntentSender) senderParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
			}
			
			case 25: {
			
				ListItemsProvider listItemsProvider = new ListItemsProvider(parcel);
				// The flag byte follows whatever the ListItemsProvider constructor consumed, so it
				// must be read after construction. Any nonzero byte counts as true.
				byte readByte = parcel.readByte();
				boolean savedFlag = true;
				if (readByte == 0) {
					savedFlag = false;
				}
				listItemsProvider.savedFlag = savedFlag;
				return listItemsProvider;
			}
			
			case 26:
			
				return new IntParcelable(parcel.readInt());
			
			
			case 27:
			
				return new FloatValue(parcel.readFloat());
			
			
			case 28:
			
				return new IntValue(parcel.readInt());
			
			
			default:
			
				// This branch reads a long, taking eight bytes, unlike the int and float branches
				// above, which take four.
				return new LongValue(parcel.readLong());
			
			
		}
	}

	static Object[] newArray(int kind, int size) {
		switch (kind) {
			case 18:
			
				return new MediaBrowserCompat.MediaItem[size];
			
			
			
			case 19:
			
				return new MediaDescriptionCompat[size];
			
			
			
			case 20:
			
				return new MediaMetadataCompat[size];
			
			
			
			case 21:
			
				return new RatingCompat[size];
			
			
			
			case 22:
			
				return new ParcelableEntry[size];
			
			
			
			case 23:
			
				return new ActionResult[size];
			
			
			
			case 24:
			
				return new IntentSenderAction[size];
			
			
			
			case 25:
			
				return new ListItemsProvider[size];
			
			
			
			case 26:
			
				return new IntParcelable[size];
			
			
			
			case 27:
			
				return new FloatValue[size];
			
			
			
			case 28:
			
				return new IntValue[size];
			
			
			
			default:
			
				return new LongValue[size];
			
			
		}
	}
}
