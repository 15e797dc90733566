/*
 * Binds a trader-selection load state, a toolbar title and the selection view model to a screen.
 * The screen switches by state between a progress bar, a list, an empty view and an error card.
 * Setters mark bits (8 state, 16 data, 32 title, 64 full rebind). executeBindings clears them
 * under lock, recomputes visibilities on state changes and the title on title changes, then runs
 * the toolbar, error and empty child bindings. The error card's retry click goes through
 * ClickHandler to _internalCallbackOnClick, which asks the view model to reload terminals. Child
 * bindings report their changes as bits 1, 2 and 4 through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import app.trader.selection.SelectTraderViewModel;

public class TraderQuotasBinding extends RecyclerListBinding4 implements ClickHandler.Listener {

	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

	/**
	 * Bits 128 to 1024 record which error and empty branches a pass took; nothing reads them
	 * afterwards.
	 */
	public long mDirtyFlags;

	public final ProgressBar mboundView2;
	public final View.OnClickListener mCallback74;

	static {
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
		// The gradient toolbar, page error and empty layouts are included under the root and fill
		// slots 3, 4 and 5 of the 6-entry bindings array.
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"view_toolbar_gradient", "view_page_error", "view_empty"}, new int[]{3, 4, 5}, new int[]{R.layout.view_toolbar_gradient, R.layout.view_page_error, R.layout.view_empty});
	}

	public TraderQuotasBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDED_LAYOUTS, null));
	}

	private TraderQuotasBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 3, (RecyclerView) bindings[1], (ViewEmptyBinding) bindings[5], (ButtonCardBinding) bindings[4], (ToolbarBinding4) bindings[3]);
		this.mDirtyFlags = -1L;
		((ConstraintLayout) bindings[0]).setTag((String) null);
		this.mboundView2 = (ProgressBar) bindings[2];
		this.mboundView2.setTag((String) null);
		this.recyclerView.setTag((String) null);
		this.setContainedBinding(this.emptyState);
		this.setContainedBinding(this.errorCard);
		this.setContainedBinding(this.toolbar);
		this.setRootTag(root);
		// Retry listener for the error card; source id 1 leads to _internalCallbackOnClick.
		this.mCallback74 = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		SelectTraderViewModel.LoadState state = this.mState;
		String title = this.mTitle;
		int emptyVisibility = 0;
		int errorVisibility = 0;
		boolean loading = false;
		// Mask 72 means a state change or a full rebind; mask 96 below means a title change or a
		// full rebind. A data change alone (bit 16) updates no view, since the view model is only
		// used by the retry click.
		long stateChanged = dirtyFlags & 72L;
		boolean isError = false;
		boolean showList = false;
		String errorMessage = null;
		if (stateChanged != 0L) {
			if (state == SelectTraderViewModel.LoadState.LOADING) {
				loading = true;
			}

			showList = state == SelectTraderViewModel.LoadState.DATA;
			if (state == SelectTraderViewModel.LoadState.ERROR) {
				isError = true;
			}
			// Worked case ERROR: loading and showList are false, errorVisibility becomes 0
			// (View.VISIBLE) and emptyVisibility 8 (View.GONE), and the card shows
			// state.getErrorMessage(). With a null state, every view is hidden and the message is
			// null.
			boolean isEmpty = state == SelectTraderViewModel.LoadState.EMPTY;
			if (stateChanged != 0L) {
				if (isError) {
					dirtyFlags |= 256L;
				} else {
					dirtyFlags |= 128L;
				}
			}

			if ((dirtyFlags & 72L) != 0L) {
				if (isEmpty) {
					dirtyFlags |= 1024L;
				} else {
					dirtyFlags |= 512L;
				}
			}

			errorMessage = state != null ? state.getErrorMessage() : null;
			if (isError) {
				errorVisibility = 0;
			} else {
				errorVisibility = 8;
			}

			// emptyVisibility starts at 0, so the empty view is visible only when the state is
			// EMPTY.
			if (!isEmpty) {
				emptyVisibility = 8;
			}
		}

		long titleChanged = dirtyFlags & 96L;
		if ((72L & dirtyFlags) != 0L) {
			BindingAdapters.setVisible(this.mboundView2, loading);
			BindingAdapters.setVisible(this.recyclerView, showList);
			this.emptyState.getRoot().setVisibility(emptyVisibility);
			this.errorCard.getRoot().setVisibility(errorVisibility);
			this.errorCard.setTitle(errorMessage);
		}

		// One-time bindings set on a full rebind.
		if ((dirtyFlags & 64L) != 0L) {
			// The empty-state texts and the retry listener are set only on a full rebind.
			this.emptyState.setTitle(this.getRoot().getResources().getString(R.string.quotas_trader_empty_title));
			this.emptyState.setDescription(this.getRoot().getResources().getString(R.string.quotas_trader_empty_message));
			this.errorCard.setClickListener(this.mCallback74);
		}

		if (titleChanged != 0L) {
			this.toolbar.setTitle(title);
		}

		// Children run after the parent, so they bind the title, texts, listener and visibility
		// just set.
		ViewDataBinding.executeBindingsOn(this.toolbar);
		ViewDataBinding.executeBindingsOn(this.errorCard);
		ViewDataBinding.executeBindingsOn(this.emptyState);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Also returns true while any child still has pending work.
		if (this.toolbar.hasPendingBindings()) {
			return true;
		} else if (this.errorCard.hasPendingBindings()) {
			return true;
		} else {
			return this.emptyState.hasPendingBindings();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Resets to bit 64 alone and invalidates each child, so both masks 72 and 96 match on
			// the next pass.
			this.mDirtyFlags = 64L;
		}

		this.toolbar.invalidateAll();
		this.errorCard.invalidateAll();
		this.emptyState.invalidateAll();
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		boolean changed;
		switch (localFieldId) {
			case 0:
				changed = this.onChangeErrorCard(object, fieldId);
				break;
			case 1:
				changed = this.onChangeEmptyState(object, fieldId);
				break;
			case 2:
				changed = this.onChangeToolbar(object, fieldId);
				break;
			default:
				changed = false;
				break;
		}

		return changed;
	}

	private boolean onChangeErrorCard(
			Object object,
			int fieldId
	) {
		ButtonCardBinding errorBinding = (ButtonCardBinding) object;
		// A child change only sets its bit and requests a rebind; executeBindings then reruns just
		// the children.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeEmptyState(
			Object object,
			int fieldId
	) {
		ViewEmptyBinding emptyBinding = (ViewEmptyBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeToolbar(
			Object object,
			int fieldId
	) {
		ToolbarBinding3 toolbarBinding = (ToolbarBinding3) object;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 4L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public void setState(SelectTraderViewModel.LoadState state) {
		this.mState = state;
		synchronized (this) {
			mDirtyFlags |= 8;
		}

		this.notifyPropertyChanged(126);
		super.requestRebind();
	}

	@Override
	public void setTitle(String title) {
		this.mTitle = title;
		synchronized (this) {
			mDirtyFlags |= 32L;
		}

		this.notifyPropertyChanged(178);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.toolbar.setLifecycleOwner(lifecycleOwner);
		this.errorCard.setLifecycleOwner(lifecycleOwner);
		this.emptyState.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(
			int variableId,
			Object value
	) {
		boolean handled = true;
		// Variable ids: 126 state, 195 data, 178 title; any other id returns false.
		if (126 == variableId) {
			this.setState((SelectTraderViewModel.LoadState) value);
		} else if (195 == variableId) {
			this.setData((SelectTraderViewModel) value);
		} else {
			if (178 != variableId) {
				handled = false;
			} else {
				this.setTitle((String) value);
			}
		}

		return handled;
	}

	@Override
	public void setData(SelectTraderViewModel data) {
		this.mData = data;
		synchronized (this) {
			this.mDirtyFlags |= 16L;
		}

		this.notifyPropertyChanged(195);
		super.requestRebind();
	}

	@Override
	public final void _internalCallbackOnClick(
			int sourceId,
			View callbackArg_0
	) {
		SelectTraderViewModel data = this.mData;
		boolean hasData = data != null;
		if (hasData) {
			// Retry on the error card reloads the terminals; if no view model is set, the click
			// does nothing.
			data.loadTerminals();
		}
	}
}
