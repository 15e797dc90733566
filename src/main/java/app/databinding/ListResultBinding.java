/*
 * Binds a FAQ section's loading and error state to a list screen made of a progress bar, a list,
 * an empty-state text and an included view_page_error card, which is held in the toolbar field. A
 * click on that card calls loadSubjects on the header. Each setter stores its value, ORs one bit
 * into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose bits are set. The section feeds every visibility,
 * while the header is read only when the card is clicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import app.ui.binding3.BindingAdapters;


import br.com.dalderia.R;

public class ListResultBinding extends HeaderListBinding implements ClickHandler.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    static {
        // Seven binding slots. The root at slot 0 owns the view_page_error include, which
        // mapBindings places in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0,
                new String[] {"view_page_error"},
                new int[] {4},
                new int[] {R.layout.view_page_error});
        // The two guidelines are found by id rather than by tag, which puts them in slots 5 and 6.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_left, 5);
        VIEWS_WITH_IDS.put(R.id.guideline_right, 6);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionErrorMessage = null;
        int sectionErrorMessageViewVisibility = 0;
        boolean sectionEmpty = false;
        boolean sectionLoading = false;
        faq2.FaqViewModel.Presentation section = mSection;

        // 0xa is 0x8 (full invalidate) or 0x2 (section set), so a header change alone (0x4) skips
        // this block and updates no view.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null section the defaults stand: error null, loading false and sectionEmpty
            // false. Unlike an idle non-null section with no error, where sectionEmpty is true,
            // this leaves nothing marked as empty.
            if (section != null) {
                // read section.getError()
                sectionErrorMessage = section.getError();
                // read section.getLoading()
                sectionLoading = section.getLoading();
                // read !section.getLoading() && section.getError() == null
                sectionEmpty = !sectionLoading && sectionErrorMessage == null;
            }

            // read section.getError() != null
            boolean sectionErrorMessageNotNull = (sectionErrorMessage) != (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(sectionErrorMessageNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read section.getError() != null ? View.VISIBLE : View.GONE
            sectionErrorMessageViewVisibility = ((sectionErrorMessageNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: loading false with error "Timeout" gives sectionEmpty false, so setVisible gets
        // false for the progress bar, list and empty text, and the card is VISIBLE with title
        // "Timeout". Loading true with no error gives true only for the progress bar.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(this.progressBar, sectionLoading);
            BindingAdapters.setVisible(this.listView, sectionEmpty);
            BindingAdapters.setVisible(this.emptyText, sectionEmpty);
            this.toolbar.getRoot().setVisibility(sectionErrorMessageViewVisibility);
            this.toolbar.setTitle(sectionErrorMessage);
        }
        // 0x8 is set only by invalidateAll, so the card's listener is attached once per full
        // invalidate rather than on every section change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setClickListener(mCallback1);
        }
        // Runs the included card's pending bindings now, so its new visibility, title and listener
        // take effect in this same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Assigned in the constructor as ClickHandler(this, 1). This class implements its Listener
     * through _internalCallbackOnClick.
     */
    public final android.view.View.OnClickListener mCallback1;

    public ListResultBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count and matches INCLUDES. mapBindings fills the array from view tags,
        // the include table and VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the included card,
        // handled in onFieldChange case 0. The slots are 0 root, 1 empty text, 2 list, 3 progress
        // bar, 4 card, and 5 and 6 guidelines.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (app.databinding.ButtonCardBinding) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.listView.setTag(null);
        this.emptyText.setTag(null);
        // Registers the included card as a child of this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x8, which
                // on its own passes every mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included card still has dirty
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 125 and 31 are the ids that setSection and setHeader pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (125 == variableId) {
            setSection((faq2.FaqViewModel.Presentation) variable);
        }
        else if (31 == variableId) {
            setHeader((faq2.FaqViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included card so its observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports the change as handled, which lets the library schedule a rebind.
        // Any unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ButtonCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ButtonCardBinding Toolbar, int fieldId) {
        // Only field id 0 on the card counts as a change and sets bit 0x1. Any other id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHeader(@Nullable faq2.FaqViewModel Header) {
        this.mHeader = Header;
        synchronized(this) {
            // Bit 0x4 lies outside the 0xa mask, so the rebind pass this triggers changes no view;
            // the new header is used at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setSection(@Nullable faq2.FaqViewModel.Presentation Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read error and loading from the new section.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    /**
     * sourceId is not checked because this binding creates only one ClickHandler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // header
        faq2.FaqViewModel header = mHeader;
        // header != null
        boolean headerJavaLangObjectNull = false;

        // The null check and the loadSubjects call use the same local copy of mHeader. With no
        // header set, the click does nothing.
        headerJavaLangObjectNull = (header) != (null);
        if (headerJavaLangObjectNull) {
            header.loadSubjects();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): section
        flag 2 (0x4L): header
        flag 3 (0x8L): null
        flag 4 (0x10L): section.getError() != null ? View.VISIBLE : View.GONE
        flag 5 (0x20L): section.getError() != null ? View.VISIBLE : View.GONE
    flag mapping end*/
}
