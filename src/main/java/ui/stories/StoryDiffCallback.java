/*
 * Converts a user-info response into a UserProfile through the map entry point inherited from
 * FeatureDecoder, and supplies item and content comparisons over StoryModel objects. map casts its
 * argument, so anything other than a UserInfoResponse raises ClassCastException.
 */
package ui.stories;

import app.user.UserProfile;

import app.checks.ObjectHelpers;

import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel;

import app.mapping.FeatureDecoder;

import app.user.UserInfoResponse;

/**
 * Singleton that maps user responses to UserProfile and serves as the story diff callback.
 */
public final class StoryDiffCallback extends FeatureDecoder {
    public static final StoryDiffCallback instance = new StoryDiffCallback();

    @Override
    public Object map(Object obj) {
        return mapToStoryItem((UserInfoResponse) obj);
    }

    /**
     * Each null field becomes an empty string, so UserProfile never receives a null string from this
     * mapper.
     */
    public UserProfile mapToStoryItem(UserInfoResponse response) {
        // Rejects a null response before any field is read.
        ObjectHelpers.checkParameterNotNull("from", response);
        String id = response.id;
        // One empty string serves as the default for every field. str also carries the email
        // result and is replaced only when email is non-null.
        String str = "";
        if (id == null) {
            id = str;
        }
        String firstName = response.firstName;
        if (firstName == null) {
            firstName = str;
        }
        String lastName = response.lastName;
        if (lastName == null) {
            lastName = str;
        }
        String userName = response.username;
        if (userName == null) {
            userName = str;
        }
        String email = response.email;
        if (email != null) {
            str = email;
        }
        return new UserProfile(id, firstName, lastName, userName, str);
    }

    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts throw ClassCastException if either item is not a StoryModel, even though the
        // result does not use them.
        StoryModel oldStory = (StoryModel) oldItem;
        StoryModel newStory = (StoryModel) newItem;
        return false;
    }

    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        StoryModel oldStory = (StoryModel) oldItem;
        StoryModel newStory = (StoryModel) newItem;
        // The id check runs first; the result is true only when both ids match and both arguments
        // are the same instance.
        return ObjectHelpers.equalsNullable(oldStory.id, newStory.id) && oldStory == newStory;
    }
}
