package api.result

/** The success of one of the SDK init's steps (app key check, app configuration load): InternalSuccess. */
typealias InitStepSuccess = InternalSuccess
