package com.ixsafen.blazesdk.core.theme.player

/** How a player text is cased: as given (AUTO), lower or upper case. */
enum class PlayerTextCase { AUTO, LOWERCASE, UPPERCASE }
