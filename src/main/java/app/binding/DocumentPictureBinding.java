/*
 * Binds a mostly static instruction screen for taking a document photo. The only interactive part
 * is the progress button. Its click queues an OpenDocumentPicture UI event on the presenter and
 * logs an analytics event. Views with ids but no binding tags reach the binding array through
 * viewIdToIndex. One-time setup (click wiring, layout flag, step numbers) runs on the pass that
 * invalidateAll schedules. A presenter change sets a bit that no binding section reads, because
 * the presenter is needed only at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.analytics.AnalyticsEvent;
import app.analytics.AnalyticsTracker;
import app.ui.binding3.BindingAdapters;
import app.waitlist.WaitListViewModel;

import br.com.dalderia.R;
import br.com.dalderia.presentation.ui.custom.view.ProgressButton;
import br.com.dalderia.presentation.ui.custom.view.ProgressStepLineView;

import callback.ClickHandler;

public class DocumentPictureBinding extends DocumentPictureBaseBinding implements ClickHandler.Listener {
    /**
     * Maps the ids of untagged views to array slots 4 through 13. This lets mapBindings place them
     * after the tagged views in slots 0 through 3.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    // Bit 0: presenter, bit 1: one-time view setup.
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.txt_doc_pic_title, 4);
        viewIdToIndex.put(R.id.txt_doc_pic_subtitle, 5);
        viewIdToIndex.put(R.id.img_icon_camera, 6);
        viewIdToIndex.put(R.id.txt_tip_camera, 7);
        viewIdToIndex.put(R.id.img_icon_brightness, 8);
        viewIdToIndex.put(R.id.txt_tip_brightness, 9);
        viewIdToIndex.put(R.id.img_icon_eye, 10);
        viewIdToIndex.put(R.id.txt_tip_eye, 11);
        viewIdToIndex.put(R.id.img_icon_doc, 12);
        viewIdToIndex.put(R.id.txt_tip_doc, 13);
    }

    public DocumentPictureBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: 0 to 3 hold tagged views, and 4 to 13 come from viewIdToIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private DocumentPictureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the progress button, slot 1 the content layout, slot 0 the root scroll view
        // and slot 2 the step line. The remaining slots feed the image and text parameters.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[3],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[10],
                (NestedScrollView) bindings[0],
                (ProgressStepLineView) bindings[2],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11]);
        // Removes the binding-index tags from the four tagged views, then links the root to this
        // binding.
        rootLayout.setTag(null);
        contentLayout.setTag(null);
        scrollView.setTag(null);
        stepLine.setTag(null);
        setRootTag(root);
        // There is one listener with id 1. onClick ignores the id because no other callback
        // exists.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int callbackId, View callerView) {
        // With a null presenter the tap does nothing. Otherwise the UI event is queued first and
        // the analytics event with an empty property map is recorded second.
        WaitListViewModel presenterValue = this.presenter;
        if (presenterValue != null) {
            presenterValue.getUiEvents().pending(new WaitListViewModel.UiEvent.OpenDocumentPicture("DOCUMENT"));
            presenterValue.getAnalytics().trackEvent(AnalyticsEvent.BANKWAITLIST_LICENSESHOT_SELECT_CLICK, java.util.Collections.emptyMap());
        }
    }

    public final View.OnClickListener clickListener;

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 2 is the setup bit. setPresenter sets value 1, and 1 & 2 = 0, so a presenter change
        // alone causes no view work.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setOnClick(rootLayout, clickListener);
            BindingAdapters.applyLayoutFlag(contentLayout, true);
            stepLine.setCurrentStep(stepLine.getResources().getInteger(R.integer.doc_pic_digital_account_step));
            stepLine.setMaxStep(stepLine.getResources().getInteger(R.integer.max_steps_digital_account));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending presenter bit with the setup bit alone.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        boolean isDbgBinding = false;
        switch (variableId) {
            case 195:
                setPresenter((WaitListViewModel) variableValue);
                isDbgBinding = true;
                break;
        }
        return isDbgBinding;
    }

    @Override
    public void setPresenter(WaitListViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
