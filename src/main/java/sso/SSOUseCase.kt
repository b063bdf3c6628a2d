package sso

import users.UserRepository

/** The sign-in session that the sync work reads its token from. */
class SSOUseCase(val userRepository: UserRepository)
