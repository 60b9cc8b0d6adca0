package unnamed

/** Base of [UtilityHolder]; only subclasses create it. */
abstract class UtilityBase protected constructor()
