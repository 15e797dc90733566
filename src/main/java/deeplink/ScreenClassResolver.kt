package deeplink

import ta.ScreenBundler

interface ScreenClassResolver {

    /**
     * Maps a screen name to a Class typed as ScreenBundler.
     */
    fun resolveScreenClass(name: String): Class<ScreenBundler>
}
