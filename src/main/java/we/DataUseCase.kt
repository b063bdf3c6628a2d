package we

/** A use case over one data source: the component's sources.DataSource (its source is the repository). */
typealias DataUseCase = sources.DataSource
