/*
 * Holds the shared, observable state of one story progress indicator: the caller's progress state,
 * a fraction derived from it, a visibility flag, start and end offsets, two scales and a lock. All
 * of these are created in the constructor, and the object is passed into the progress composables
 * and their lambdas.
 */
package ui.progress;

import app.screen.ProgressLock;

import app.support.SharedHelpers;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.runtime.State;
import runtime.SnapshotState;

import snapshots.FloatStates;

public final class StoryProgressState {
    public final CoroutineScope scope;
    public final State progressState;
    public final DerivedState fraction;
    public final SnapshotState visible;
    public final FloatState startOffset;
    public final FloatState endOffset;
    public final FloatState targetScale;
    public final FloatState initialScale;
    public final ProgressLock lock;

    public StoryProgressState(CoroutineScope scope, MutableState progressState, float initialScale, float targetScale) {
        this.scope = scope;
        this.progressState = progressState;
        // Derived through ProgressLambda over this instance, so it recomputes when the snapshot
        // state it reads changes; getFraction unboxes the value.
        this.fraction = SharedHelpers.derivedState(new ProgressLambda(this, 1));
        // NeverEqualPolicy makes every write notify readers, even when the same Boolean is written
        // again.
        this.visible = SharedHelpers.mutableState(Boolean.FALSE, NeverEqualPolicy.INSTANCE);
        this.startOffset = FloatStates.mutableFloatState(0.0f);
        this.endOffset = FloatStates.mutableFloatState(0.0f);
        this.targetScale = FloatStates.mutableFloatState(targetScale);
        this.initialScale = FloatStates.mutableFloatState(initialScale);
        this.lock = new ProgressLock();
    }

    public final float getFraction() {
        return ((Number) this.fraction.getValue()).floatValue();
    }

    public final float getScale() {
        // Returns the target scale, not the initial one.
        return this.targetScale.getFloatValue();
    }

    public final boolean isVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
