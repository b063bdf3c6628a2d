package actions

/** An action that a screen controller's callback is run for. */
interface ActionEvent
