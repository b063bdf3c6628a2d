package modules

/** The module a built component takes its bindings from. */
class AppModule
