package users

/** Where the signed-in user's session is kept (AuthStateManager). */
interface UserRepository
