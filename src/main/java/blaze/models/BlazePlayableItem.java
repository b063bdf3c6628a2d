/*
 * Models one playable entry of a playlist. It holds an id, a ContentModel type, ViewFinder
 * content, optional display data, flags and two position indexes. The three constructors chain
 * down to the full one, and the shorter two fill defaults through a bit mask. isRead, indexInArray
 * and indexInTotalPlayables are the only non-final fields, and equals and hashCode read them. copy
 * rebuilds an instance from another's fields, checking id, type and content first.
 */
package blaze.models;

import hashing.HashCombiner;

import app.ui.buttons.UiHelpers;

import blaze.models.ViewFinder;

import stories.model.CtaWidgetModel;

import blaze.type.ContentModel;

import app.checks.ObjectHelpers;

import java.util.Date;

public final class BlazePlayableItem {
   public final String id;
   public final ContentModel type;
   public final ViewFinder content;
   public final String title;
   public final String itemTime;
   public final Date assetsExpiryTime;
   public final CtaWidgetModel cta;
   public final Integer index;
   public final boolean isLive;
   public final boolean isSkippable;
   /**
    * Mutable Boolean with three states. null stands apart from false in both equals and hashCode,
    * where null counts as 0.
    */
   public Boolean isRead;
   public final String description;
   public final boolean shouldShowCloseButton;
   /**
    * Together with indexInTotalPlayables, these are positions that stay writable after
    * construction. Changing either after the item is placed in a hash-based collection changes its
    * hash.
    */
   public int indexInArray;
   public int indexInTotalPlayables;

   /** A story page's playable (the stories mapper's form): shouldShowCloseButton true, both indexes -1. */
   public BlazePlayableItem(String id, ContentModel type, ViewFinder content, String title, String itemTime, Date assetsExpiryTime, CtaWidgetModel cta, Integer index, boolean isLive, boolean isSkippable, Boolean isRead, String description) {
      // 4096 | 8192 | 16384 is 28672. Bits 8 through 2048 are all clear, so title through
      // description pass through unchanged.
      this(id, type, content, title, itemTime, assetsExpiryTime, cta, index, isLive, isSkippable, isRead, description, true, 4096 | 8192 | 16384);
   }

   // defaultsMask selects which arguments are replaced by their default values
   public BlazePlayableItem(String id, ContentModel type, ViewFinder content, String title, String itemTime, Date assetsExpiryTime, CtaWidgetModel cta, Integer index, boolean isLive, boolean isSkippable, Boolean isRead, String description, boolean shouldShowCloseButton, int defaultsMask) {
      // Bits 1, 2 and 4 are never tested, so id, type and content are always taken as given. There
      // is no parameter for the two indexes: each is -1 when its bit is set and 0 otherwise.
      // Example: mask 128 | 1024 = 1152 gives index null and isRead null, keeps every other
      // argument, and sets both indexes to 0.
      this(id, type, content,
            (defaultsMask & 8) != 0 ? null : title,
            (defaultsMask & 16) != 0 ? null : itemTime,
            (defaultsMask & 32) != 0 ? null : assetsExpiryTime,
            (defaultsMask & 64) != 0 ? null : cta,
            (defaultsMask & 128) != 0 ? null : index,
            (defaultsMask & 256) != 0 ? false : isLive,
            (defaultsMask & 512) != 0 ? true : isSkippable,
            (defaultsMask & 1024) != 0 ? null : isRead,
            (defaultsMask & 2048) != 0 ? null : description,
            (defaultsMask & 4096) != 0 ? true : shouldShowCloseButton,
            (defaultsMask & 8192) != 0 ? -1 : 0,
            (defaultsMask & 16384) != 0 ? -1 : 0);
   }

   /**
    * Only id goes through ObjectHelpers.checkParameterNotNull here. A null type or content reaches hashCode, which calls
    * hashCode on both fields directly and so throws.
    */
   public BlazePlayableItem(String id, ContentModel type, ViewFinder content, String title, String itemTime, Date assetsExpiryTime, CtaWidgetModel cta, Integer index, boolean isLive, boolean isSkippable, Boolean isRead, String description, boolean shouldShowCloseButton, int indexInArray, int indexInTotalPlayables) {
      super();
      ObjectHelpers.checkParameterNotNull("id", id);
      this.id = id;
      this.type = type;
      this.content = content;
      this.title = title;
      this.itemTime = itemTime;
      this.assetsExpiryTime = assetsExpiryTime;
      this.cta = cta;
      this.index = index;
      this.isLive = isLive;
      this.isSkippable = isSkippable;
      this.isRead = isRead;
      this.description = description;
      this.shouldShowCloseButton = shouldShowCloseButton;
      this.indexInArray = indexInArray;
      this.indexInTotalPlayables = indexInTotalPlayables;
   }

