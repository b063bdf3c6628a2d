/*
 * Stores the arguments for one of two one-argument callbacks and, when invoked, either writes
 * semantics keys and actions into a target or appends items to a list content scope. The
 * constructor that is used sets variant to 1 or 3. invoke casts the five untyped slots and the
 * flag back to the types the chosen branch expects. Both branches return the shared NoResult
 * value.
 */
package app.screen

import app.actions.SecondaryAction
import app.callbacks.TwoArgCallback
import app.matchui.UiUtils
import app.composition.ContentLambda
import app.core.NoResult
import app.entity.StatusType
import app.flags.FeatureFlagSet
import app.flags.FeatureFlags
import app.headers.SectionLambda
import app.lambda.ListContentScope
import lineups.LineUpsManagerUiEntity
import lineups.LineUpsTeamUiEntity
import app.managers.ManagerLambda
import app.semantics.ActionEntry
import app.semantics.SemanticActions
import app.semantics.SemanticConfig
import app.semantics.SemanticKeys
import app.semantics.SemanticState
import app.semantics.SemanticTarget
import app.semantics.SemanticText
import app.textinput.TextInputAction
import kotlin.jvm.internal.Lambda

// Shared one-argument lambda; variant selects between the semantics setup and the list content.
class LazyListBuilder : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Only the value 1 selects the semantics branch. Every other value selects the list-content
     * branch, and the list constructor sets 3.
     */
    @JvmField
    val variant: Int

    /**
     * The meaning of the slots depends on the variant. For variant 1 they hold the input action,
     * text, tap action, secondary action and state. Otherwise they hold the preview items, the
     * category content (read as a StatusType), the click handler, the secondary items and the
     * team.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val flag: Boolean

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Any?

    override fun invoke(p1: Any?): Any? {
        val result = NoResult.value
        when (variant) {
            1 -> {
                // The same argument is used both for SemanticKeys assignments and as a
                // SemanticConfig for put. It must therefore implement both types, or one of the
                // casts throws.
                val target = p1 as SemanticTarget
                SemanticKeys.flagKey.assign(target, true)
                val inputAction = first as Function1<*, *>?
                val config = target as SemanticConfig
                config.put(SemanticKeys.handlerKey, inputAction)
                // The flag chooses the key that receives the text: primaryTextKey when set,
                // secondaryTextKey otherwise. The same value from second is written in either
                // case.
                if (flag) {
                    val text = second as SemanticText?
                    SemanticKeys.primaryTextKey.assign(target, text)
                } else {
                    val text = second as SemanticText?
                    SemanticKeys.secondaryTextKey.assign(target, text)
                }
                // The tap and secondary actions are put only when they are non-null, so a null
                // action adds no entry for its key.
                val tapAction = third as TwoArgCallback?
                if (tapAction != null) {
                    config.put(SemanticActions.primaryAction, ActionEntry(null, tapAction))
                }
                val secondaryAction = fourth as Function1<*, *>?
                if (secondaryAction != null) {
                    config.put(SemanticActions.secondaryAction, ActionEntry(null, secondaryAction))
                }
                // The state is assigned even when it is null, unlike the two optional actions
                // above.
                val state = fifth as SemanticState?
                SemanticKeys.stateKey.assign(target, state)
                return result
            }
            else -> {
                // Builds the list in this order: the preview items tagged with the default flag,
                // an item for flagOne, then the secondary items tagged with flagTwo. Both item
                // groups share the same status, manager flag and click handler.
                val lazyColumn = p1 as ListContentScope
                val items = first as List<*>?
                val status = second as StatusType?
                val isManager = flag
                val onItemClick = third as Function1<*, *>?
                UiUtils.addItems(lazyColumn, items, status, isManager, onItemClick, FeatureFlags.defaultFlag)
                ListContentScope.addItem(lazyColumn, FeatureFlagSet.flagOne)
                UiUtils.addItems(lazyColumn, fourth as List<*>?, status, flag, onItemClick, FeatureFlagSet.flagTwo)
                // The manager section is considered only when flag is false. In that case fifth
                // must be a non-null LineUpsTeamUiEntity, or the cast throws.
                if (!flag) {
                    val team = fifth as LineUpsTeamUiEntity
                    val lineUpsManagerUiEntity = team.manager
                    // The section is skipped when the manager equals the empty placeholder.
                    // Otherwise it adds a flagThree item, a section header for flagFour and the
                    // manager content.
                    if (lineUpsManagerUiEntity != LineUpsManagerUiEntity.empty) {
                        ListContentScope.addItem(lazyColumn, FeatureFlagSet.flagThree)
                        val header = FeatureFlagSet.flagFour
                        val manager = team.manager
                        val sectionLambda = SectionLambda(header, 1)
                        ListContentScope.addItem(lazyColumn, ContentLambda(sectionLambda, true, 1959919025))
                        val managerLambda = ManagerLambda(manager, false, 2)
                        ListContentScope.addItem(lazyColumn, ContentLambda(managerLambda, true, 2118223898))
                    }
                }
                return result
            }
        }
    }

    /**
     * Semantics variant. The arity passed to super is 1, which matches invoke(p1).
     */
    constructor(inputAction: TextInputAction?, isPrimary: Boolean, text: SemanticText?, tapAction: TapAction?, secondaryAction: SecondaryAction?, state: SemanticState?) : super(1) {
        this.variant = 1
        this.first = inputAction
        this.flag = isPrimary
        this.second = text
        this.third = tapAction
        this.fourth = secondaryAction
        this.fifth = state
    }

    /**
     * List variant. The team argument is read only when isManager is false.
     */
    constructor(previewItems: List<*>?, categoryContent: Any?, isManager: Boolean, onItemClick: Any?, secondaryItems: List<*>?, team: Any?) : super(1) {
        this.variant = 3
        this.first = previewItems
        this.second = categoryContent
        this.flag = isManager
        this.third = onItemClick
        this.fourth = secondaryItems
        this.fifth = team
    }
}
