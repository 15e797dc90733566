/*
 * Binds a picture dialog view model to a sheet with three included option cards: camera, delete
 * and gallery. Each card gets an icon, a label and a click handler on a full rebind. Clicks return
 * through ClickHandler source ids and post a PictureEvent to the view model's events: 1 the
 * background (dismissed), 2 delete (removed), 3 camera (captured), 4 gallery (opened). The view
 * model's isOpen flag controls whether the delete card is visible. The parent keeps its own dirty
 * bits and forwards invalidation, lifecycle owner and binding execution to the three child
 * bindings. The children report their changes back through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import ui.dialogs.PictureDialogViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class PictureProviderBinding extends ThreeItemBinding implements ClickHandler.Listener {

	/**
	 * Declares the three item_dialog_picture_provider includes under the root at slot 0, filling
	 * slots 1 to 3 of the 4-entry bindings array.
	 */
	public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

	/**
	 * Bits 1, 2 and 4 mark changes in the delete, camera and gallery children. Bit 8 marks the
	 * item and 16 a full rebind. Bits 32 and 64 record which isOpen branch a pass took.
	 */
	public long mDirtyFlags;

	public final ConstraintLayout mboundView0;
	public final View.OnClickListener mCallback98;
	public final View.OnClickListener mCallback96;
	public final View.OnClickListener mCallback99;
	public final View.OnClickListener mCallback97;

	static {
		INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(4);
		INCLUDED_LAYOUTS.setIncludes(0, new String[]{"item_dialog_picture_provider", "item_dialog_picture_provider", "item_dialog_picture_provider"}, new int[]{1, 2, 3}, new int[]{R.layout.item_dialog_picture_provider, R.layout.item_dialog_picture_provider, R.layout.item_dialog_picture_provider});
	}

	public PictureProviderBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS, null));
	}

	private PictureProviderBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 3, (ActionCardBinding) bindings[2], (ActionCardBinding) bindings[1], (ActionCardBinding) bindings[3]);
		this.mDirtyFlags = -1L;
		// Registers each included card as a child, so its rebind requests are routed through this
		// binding.
		this.setContainedBinding(this.cameraOption);
		this.setContainedBinding(this.deleteOption);
		this.setContainedBinding(this.galleryOption);
		this.mboundView0 = (ConstraintLayout) bindings[0];
		this.mboundView0.setTag((String) null);
		this.setRootTag(root);
		// The ids match the switch in _internalCallbackOnClick: 1 the background, 2 delete, 3
		// camera, 4 gallery.
		this.mCallback98 = new ClickHandler(this, 4);
		this.mCallback96 = new ClickHandler(this, 2);
		this.mCallback99 = new ClickHandler(this, 3);
		this.mCallback97 = new ClickHandler(this, 1);
		this.invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(
			int sourceId,
			View callbackArg_0
	) {
		boolean hasItem;
		PictureDialogViewModel item;
		switch (sourceId) {
			case 1:
				item = this.mItem;
				hasItem = item != null;
				if (hasItem) {
					// Tapping the backdrop reports a dismissal; all four cases are skipped when no
					// item is bound.
					item.events.post(PictureDialogViewModel.PictureEvent.PictureDismissed.INSTANCE);
				}
				break;
			case 2:
				item = this.mItem;
				hasItem = item != null;
				if (hasItem) {
					item.events.post(PictureDialogViewModel.PictureEvent.PictureRemoved.INSTANCE);
				}
				break;
			case 3:
				item = this.mItem;
				hasItem = item != null;
				if (hasItem) {
					item.events.post(PictureDialogViewModel.PictureEvent.PictureCaptured.INSTANCE);
				}
				break;
			case 4:
				item = this.mItem;
				hasItem = item != null;
				if (hasItem) {
					item.events.post(PictureDialogViewModel.PictureEvent.PictureOpened.INSTANCE);
				}
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		int viewVisible = 0;
		PictureDialogViewModel item = this.mItem;
		boolean itemOpen = false;
		// Mask 24 means an item change or a full rebind. Child changes (bits 1, 2 and 4) skip this
		// block and only reach the executeBindingsOn calls below.
		long dirtyFlags1 = dirtyFlags & 24;
		if (dirtyFlags1 != 0L) {
			itemOpen = false;
			if (item != null) {
				itemOpen = item.isOpen;
			}

			if (dirtyFlags1 != 0L) {
				// Bits 64 and 32 only record the branch; nothing later in this pass reads them.
				if (itemOpen) {
					dirtyFlags |= 64L;
				} else {
					dirtyFlags |= 32L;
				}
			}

			// Example: isOpen true gives 0 (View.VISIBLE) and the delete card shows. False, or no
			// item, gives 8 (View.GONE) and the card is hidden.
			if (itemOpen) {
				viewVisible = 0;
			} else {
				viewVisible = 8;
			}
		}

		// One-time bindings set on a full rebind.
		if ((dirtyFlags & 16) != 0L) {
			// Icons and labels are loaded from the root's context and resources only on a full
			// rebind; item changes never touch them.
			this.cameraOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_cam));
			this.cameraOption.setText(this.getRoot().getResources().getString(R.string.take_picture));
			this.cameraOption.setClickListener(this.mCallback99);
			this.deleteOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_round_garbage));
			this.deleteOption.setText(this.getRoot().getResources().getString(R.string.delete_picture));
			this.deleteOption.setClickListener(this.mCallback96);
			this.galleryOption.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_media));
			this.galleryOption.setText(this.getRoot().getResources().getString(R.string.download_from_phone));
			this.galleryOption.setClickListener(this.mCallback98);
			BindingAdapters.setClickListener(this.mboundView0, this.mCallback97);
		}

		if ((dirtyFlags & 24) != 0L) {
			this.deleteOption.getRoot().setVisibility(viewVisible);
		}

		// Children execute after the parent, so they pick up the icon, text, listener and
		// visibility set above in this same pass.
		ViewDataBinding.executeBindingsOn(this.deleteOption);
		ViewDataBinding.executeBindingsOn(this.cameraOption);
		ViewDataBinding.executeBindingsOn(this.galleryOption);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}

		// Pending work in any of the three children also counts as pending here.
		if (this.deleteOption.hasPendingBindings()) {
			return true;
		} else if (this.cameraOption.hasPendingBindings()) {
			return true;
		} else {
			return this.galleryOption.hasPendingBindings();
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Resets to bit 16 alone and invalidates each child, so the parent and all three cards
			// are fully reapplied.
			this.mDirtyFlags = 16L;
		}

		this.deleteOption.invalidateAll();
		this.cameraOption.invalidateAll();
		this.galleryOption.invalidateAll();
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
				changed = this.onChangeDeleteOption(object, fieldId);
				break;
			case 1:
				changed = this.onChangeCameraOption(object, fieldId);
				break;
			case 2:
				changed = this.onChangeGalleryOption(object, fieldId);
				break;
			default:
				changed = false;
				break;
		}

		return changed;
	}

	private boolean onChangeDeleteOption(
			Object object,
			int fieldId
	) {
		ActionCardBinding option = (ActionCardBinding) object;
		// Only field id 0 from the delete card sets bit 1 and requests a rebind; any other id is
		// ignored. The camera and gallery handlers below follow the same rule with bits 2 and 4.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeCameraOption(
			Object object,
			int fieldId
	) {
		ActionCardBinding option = (ActionCardBinding) object;
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 2L;
			}

			return true;
		} else {
			return false;
		}
	}

	private boolean onChangeGalleryOption(
			Object object,
			int fieldId
	) {
		ActionCardBinding option = (ActionCardBinding) object;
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
	public void setItem(PictureDialogViewModel item) {
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 8;
		}

		// 195 is the item variable id, the only id that setVariable accepts.
		this.notifyPropertyChanged(195);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		// Children get the same lifecycle owner as the parent.
		super.setLifecycleOwner(lifecycleOwner);
		this.deleteOption.setLifecycleOwner(lifecycleOwner);
		this.cameraOption.setLifecycleOwner(lifecycleOwner);
		this.galleryOption.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(
			int variableId,
			Object value
	) {
		// Any id other than 195 returns false and leaves the binding unchanged.
		boolean handled = false;
		if (195 == variableId) {
			this.setItem((PictureDialogViewModel) value);
			handled = true;
		}

		return handled;
	}
}
