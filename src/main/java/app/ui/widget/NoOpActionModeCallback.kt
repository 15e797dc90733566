/*
 * Refuses every action mode: returning false from onCreateActionMode cancels the mode, so no copy
 * or paste toolbar appears.
 */
package app.ui.widget

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

class NoOpActionModeCallback : ActionMode.Callback {

    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
        return false
    }

    override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
        return false
    }

    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
        return false
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

}
