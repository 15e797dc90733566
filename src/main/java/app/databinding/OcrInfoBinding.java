/*
 * Binds a load state and a truck-registration view model to an OCR info screen. A progress
 * container shows while loading, and the scrollable content shows once data arrives. Setters
 * record what changed as bits in mDirtyFlags (1 state, 2 view model, 4 full rebind) and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the affected views. The confirm button's click returns through ClickHandler into
 * _internalCallbackOnClick, which reads the view model only at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding3.BindingAdapters;
import br.com.dalderia.R;
import callback.ClickHandler;
import app.freight.ocr.SyriRioRegisterViewModel;
import app.registration.TruckRegisterViewModel;

public class OcrInfoBinding extends ScrollableDetailBinding implements ClickHandler.Listener {

	/**
	 * Maps ids of views that have no binding expression to their slots in the 18-entry array that
	 * mapBindings fills; the constructor casts each slot to its view type.
	 */
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	/**
	 * Guarded by this object's monitor; the constructor's -1 is replaced by 4 as soon as
	 * invalidateAll runs at its end.
	 */
	public long mDirtyFlags;

	public final ConstraintLayout mboundView03;
	/**
	 * Click listener for the confirm button; its source id 1 routes back to
	 * _internalCallbackOnClick.
	 */
	public final View.OnClickListener mCallback149;

	static {
		VIEW_ID_MAP.put(R.id.tv_ocr_title, 4);
		VIEW_ID_MAP.put(R.id.tv_ocr_info_photo_title, 5);
		VIEW_ID_MAP.put(R.id.tv_ocr_light_subtitle, 6);
		VIEW_ID_MAP.put(R.id.iv_ocr_info, 7);
		VIEW_ID_MAP.put(R.id.tv_ocr_info_dark, 8);
		VIEW_ID_MAP.put(R.id.tv_ocr_info_light, 9);
		VIEW_ID_MAP.put(R.id.iv_ocr_pen, 10);
		VIEW_ID_MAP.put(R.id.tv_ocr_info_2_dark, 11);
		VIEW_ID_MAP.put(R.id.tv_ocr_info_2_light, 12);
		VIEW_ID_MAP.put(R.id.guideline_left, 13);
		VIEW_ID_MAP.put(R.id.guideline_right, 14);
		VIEW_ID_MAP.put(R.id.pb_ocr_review, 15);
		VIEW_ID_MAP.put(R.id.pb_title, 16);
		VIEW_ID_MAP.put(R.id.pb_sub_title, 17);
	}

	public OcrInfoBinding(
			DataBindingComponent bindingComponent,
			View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEW_ID_MAP));
	}

	private OcrInfoBinding(
			DataBindingComponent bindingComponent,
			View root,
			Object[] bindings
	) {
		super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (Guideline) bindings[13], (Guideline) bindings[14], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[10], (NestedScrollView) bindings[1], (ProgressBar) bindings[15], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
		this.mDirtyFlags = -1L;
		// Setting these tags to null removes the markers mapBindings used to locate the views.
		this.confirmButton.setTag((String) null);
		((CoordinatorLayout) bindings[0]).setTag((String) null);
		this.mboundView03 = (ConstraintLayout) bindings[3];
		this.mboundView03.setTag((String) null);
		this.scrollView.setTag((String) null);
		this.setRootTag(root);
		this.mCallback149 = new ClickHandler(this, 1);
		// Runs last so every field above exists before a rebind can be scheduled.
		this.invalidateAll();
	}

	@Override
	public final void _internalCallbackOnClick(
			int sourceId,
			View callbackArg_0
	) {
		TruckRegisterViewModel viewModel = this.mViewModel;
		boolean hasViewModel = viewModel != null;
		if (hasViewModel) {
			// Asks the screen to show the OCR review data; with no view model bound, the click is
			// ignored.
			viewModel.getActionEvents().post(TruckRegisterViewModel.TruckRegisterAction.ShowOcrReviewDataEvent.INSTANCE);
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		SyriRioRegisterViewModel.LoadState state = this.mItem;
		boolean loading = false;
		// Mask 5 means a state change or a full rebind; a view-model-only change (bit 2) updates
		// no view here.
		long dirtyFlags1 = dirtyFlags & 5;
		boolean showContent;
		if (dirtyFlags1 != 0L) {
			// Worked cases: LOADING gives loading true and showContent false, so the progress
			// container shows and the scroll view hides. DATA is the reverse. Any other state,
			// including null, hides both.
			showContent = state == SyriRioRegisterViewModel.LoadState.DATA;
			if (state == SyriRioRegisterViewModel.LoadState.LOADING) {
				loading = true;
			}
		} else {
			showContent = false;
		}

		// One-time bindings set on a full rebind.
		if ((dirtyFlags & 4) != 0L) {
			BindingAdapters.setClickListener(this.confirmButton, this.mCallback149);
			BindingAdapters.setVisible(this.confirmButton, true);
		}

		if (dirtyFlags1 != 0L) {
			BindingAdapters.setVisible(this.mboundView03, loading);
			BindingAdapters.setVisible(this.scrollView, showContent);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Replaces all pending bits with 4; because mask 5 includes bit 4, the next pass
			// reapplies the click listener and both visibilities.
			this.mDirtyFlags = 4L;
		}

		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId
	) {
		// No observable fields or child bindings are tracked, so no change is ever reported.
		return false;
	}

	@Override
	public void setItem(SyriRioRegisterViewModel.LoadState item) {
		this.mItem = item;
		synchronized (this) {
			mDirtyFlags |= 1;
		}

		// 125 is the item variable id, the same id that setVariable dispatches on.
		this.notifyPropertyChanged(125);
		super.requestRebind();
	}

	@Override
	public void setViewModel(TruckRegisterViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 2;
		}

		this.notifyPropertyChanged(195);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(
			int variableId,
			Object value
	) {
		// Returns false for ids other than 125 and 195. A value of the wrong type throws
		// ClassCastException at the cast.
		boolean handled = true;
		if (125 == variableId) {
			this.setItem((SyriRioRegisterViewModel.LoadState) value);
		} else if (195 == variableId) {
			this.setViewModel((TruckRegisterViewModel) value);
		} else {
			handled = false;
		}

		return handled;
	}
}
