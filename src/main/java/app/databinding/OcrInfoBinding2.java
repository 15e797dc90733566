/*
 * Binds a load state, a TruckRegisterViewModel and a title onto a scrolling detail screen with an
 * action button. executeBindings derives two visibility flags from the load state and sets the
 * title text; on the first pass it also attaches the click listener. A click reads profileState at
 * that moment and posts ShowTrailerReviewDataEvent.INSTANCE to its action events. Setters and
 * executeBindings share mDirtyFlags under the instance lock, and each setter also notifies
 * observers of its variable id.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding3.BindingAdapters;
import app.freight.ocr.SyriRioRegisterViewModel;
import callback.ClickHandler;
import app.registration.TruckRegisterViewModel;

import br.com.dalderia.R;

public class OcrInfoBinding2 extends DetailScrollBinding implements ClickHandler.Listener {

  /**
   * Gives the 13 views that have no binding tag fixed slots 5 to 17 in the bindings array, so the
   * constructor can cast them by index.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(R.id.tv_ocr_info_photo_title, 5);
    VIEW_IDS.put(R.id.tv_ocr_light_subtitle, 6);
    VIEW_IDS.put(R.id.iv_ocr_info, 7);
    VIEW_IDS.put(R.id.tv_ocr_info_dark, 8);
    VIEW_IDS.put(R.id.tv_ocr_info_light, 9);
    VIEW_IDS.put(R.id.iv_ocr_pen, 10);
    VIEW_IDS.put(R.id.tv_ocr_info_2_dark, 11);
    VIEW_IDS.put(R.id.tv_ocr_info_2_light, 12);
    VIEW_IDS.put(R.id.guideline_left, 13);
    VIEW_IDS.put(R.id.guideline_right, 14);
    VIEW_IDS.put(R.id.pb_ocr_review, 15);
    VIEW_IDS.put(R.id.pb_title, 16);
    VIEW_IDS.put(R.id.pb_sub_title, 17);
  }
  public final ConstraintLayout contentLayout;
  public final View.OnClickListener clickListener;

  public OcrInfoBinding2(DataBindingComponent bindingComponent, View root) {
    // The array has 18 slots: 0 to 4 are the tagged views whose tags are cleared below, and 5 to
    // 17 come from VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }
  private OcrInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (AppCompatButton) bindings[3]
      , (Guideline) bindings[13]
      , (Guideline) bindings[14]
      , (AppCompatImageView) bindings[7]
      , (AppCompatImageView) bindings[10]
      , (NestedScrollView) bindings[1]
      , (ProgressBar) bindings[15]
      , (AppCompatTextView) bindings[17]
      , (AppCompatTextView) bindings[16]
      , (AppCompatTextView) bindings[11]
      , (AppCompatTextView) bindings[12]
      , (AppCompatTextView) bindings[8]
      , (AppCompatTextView) bindings[9]
      , (AppCompatTextView) bindings[5]
      , (AppCompatTextView) bindings[6]
      , (AppCompatTextView) bindings[2]
      );
    this.actionButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // contentLayout is a field of this class alone, and it is set here in the constructor.
    this.contentLayout = (ConstraintLayout) bindings[4];
    this.contentLayout.setTag(null);
    this.scrollView.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // onClick ignores the source id, so this listener always runs the same action.
    clickListener = new ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 3 is set; the masks 0x8, 0x9 and 0xc all include it, so the first pass sets the
        // click listener, both visibilities and the title.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Unknown ids return false. A value of the wrong type for a known id throws
      // ClassCastException at the cast.
      if (125 == variableId) {
          setDetailState((SyriRioRegisterViewModel.LoadState) variable);
      }
      else if (195 == variableId) {
          setProfileState((TruckRegisterViewModel) variable);
      }
      else if (177 == variableId) {
          setTitle((String) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDetailState(SyriRioRegisterViewModel.LoadState DetailState) {
    this.detailState = DetailState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(125);
    super.requestRebind();
  }
  @Override
  public void setProfileState(TruckRegisterViewModel ProfileState) {
    this.profileState = ProfileState;
    synchronized(this) {
        // executeBindings never tests bit 1, because profileState only affects what onClick does;
        // setting it changes nothing visible.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(195);
    super.requestRebind();
  }
  @Override
  public void setTitle(String Title) {
    this.title = Title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(177);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SyriRioRegisterViewModel.LoadState detailState = this.detailState;
    String title = this.title;
    boolean detailAtoDetailStateDATAViewVISIBLEViewGONE = false;
    boolean isLoading = false;

    // Both flags stay false when detailState is null, which hides both views. For example, LOADING
    // makes isLoading true, so contentLayout shows and scrollView hides; DATA gives the reverse;
    // any other state hides both.
    if ((dirtyFlags & 0x9L) != 0) {
        if (detailState != null) {
            detailAtoDetailStateDATAViewVISIBLEViewGONE = (detailState) == (SyriRioRegisterViewModel.LoadState.DATA);
            isLoading = (detailState) == (SyriRioRegisterViewModel.LoadState.LOADING);
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        BindingAdapters.setOnClick(this.actionButton, clickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        BindingAdapters.setVisible(this.contentLayout, isLoading);
        BindingAdapters.setVisible(this.scrollView, detailAtoDetailStateDATAViewVISIBLEViewGONE);
    }
    // The mask 0xc covers the title bit and the one-time bit; a null title is passed through to
    // setText as is.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
      // The view model is read at click time, so a profileState set after binding takes effect
      // without a rebind; with none set, the click does nothing.
      TruckRegisterViewModel vmProfileState = this.profileState;
      boolean viewModeljavaLangObjectNull = (vmProfileState) != (null);
      if (viewModeljavaLangObjectNull) {
            vmProfileState.getActionEvents().setValue(TruckRegisterViewModel.TruckRegisterAction.ShowTrailerReviewDataEvent.INSTANCE);
      }
  }
  // bit 0: detailState, bit 1: profileState, bit 2: title, bit 3: one-time bindings
  public long mDirtyFlags = -1L;
}
