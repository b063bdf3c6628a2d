package app.bridge

/** A use case over one repository: the component hands the match centre a BridgeHolder whose delegate is the repository. */
typealias RepositoryUseCase = BridgeHolder
