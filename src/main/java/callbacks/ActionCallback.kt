package callbacks

/**
 * A stories/moments widget's three-argument callback: the data-load-completed one (widget id, items count, result) and
 * the CTA one (id, type, url -> whether the app handled it); the app hands both as three-argument lambdas
 * (app/lambdas/ContentLambda kind 2, app/widgets/StoriesWidgetKt). Java users name kotlin.jvm.functions.Function3.
 */
typealias ActionCallback = Function3<Any?, Any?, Any?, Any?>
