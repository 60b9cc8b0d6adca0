package unnamed

class UtilityHolder private constructor() : UtilityBase()
