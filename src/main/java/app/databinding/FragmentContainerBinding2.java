/*
 * Abstract data-binding base for a screen with a fragment container: it exposes a
 * ChangePasswordViewModel as the bindable state variable and keeps the binding of an included
 * toolbar layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import changepassword.ChangePasswordViewModel;

public abstract class FragmentContainerBinding2 extends ViewDataBinding {
	
	
	@androidx.databinding.Bindable
	public ChangePasswordViewModel mState;

	public abstract void setState(ChangePasswordViewModel state);

	/**
	 * Returns mState directly, so it is null if nothing has assigned it.
	 */
	public ChangePasswordViewModel getState() { return mState; }
	public final ToolbarBinding3 contentBinding;
	public FragmentContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
			FragmentContainerView homeFragmentContainer, ToolbarBinding3 contentBinding) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contentBinding = contentBinding;
		
	}
	
}
