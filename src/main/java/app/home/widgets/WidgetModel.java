package app.home.widgets;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;
import app.player.compose.ComponentsKt;

public abstract class WidgetModel {
    public final kotlin.Lazy id;

    public WidgetModel() {
        // The entity's hash, computed once (DispatchFunction's kind 25, which does not compile yet).
        this.id = kotlin.LazyKt.lazy(() -> getEntity().hashCode());
    }

    public abstract NamWidgetEntity getEntity();

    /**
     * Unboxes the value held in id. FilterWidgetsLambda compares it with NamWidgetEntity.hashCode.
     */
    public final int getId() {
        return ((Number)this.id.getValue()).intValue();
    }

    public abstract ComponentsKt getState();

    public abstract WidgetModel withState(ComponentsKt state);
}
