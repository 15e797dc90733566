/*
 * Binds a toolbar layout that includes an action-filter view inside a ConstraintLayout. Setters
 * and setVariable store a value, set its bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, then pushes only the changed values to the
 * back button, the toolbar and the included binding. Bit 0x100 is the full-rebind bit, the only
 * one invalidateAll sets, and it matches every mask in executeBindings. The included binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import br.com.dalderia.R;

import com.google.android.material.appbar.AppBarLayout;

import app.ui.binding3.BindingAdapters;

public class ToolbarFilterBinding extends app.databinding.AppBarBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;

	static {
		// Five slots, as the constructor casts them: 0 app bar, 1 the ConstraintLayout hosting the
		// include, 2 toolbar, 3 back button, 4 the binding inflated from view_action_filter.
		sIncludes = new ViewDataBinding.IncludedLayouts(5);
		sIncludes.setIncludes(1, new String[] {"view_action_filter"},
				new int[] {4}, new int[] {R.layout.view_action_filter});
	}

	/**
	 * Starts with every bit set; the constructor's invalidateAll narrows it to 0x100. Bits 0x1 to
	 * 0x80 mark menuIcon, navigationIcon, showNavigation, navigationClickListener, showMenu,
	 * title, menuClickListener and subtitle in that order.
	 */
	public long mDirtyFlags = -1L;

	public final app.databinding.ItemTitleBinding actionFilterBinding;

	public ToolbarFilterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
	}

	private ToolbarFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppBarLayout) bindings[0], (AppCompatImageButton) bindings[3],
				(Toolbar) bindings[2]);
		this.appBar.setTag(null);
		this.backButton.setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		this.actionFilterBinding = (app.databinding.ItemTitleBinding) bindings[4];
		setContainedBinding(this.actionFilterBinding);
		this.toolbar.setTag(null);
		setRootTag(root);
		// Schedules the first full pass, so the title and the default visibilities are applied
		// even if no variable is ever set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 0x100L;
		}
		// The include keeps its own dirty flags, so it must be invalidated too or its views would
		// keep stale values after a full rebind.
		actionFilterBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the include counts as well, since executeBindings here also executes the
		// include.
		if (actionFilterBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// An id not matched returns false so the caller knows the variable is not part of this
		// layout. Menu icon, navigation icon and title go through their public setters; the others
		// are stored and flagged inline the same way.
		if (86 == variableId) {
			setMenuIcon((Drawable) variable);
		}
		else if (65 == variableId) {
			setNavigationIcon((Drawable) variable);
		}
		else if (42 == variableId) {
			this.showNavigation = (Boolean) variable;
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			notifyPropertyChanged(42);
			super.requestRebind();
		}
		else if (100 == variableId) {
			this.navigationClickListener = (View.OnClickListener) variable;
			synchronized(this) {
				mDirtyFlags |= 0x8L;
			}
			notifyPropertyChanged(100);
			super.requestRebind();
		}
		else if (152 == variableId) {
			this.showMenu = (Boolean) variable;
			synchronized(this) {
				mDirtyFlags |= 0x10L;
			}
			notifyPropertyChanged(152);
			super.requestRebind();
		}
		else if (177 == variableId) {
			setTitle((String) variable);
		}
		else if (110 == variableId) {
			this.menuClickListener = (View.OnClickListener) variable;
			synchronized(this) {
				mDirtyFlags |= 0x40L;
			}
			notifyPropertyChanged(110);
			super.requestRebind();
		}
		else if (93 == variableId) {
			this.subtitle = (String) variable;
			synchronized(this) {
				mDirtyFlags |= 0x80L;
			}
			notifyPropertyChanged(93);
			super.requestRebind();
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		actionFilterBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The local field count passed to the parent is 0, so no observable is registered and
		// there is nothing to react to.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing under the lock means a setter called during this pass sets
			// fresh bits and triggers another pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		Drawable menuIcon = this.menuIcon;
		Drawable navigationIcon = this.navigationIcon;
		Boolean showNavigation = this.showNavigation;
		View.OnClickListener navigationClickListener = this.navigationClickListener;
		Boolean showMenu = this.showMenu;
		String title = this.title;
		View.OnClickListener menuClickListener = this.menuClickListener;
		String subtitle = this.subtitle;

		boolean showNavigation_cmp = false;

		// back button is only visible when a navigation icon is set
		int backButtonVisibleVisibility = 0;
		// 0x102 is navigationIcon (0x2) or full rebind (0x100). A null icon gives INVISIBLE, not
		// GONE, so the button keeps its space in the layout.
		if ((dirtyFlags & 0x102L) != 0) {
			boolean hasNavigationIcon = navigationIcon != null;
			if ((dirtyFlags & 0x102L) != 0) {
				if (hasNavigationIcon) {
					dirtyFlags |= 0x400L;
				}
				else {
					dirtyFlags |= 0x200L;
				}
			}
			backButtonVisibleVisibility = hasNavigationIcon ? View.VISIBLE : View.INVISIBLE;
		}

		// navigation defaults to enabled when showNavigation is unset
		boolean showNavigationNull = false;
		// 0x104 is showNavigation or full rebind. If showNavigation was never set it is null, so
		// showNavigation_cmp becomes true and navigation stays enabled.
		if ((dirtyFlags & 0x104L) != 0) {
			showNavigationNull = showNavigation == null;
			if ((dirtyFlags & 0x104L) != 0) {
				if (showNavigationNull) {
					dirtyFlags |= 0x1000L;
				}
				else {
					dirtyFlags |= 0x800L;
				}
			}
		}

		int visibilityViewActionFilter = 0;
		if ((dirtyFlags & 0x110L) != 0) {
			// safeUnbox turns a null showMenu into false, so the filter view stays GONE until
			// showMenu is set to true.
			boolean showMenu_cmp = ViewDataBinding.safeUnbox(showMenu);
			if ((dirtyFlags & 0x110L) != 0) {
				if (showMenu_cmp) {
					dirtyFlags |= 0x4000L;
				} else {
					dirtyFlags |= 0x2000L;
				}
			}
			visibilityViewActionFilter = showMenu_cmp ? View.VISIBLE : View.GONE;
		}

		if ((dirtyFlags & 0x104L) != 0) {
			showNavigation_cmp = showNavigationNull ? true : showNavigation.booleanValue();
		}

		// Each update runs only when its input's bit or 0x100 is set. For example, setting only
		// the title gives 0x20, which matches 0x120 alone, so only toolbar.setTitle runs.
		if ((dirtyFlags & 0x108L) != 0) {
			BindingAdapters.setAppBarNavigationListener(this.backButton, navigationClickListener);
		}
		if ((dirtyFlags & 0x102L) != 0) {
			ImageViewBindingAdapter.setImageDrawable(this.backButton, navigationIcon);
			this.backButton.setVisibility(backButtonVisibleVisibility);
		}
		if ((dirtyFlags & 0x110L) != 0) {
			this.actionFilterBinding.getRoot().setVisibility(visibilityViewActionFilter);
		}
		// subtitle is handed to the included binding as its title, and menuClickListener as its
		// click listener.
		if ((dirtyFlags & 0x180L) != 0) {
			this.actionFilterBinding.setTitle(subtitle);
		}
		if ((dirtyFlags & 0x140L) != 0) {
			this.actionFilterBinding.setClickListener(menuClickListener);
		}
		if ((dirtyFlags & 0x104L) != 0) {
			BindingAdapters.setNavigationEnabled(this.toolbar, showNavigation_cmp);
		}
		// Only the full-rebind bit enables the title, so this runs on the first pass and after
		// each invalidateAll.
		if ((dirtyFlags & 0x100L) != 0) {
			BindingAdapters.setTitleEnabled(this.toolbar, true);
		}
		if ((dirtyFlags & 0x101L) != 0) {
			// menuIcon is applied as the toolbar's logo.
			this.toolbar.setLogo(menuIcon);
		}
		if ((dirtyFlags & 0x120L) != 0) {
			this.toolbar.setTitle(title);
		}
		// The include is executed last, after its title and listener were set above, so those
		// reach its views in this same pass.
		executeBindingsOn(this.actionFilterBinding);
	}

	/**
	 * Each setter stores the value, sets its own bit under the lock, notifies with the matching id
	 * and requests a rebind; the views change only when executeBindings runs.
	 */
	@Override
	public void setMenuIcon(Drawable menuIcon) {
		this.menuIcon = menuIcon;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(86);
		super.requestRebind();
	}

	@Override
	public void setNavigationIcon(Drawable navigationIcon) {
		this.navigationIcon = navigationIcon;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(65);
		super.requestRebind();
	}

	@Override
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			mDirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(177);
		super.requestRebind();
	}
}