   /**
    * Reads all fifteen fields first and checks only id, type and content. The full constructor
    * therefore receives exactly the source's values, including its current isRead and both index
    * fields.
    */
   public static BlazePlayableItem copy(BlazePlayableItem item) {
      String id = item.id;
      ContentModel type = item.type;
      ViewFinder content = item.content;
      String title = item.title;
      String itemTime = item.itemTime;
      Date assetsExpiryTime = item.assetsExpiryTime;
      CtaWidgetModel cta = item.cta;
      Integer index = item.index;
      boolean isLive = item.isLive;
      boolean isSkippable = item.isSkippable;
      Boolean isRead = item.isRead;
      String description = item.description;
      boolean shouldShowCloseButton = item.shouldShowCloseButton;
      int indexInArray = item.indexInArray;
      int indexInTotalPlayables = item.indexInTotalPlayables;
      ObjectHelpers.checkParameterNotNull("id", id);
      ObjectHelpers.checkParameterNotNull("type", type);
      ObjectHelpers.checkParameterNotNull("content", content);
      return new BlazePlayableItem(id, type, content, title, itemTime, assetsExpiryTime, cta, index, isLive, isSkippable, isRead, description, shouldShowCloseButton, indexInArray, indexInTotalPlayables);
   }

   @Override
   public String toString() {
      // Fields appear in declaration order. HashCombiner.appendIntAndClose then takes the builder,
      // the last int field and the closing parenthesis.
      StringBuilder builder = new StringBuilder("BlazePlayableItem(id=").append(this.id).append(", type=").append(this.type).append(", content=").append(this.content).append(", title=").append(this.title).append(", itemTime=").append(this.itemTime).append(", assetsExpiryTime=").append(this.assetsExpiryTime).append(", cta=").append(this.cta).append(", index=").append(this.index).append(", isLive=").append(this.isLive).append(", isSkippable=").append(this.isSkippable).append(", isRead=").append(this.isRead).append(", description=").append(this.description).append(", shouldShowCloseButton=").append(this.shouldShowCloseButton).append(", indexInArray=").append(this.indexInArray).append(", indexInTotalPlayables=");
      return HashCombiner.appendIntAndClose(builder, this.indexInTotalPlayables, ')');
   }

   @Override
   public int hashCode() {
      // Each step adds a field's hash and multiplies by 31. A null title, itemTime,
      // assetsExpiryTime, cta, index, isRead or description counts as 0, and each boolean counts
      // as 1 or 0. id, type and content are hashed without a null test.
      int result = this.id.hashCode() * 31;
      result = (this.type.hashCode() + result) * 31;
      result = (this.content.hashCode() + result) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.itemTime == null ? 0 : this.itemTime.hashCode())) * 31;
      result = (result + (this.assetsExpiryTime == null ? 0 : this.assetsExpiryTime.hashCode())) * 31;
      result = (result + (this.cta == null ? 0 : this.cta.hashCode())) * 31;
      result = (result + (this.index == null ? 0 : this.index.hashCode())) * 31;
      result = (result + (this.isLive ? 1 : 0)) * 31;
      result = (result + (this.isSkippable ? 1 : 0)) * 31;
      result = (result + (this.isRead == null ? 0 : this.isRead.hashCode())) * 31;
      result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
      result = (result + (this.shouldShowCloseButton ? 1 : 0)) * 31;
      // indexInArray is folded in by UiHelpers.hashCombine. indexInTotalPlayables is then added
      // without a further multiply.
      int combined = UiHelpers.hashCombine(this.indexInArray, result);
      return Integer.hashCode(this.indexInTotalPlayables) + combined;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BlazePlayableItem) {
            BlazePlayableItem item = (BlazePlayableItem)other;
            // Compares the same fifteen fields that hashCode reads. Booleans and ints use ==, and
            // every reference field goes through ObjectHelpers.equalsNullable.
            if (ObjectHelpers.equalsNullable(this.id, item.id) && ObjectHelpers.equalsNullable(this.type, item.type) && ObjectHelpers.equalsNullable(this.content, item.content) && ObjectHelpers.equalsNullable(this.title, item.title) && ObjectHelpers.equalsNullable(this.itemTime, item.itemTime) && ObjectHelpers.equalsNullable(this.assetsExpiryTime, item.assetsExpiryTime) && ObjectHelpers.equalsNullable(this.cta, item.cta) && ObjectHelpers.equalsNullable(this.index, item.index) && this.isLive == item.isLive && this.isSkippable == item.isSkippable && ObjectHelpers.equalsNullable(this.isRead, item.isRead) && ObjectHelpers.equalsNullable(this.description, item.description) && this.shouldShowCloseButton == item.shouldShowCloseButton && this.indexInArray == item.indexInArray && this.indexInTotalPlayables == item.indexInTotalPlayables) {
               return true;
            }
         }

         return false;
      }

      return true;
   }
}
