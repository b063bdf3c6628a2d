/*
 * Groups BlazePlayableItem entries into a playlist. It keeps the list, the item last played, a
 * position, a read flag and optional ad info. findLastPlayingIndex locates the last played item in
 * playables by id. copy builds a new playlist, taking each value from the given playlist or a
 * default according to a mask. playables, lastPlayingPlayable and indexInArray are writable after
 * construction, and equals and hashCode read all three.
 */
package blaze.models;

import com.ixsafen.blazesdk.features.stories.models.ui.BlazeAdInfoModel;

import hashing.HashCombiner;

import app.ui.buttons.UiHelpers;

import app.checks.ObjectHelpers;

import java.util.Iterator;
import java.util.List;

public final class BlazePlaylist {
   public final String id;
   public List<BlazePlayableItem> playables;
   public BlazePlayableItem lastPlayingPlayable;
   public int indexInArray;
   public final boolean isRead;
   public final BlazeAdInfoModel adInfo;

   /**
    * Only id goes through ObjectHelpers.checkParameterNotNull. findLastPlayingIndex calls
    * iterator() on playables directly, so a null list fails there.
    */
   public BlazePlaylist(String id, List playables, BlazePlayableItem lastPlayingPlayable, int indexInArray, boolean isRead, BlazeAdInfoModel adInfo) {
      super();
      ObjectHelpers.checkParameterNotNull("id", id);
      this.id = id;
      this.playables = playables;
      this.lastPlayingPlayable = lastPlayingPlayable;
      this.indexInArray = indexInArray;
      this.isRead = isRead;
      this.adInfo = adInfo;
   }

   /** A story's playlist (the stories mapper's form): no ad info. */
   public BlazePlaylist(String id, List playables, BlazePlayableItem lastPlayingPlayable, int indexInArray, boolean isRead) {
      this(id, playables, lastPlayingPlayable, indexInArray, isRead, null);
   }

   // defaultsMask selects which arguments are replaced by their default values
   public BlazePlaylist(String id, List playables, BlazePlayableItem lastPlayingPlayable, boolean isRead, BlazeAdInfoModel adInfo, int defaultsMask) {
      // There is no index parameter: indexInArray becomes -1 when bit 8 is set and 0 otherwise.
      // Example: mask 8 | 32 = 40 gives indexInArray -1, keeps isRead as given and sets adInfo to
      // null.
      this(id, playables, lastPlayingPlayable,
            (defaultsMask & 8) != 0 ? -1 : 0,
            (defaultsMask & 16) != 0 ? false : isRead,
            (defaultsMask & 32) != 0 ? null : adInfo);
   }

   /**
    * Walks playables in order and stops at the first item whose id matches lastPlayingPlayable's
    * id. If lastPlayingPlayable is null, that id is taken as null. With ids [a, b, c] and last
    * played b, the result is 1. With last played z or an empty list, the loop ends at -1, and the
    * return maps that to 0, so 0 can mean either the first item or no match. When ids repeat, the
    * earliest position wins.
    */
   public final int findLastPlayingIndex() {
      Iterator iterator = this.playables.iterator();
      int index = 0;

      while(true) {
         if (!iterator.hasNext()) {
            index = -1;
            break;
         }

         Object next = iterator.next();
         // guards against index overflow
         if (index < 0) {
            ObjectHelpers.throwIndexOverflow();
            throw null;
         }

         String itemId = ((BlazePlayableItem)next).id;
         BlazePlayableItem lastPlaying = this.lastPlayingPlayable;
         if (ObjectHelpers.equalsNullable(itemId, lastPlaying != null ? lastPlaying.id : null)) {
            break;
         }

         ++index;
      }

      return index >= 0 ? index : 0;
   }

   // mask selects which values are taken from the given playlist
   public static BlazePlaylist copy(BlazePlaylist playlist, List playables, int mask) {
      String id;
      if ((mask & 1) != 0) {
         id = playlist.id;
      } else {
         id = null;
      }

      List newPlayables = playables;
      if ((mask & 2) != 0) {
         newPlayables = playlist.playables;
      }

      BlazePlayableItem lastPlaying = null;
      if ((mask & 4) != 0) {
         lastPlaying = playlist.lastPlayingPlayable;
      }

      int indexInArray = 0;
      if ((mask & 8) != 0) {
         indexInArray = playlist.indexInArray;
      }

      boolean isRead = false;
      if ((mask & 16) != 0) {
         isRead = playlist.isRead;
      }

      BlazeAdInfoModel adInfo = null;
      if ((mask & 32) != 0) {
         adInfo = playlist.adInfo;
      }

      // Both checks run after the mask is applied, so they see a null id whenever bit 1 is clear.
      ObjectHelpers.checkParameterNotNull("id", id);
      ObjectHelpers.checkParameterNotNull("playables", newPlayables);
      return new BlazePlaylist(id, newPlayables, lastPlaying, indexInArray, isRead, adInfo);
   }

   @Override
   public boolean equals(Object other) {
      // Compares the same six fields that hashCode reads, returning at the first mismatch.
      // Reference fields go through ObjectHelpers.equalsNullable.
      if (this != other) {
         if (!(other instanceof BlazePlaylist)) {
            return false;
         }

         BlazePlaylist playlist = (BlazePlaylist)other;
         if (!ObjectHelpers.equalsNullable(this.id, playlist.id)) {
            return false;
         }

         if (!ObjectHelpers.equalsNullable(this.playables, playlist.playables)) {
            return false;
         }

         if (!ObjectHelpers.equalsNullable(this.lastPlayingPlayable, playlist.lastPlayingPlayable)) {
            return false;
         }

         if (this.indexInArray != playlist.indexInArray) {
            return false;
         }

         if (this.isRead != playlist.isRead) {
            return false;
         }

         if (!ObjectHelpers.equalsNullable(this.adInfo, playlist.adInfo)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public String toString() {
      return "BlazePlaylist(id=" + this.id + ", playables=" + this.playables + ", lastPlayingPlayable=" + this.lastPlayingPlayable + ", indexInArray=" + this.indexInArray + ", isRead=" + this.isRead + ", adInfo=" + this.adInfo + ")";
   }

   @Override
   public int hashCode() {
      // id is hashed without a null test. playables is folded by HashCombiner.combineHash and
      // indexInArray by UiHelpers.hashCombine. A null lastPlayingPlayable or adInfo counts as 0,
      // and adInfo is added last without a final multiply.
      int result = this.id.hashCode() * 31;
      result = HashCombiner.combineHash(this.playables, result, 31);
      BlazePlayableItem lastPlaying = this.lastPlayingPlayable;
      result = (result + (lastPlaying == null ? 0 : lastPlaying.hashCode())) * 31;
      result = UiHelpers.hashCombine(this.indexInArray, result);
      result = (result + (this.isRead ? 1 : 0)) * 31;
      BlazeAdInfoModel adInfo = this.adInfo;
      return result + (adInfo != null ? adInfo.hashCode() : 0);
   }
}
