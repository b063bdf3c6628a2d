package factory

import app.home.widgets.WidgetModel
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import kotlinx.coroutines.flow.Flow

/**
 * Makes one kind of home widget: its model for a CMS widget entity, and the flow that loads the
 * model's content.
 */
abstract class WidgetFactory {
    abstract fun createData(coreData: NamWidgetEntity): WidgetModel

    abstract fun load(data: WidgetModel): Flow<Any?>
}
