/*
 * Binds a card's selection flag, click listener, title and subtitle onto its action button and two
 * text views through the Android data binding library. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and writes only the views whose bits are set. Bit 0x10, set by invalidateAll during
 * construction, makes the first pass write every view.
 */
package app.databinding;

import android.view.View;

import br.com.dalderia.R;

public class IconTextBinding4 extends ButtonCardBinding {

    /**
     * Views that have no bound expression but are still placed in the bindings array, keyed by
     * view id and sent to slots 4 to 7; slots 0 to 3 hold the root scroll view, title, subtitle
     * and button.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_ops, 5);
        sViewsWithIds.put(R.id.guideline_left, 6);
        sViewsWithIds.put(R.id.guideline_right, 7);
    }

    public IconTextBinding4(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots are filled: the four bound views and the four listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private IconTextBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to find the bound views are cleared once they are mapped, and the root is
        // tagged so the binding can be found from its view.
        this.actionButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, replacing the all-ones start value, and every mask tested in
        // executeBindings includes 0x10.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewSelected = mSelected;
        android.view.View.OnClickListener viewClickListener = mClickListener;
        java.lang.String viewSubtitle = mSubtitle;
        java.lang.String viewTitle = mTitle;
        int isSelectedViewVISIBLEViewGONE = 0;
        int viewSubtitleViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x11 is a change to selected (0x1) or a full refresh. Example: selected true gives
        // View.GONE and hides the button; false gives View.VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
                if(viewSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // read viewSelected ? View.GONE : View.VISIBLE
                isSelectedViewVISIBLEViewGONE = ((viewSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x14 is the subtitle (0x4) or a full refresh. A null subtitle gives INVISIBLE
        // rather than GONE, so the subtitle view keeps its space in the layout.
        if ((dirtyFlags & 0x14L) != 0) {
                // read viewSubtitle == null
                boolean viewSubtitleNull = false;
                viewSubtitleNull = (viewSubtitle) == (null);
            if((dirtyFlags & 0x14L) != 0) {
                if(viewSubtitleNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read viewSubtitle == null ? View.INVISIBLE : View.VISIBLE
            viewSubtitleViewVISIBLEViewINVISIBLE = ((viewSubtitleNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Bit 0x2 is the click listener and 0x8 the title; each view is written only when its own
        // bit or 0x10 is set.
        if ((dirtyFlags & 0x12L) != 0) {

            app.ui.binding3.BindingAdapters.setOnClick(this.actionButton, viewClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.actionButton.setVisibility(isSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewTitle);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.subtitleView.setVisibility(viewSubtitleViewVISIBLEViewINVISIBLE);
            // Visibility is set from the same null check before the text is applied through the
            // HTML text adapter.
            app.ui.binding3.TextViewBindingAdaptersKt.setHtmlText(this.subtitleView, viewSubtitle);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        // Every setter follows one order: store the field, set its bit under the lock, notify
        // observers with the variable id, then request a rebind.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Each known variable id goes to exactly one setter; an unlisted id changes nothing and
        // returns false so the caller knows this layout lacks that variable.
        if (41 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (56 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@androidx.annotation.Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered here, so there is never a change to react to.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
