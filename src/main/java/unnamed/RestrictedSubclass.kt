package unnamed

/** A subclass that cannot be instantiated from outside. */
class RestrictedSubclass private constructor() : RestrictedBase()
