/*
 * Resolves string resource IDs to text through the held Android Context.
 */
package app.resources

import android.content.Context

class ResourceProvider(private val context: Context) {

    fun getString(resource: Int): String = context.getString(resource)
}
