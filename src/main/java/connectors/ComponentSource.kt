package connectors

/** A source of a built component. */
interface ComponentSource
