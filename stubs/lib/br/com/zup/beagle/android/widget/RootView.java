// Stand-in for the Beagle server-driven UI library (br.com.zup.beagle), which no registry serves:
// written from the app's callers, with only the members they use.
package br.com.zup.beagle.android.widget;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The host a server-driven view is built in (an activity or a fragment). Declared in Java so
 * that Kotlin callers can read each member both as a property (rootView.context) and as a getter
 * (rootView.getContext()), as the app's callers do.
 */
public interface RootView {
    Context getContext();

    LifecycleOwner getLifecycleOwner();

    ViewModelStoreOwner getViewModelStoreOwner();

    /** The id of the view group the server-driven views are placed in. */
    int getParentId();
}
