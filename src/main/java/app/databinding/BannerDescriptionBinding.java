/*
 * Binds a scroll-view layout that declares no variables. The constructor maps five views by id
 * into the parent's fields and clears the root's tag, and each rebind only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import br.com.dalderia.R;

public class BannerDescriptionBinding extends app.databinding.ButtonPanelBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.container, 1);
		sViewsWithIds.put(R.id.container_description, 2);
		sViewsWithIds.put(R.id.tv_description, 3);
		sViewsWithIds.put(R.id.iv_banner, 4);
		sViewsWithIds.put(R.id.bt_ok, 5);
	}

	public BannerDescriptionBinding(DataBindingComponent bindingComponent, View root) {
		// Six slots: 0 is the NestedScrollView root and 1 to 5 follow the ids in sViewsWithIds;
		// null means no included layouts.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private BannerDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (ConstraintLayout) bindings[1],
				(LinearLayout) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[3]);
		((NestedScrollView) bindings[0]).setTag(null);
		setRootTag(root);
		// The field initializer has already set every dirty bit; this narrows it to 0x1 and
		// schedules one pass.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Returns true for any id without storing anything, as there are no variables to bind.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * No view is touched; clearing the flags only makes hasPendingBindings report false
	 * afterwards.
	 */
	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	public long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
