package unnamed

/** Base of [RestrictedSubclass]; only subclasses create it. */
abstract class RestrictedBase protected constructor()
