package app.di

/**
 * The marital statuses the digital-account interest form offers, in the order the list shows them;
 * the interest is sent with the chosen entry's name.
 */
enum class IdTable {
    SINGLE,
    MARRIED,
    STABLE_UNION,
    DIVORCED,
    WIDOWED;

    companion object {
        fun ids() = values()
    }
}
