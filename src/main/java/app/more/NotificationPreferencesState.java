/*
 * Immutable UI state for the notification-preferences screen: a loading flag, the two notification
 * toggles, visibility flags for the dialog and the clubs bottom sheet, and a ClubsState. Changes
 * are made by building a new instance, usually through copy, which takes each field either from
 * the old state or from its arguments according to a bit mask. equals, hashCode and toString cover
 * all six fields, so two states holding the same values are interchangeable.
 */
package app.more;

import app.update.state.HomeScreenState;
import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;

public final class NotificationPreferencesState implements HomeScreenState {
   public final boolean areFantasyNotificationsEnabled;
   public final boolean areLatestNotificationsEnabled;
   public final ClubsState clubsState;
   public final boolean isLoading;
   public final boolean showClubsBottomSheet;
   public final boolean showNotificationDialog;

   /**
    * Stores the arguments as given; no checks or defaults are applied here.
    */
   public NotificationPreferencesState(boolean isLoading, boolean areLatestNotificationsEnabled, boolean areFantasyNotificationsEnabled, boolean showNotificationDialog, boolean showClubsBottomSheet, ClubsState clubsState) {
      super();
      this.isLoading = isLoading;
      this.areLatestNotificationsEnabled = areLatestNotificationsEnabled;
      this.areFantasyNotificationsEnabled = areFantasyNotificationsEnabled;
      this.showNotificationDialog = showNotificationDialog;
      this.showClubsBottomSheet = showClubsBottomSheet;
      this.clubsState = clubsState;
   }

   // Each set bit in mask keeps the value from state; isLoading is reset to false unless bit 1 is set.
   public static NotificationPreferencesState copy(NotificationPreferencesState state, boolean areLatestNotificationsEnabled, boolean areFantasyNotificationsEnabled, boolean showNotificationDialog, boolean showClubsBottomSheet, ClubsState clubsState, int mask) {
      boolean isLoading;
      if ((mask & 1) != 0) {
         isLoading = state.isLoading;
      } else {
         isLoading = false;
      }

      // The remaining bits map to parameters in order: 2 latest, 4 fantasy, 8 dialog, 16 bottom
      // sheet, 32 clubsState. For example, mask 59 (1+2+8+16+32) keeps everything from state
      // except areFantasyNotificationsEnabled, which comes from the argument.
      if ((mask & 2) != 0) {
         areLatestNotificationsEnabled = state.areLatestNotificationsEnabled;
      }

      if ((mask & 4) != 0) {
         areFantasyNotificationsEnabled = state.areFantasyNotificationsEnabled;
      }

      if ((mask & 8) != 0) {
         showNotificationDialog = state.showNotificationDialog;
      }

      if ((mask & 16) != 0) {
         showClubsBottomSheet = state.showClubsBottomSheet;
      }

      if ((mask & 32) != 0) {
         clubsState = state.clubsState;
      }

      // Always returns a new instance and never modifies state.
      return new NotificationPreferencesState(isLoading, areLatestNotificationsEnabled, areFantasyNotificationsEnabled, showNotificationDialog, showClubsBottomSheet, clubsState);
   }

   /**
    * The five flags are compared in field order, and clubsState is passed to ObjectHelpers.equalsNullable only when all
    * of them match.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         // A null argument or one of another type gives false here.
         if (!(other instanceof NotificationPreferencesState)) {
            return false;
         }

         NotificationPreferencesState state = (NotificationPreferencesState)other;
         boolean same;
         if (this.isLoading == state.isLoading) {
            same = true;
         } else {
            same = false;
         }

         // Each later check runs only while same is true, so the first mismatching flag skips the
         // rest and falls through to return false.
         if (same) {
            if (this.areLatestNotificationsEnabled == state.areLatestNotificationsEnabled) {
               same = true;
            } else {
               same = false;
            }

            if (same) {
               if (this.areFantasyNotificationsEnabled == state.areFantasyNotificationsEnabled) {
                  same = true;
               } else {
                  same = false;
               }

               if (same) {
                  if (this.showNotificationDialog == state.showNotificationDialog) {
                     same = true;
                  } else {
                     same = false;
                  }

                  if (same) {
                     if (this.showClubsBottomSheet == state.showClubsBottomSheet) {
                        same = true;
                     } else {
                        same = false;
                     }

                     if (same && ObjectHelpers.equalsNullable(this.clubsState, state.clubsState)) {
                        return true;
                     }
                  }
               }
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // The hash starts from isLoading times 31. For example, true gives Boolean.hashCode(true) *
      // 31 = 1231 * 31 = 38161.
      int loadingHash = Boolean.hashCode(this.isLoading) * 31;
      // Each ArgCheck.combineBoolean step takes the next flag in field order, the running hash and
      // 31.
      int latestHash = ArgCheck.combineBoolean(this.areLatestNotificationsEnabled, loadingHash, 31);
      int fantasyHash = ArgCheck.combineBoolean(this.areFantasyNotificationsEnabled, latestHash, 31);
      int dialogHash = ArgCheck.combineBoolean(this.showNotificationDialog, fantasyHash, 31);
      int bottomSheetHash = ArgCheck.combineBoolean(this.showClubsBottomSheet, dialogHash, 31);
      // clubsState's hash is added to the folded flag hash as the final step.
      return this.clubsState.hashCode() + bottomSheetHash;
   }

   @Override
   public String toString() {
      // Fields appear in constructor order, such as NotificationPreferencesState(isLoading=false,
      // areLatestNotificationsEnabled=true, ...), ending with clubsState's own toString.
      StringBuilder builder = new StringBuilder();
      builder.append("NotificationPreferencesState(isLoading=");
      builder.append(this.isLoading);
      builder.append(", areLatestNotificationsEnabled=");
      builder.append(this.areLatestNotificationsEnabled);
      builder.append(", areFantasyNotificationsEnabled=");
      builder.append(this.areFantasyNotificationsEnabled);
      builder.append(", showNotificationDialog=");
      builder.append(this.showNotificationDialog);
      builder.append(", showClubsBottomSheet=");
      builder.append(this.showClubsBottomSheet);
      builder.append(", clubsState=");
      builder.append(this.clubsState);
      builder.append(')');
      return builder.toString();
   }
}
