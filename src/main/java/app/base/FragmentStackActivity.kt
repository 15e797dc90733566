/*
 * Hosts a stack of fragments in one container named by the subclass. Every transaction method
 * funnels into performTransaction. It applies an optional animation, adds or replaces the fragment
 * using its class simple name as tag, optionally records a back stack entry, and commits. Back
 * presses pop that stack before leaving the activity.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import br.com.dalderia.R

abstract class FragmentStackActivity<B: ViewDataBinding> : BasePermissionActivity<B>() {

    private object EnterFromRightAnimation: (FragmentTransaction) -> Unit {

        override operator fun invoke(t: FragmentTransaction) {
            t.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
        }

    }

    /**
     * Null when the manager holds no fragments.
     */
    fun currentFragmentTag() = supportFragmentManager.fragments.lastOrNull()?.tag

    abstract fun getContainerId(): Int

    fun setRootFragment(fragment: Fragment) {
        // Pops back through the entry named FragmentStack, inclusive, then replaces without a back
        // stack entry; both are queued, so the pop runs first.
        popBackStackTo()
        performTransaction(fragment, addToBackStack = false)
    }

    fun replaceFragment(fragment: Fragment, stackTag: String = "FragmentStack") {
        // Replace removes the current fragment's view, unlike addFragment, which leaves it under
        // the new one.
        performTransaction(fragment, addToBackStack = true, backStackName = stackTag, configure = EnterFromRightAnimation)
    }

    /** Shows the next step on the back stack under [stackTag] (a step of a sub-flow such as the truck tractor's). */
    fun replaceFragmentInStack(fragment: Fragment, stackTag: String) = replaceFragment(fragment, stackTag)

    /** Shows the next step over the current one, on the back stack. */
    fun pushFragment(fragment: Fragment) = replaceFragment(fragment, "FragmentStack")

    fun addFragment(fragment: Fragment, stackTag: String = "FragmentStack") {
        performTransaction(fragment, addToBackStack = true, backStackName = stackTag, add = true, configure = EnterFromRightAnimation)
    }

    override fun onBackPressed() {
        // Pops one entry while any exist; the activity's own back handling runs only when the back
        // stack is empty.
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else super.onBackPressed()
    }

    /**
     * Lets a caller skip the back stack, or pass a null transition to add with no animation.
     */
    fun addFragment(fragment: Fragment, stackTag: String = "FragmentStack", addToBackStack: Boolean = true, transition: ((FragmentTransaction) -> Unit)? = EnterFromRightAnimation) {
        performTransaction(fragment, addToBackStack, stackTag, add = true, configure = transition)
    }

    /** Takes [fragment] off the screen when it is shown there. */
    fun removeFragment(fragment: Fragment) {
        // Committed without a back stack entry, so back does not bring the fragment back.
        supportFragmentManager.beginTransaction().remove(fragment).commit()
    }

    fun popBackStackTo(stackTag: String = "FragmentStack") {
        supportFragmentManager.popBackStack(stackTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    private fun performTransaction(fragment: Fragment, addToBackStack: Boolean = true, backStackName: String = "FragmentStack", add: Boolean = false, configure: ((FragmentTransaction) -> Unit)? = null) {
        supportFragmentManager.beginTransaction().also { transaction ->
            configure?.invoke(transaction)
            // The animations from configure take effect only because they are set before this add
            // or replace.
            if (add) transaction.add(getContainerId(), fragment, fragment::class.java.simpleName)
            else transaction.replace(getContainerId(), fragment, fragment::class.java.simpleName)
            if (addToBackStack) transaction.addToBackStack(backStackName)
            transaction.commit()
        }
    }
}
