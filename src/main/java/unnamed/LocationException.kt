package unnamed

/**
 * Thrown when no system location provider can give a fix.
 */
class LocationException(message: String) : Exception(message)
