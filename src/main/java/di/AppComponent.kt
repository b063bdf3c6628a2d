package di

import inject.ValueProvider

/** A component built from an AppModule: its providers, each built after those it reads. */
class AppComponent {
    var self: AppComponent? = null
    var moduleProvider: ValueProvider? = null
    var baseProvider: ValueProvider? = null
    var linkedProvider: ValueProvider? = null
    var indexedProvider: ValueProvider? = null
    var compositeProvider: ValueProvider? = null
    var outputProvider: ValueProvider? = null
}
