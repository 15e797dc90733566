package scopes

class NullScope {
    // Every NullScope is equal to every other one
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NullScope) return false
        return true
    }

    override fun hashCode(): Int {
        // Constant hash stays consistent with equals, since all instances are equal.
        return 0
    }

    override fun toString(): String {
        return "Scope['null']"
    }
}
