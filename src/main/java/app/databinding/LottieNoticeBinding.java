/*
 * Binds an IconDialogViewModel to a dialog with a title, a subtitle, an icon and a submit button,
 * and routes clicks back to the model. Four observable fields of the model are registered at local
 * ids 0 to 3. Their changes reach onFieldChange, which sets bits 0x1 (title), 0x2 (primary text),
 * 0x4 (subtitle) and 0x8 (loading icon). Bit 0x10 marks a new content object and bit 0x20 a full
 * invalidation. executeBindings reads and re-registers only the fields whose bits, or the content
 * and invalidation bits, are set, and then pushes the values to the views. The two click listeners
 * are ClickHandler objects that call onClick with source id 1 or 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.R;

import app.ui.binding3.BindingAdapters;
import callback.ClickHandler;
import ui.dialogs.DialogViewModel;
import ui.dialogs.IconDialogViewModel;

public class LottieNoticeBinding extends ButtonScrollLayoutBinding implements ClickHandler.Listener {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // Views that have no binding expression are found by id and placed in slots 5 to 7, after
        // the root in slot 0 and the bound views in slots 1 to 4.
        viewIdIndex.put(R.id.iv_icon, 5);
        viewIdIndex.put(R.id.guideline_left, 6);
        viewIdIndex.put(R.id.guideline_right, 7);
    }

    /**
     * These are created once in the constructor and never replaced. Each one forwards a click to
     * onClick with its own source id: 1 for primary and 2 for secondary.
     */
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    public long dirtyFlags;

    public LottieNoticeBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    private LottieNoticeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 4 reserves one listener slot for each observable field of content that
        // updateRegistration tracks.
        super(bindingComponent, view, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.airbnb.lottie.LottieAnimationView) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.dirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.iconView.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(view);
        // listeners
        primaryClickListener = new ClickHandler(this, 1);
        // Source id 2 is attached to the submit button and source id 1 to the icon view. In
        // onClick, id 1 emits close and id 2 emits dismiss.
        secondaryClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38,
            // 0x20), so this one bit forces every view to rebind.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 title, 1 primary text, 2
        // subtitle, 3 loading icon. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeContentTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeContentPrimaryText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeContentSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeContentIsLoadingIcon((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentTitle(ObservableField<String> ContentTitle, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with fieldId 0. Any other
        // property id is ignored, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentPrimaryText(ObservableField<String> ContentPrimaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentSubtitle(ObservableField<String> ContentSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentIsLoadingIcon(ObservableBoolean ContentIsLoadingIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 195 is handled here. Any other id returns false, so the caller knows the
        // variable is not declared by this layout.
        if (195 == variableId) {
            setContent((IconDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(IconDialogViewModel Content) {
        // 0x10 is part of each field mask (0x31, 0x32, 0x34, 0x38). So a new content object makes
        // executeBindings read all four fields again and move every registration to the new
        // observables.
        this.mContent = Content;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IconDialogViewModel content = this.mContent;
        java.lang.String subtitleGetValue = null;
        java.lang.String titleGetValue = null;
        boolean isLoadingIconGet = false;
        java.lang.String primaryTextGetValue = null;
        boolean primaryTextGetValueIsNull = false;

        // 0x3f covers bits 0x1 to 0x20. Any pending input, the content bit or the
        // full-invalidation bit enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<String> contentTitle = null;
                if (content != null) {
                    // read content.title
                    contentTitle = content.title;
                }
                // updateRegistration moves the listener in slot 0 to the current observable, or
                // drops it when contentTitle is null. This keeps onFieldChange tied to the content
                // now bound and not to a replaced one.
                updateRegistration(0, contentTitle);

                if (contentTitle != null) {
                    // read content.title.get()
                    titleGetValue = contentTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<String> contentPrimaryText = null;
                if (content != null) {
                    // read content.primaryText
                    contentPrimaryText = content.primaryText;
                }
                updateRegistration(1, contentPrimaryText);

                if (contentPrimaryText != null) {
                    // read content.primaryText.get()
                    primaryTextGetValue = contentPrimaryText.get();
                }

                // read (content.primaryText.get()) == (null)
                primaryTextGetValueIsNull = (primaryTextGetValue) == (null);
                // The chosen branch of the null fallback is recorded in the local snapshot only.
                // this.dirtyFlags, which was already cleared, is not changed.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (primaryTextGetValueIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<String> contentSubtitle = null;
                if (content != null) {
                    // read content.subtitle
                    contentSubtitle = content.message;
                }
                updateRegistration(2, contentSubtitle);

                if (contentSubtitle != null) {
                    // read content.subtitle.get()
                    subtitleGetValue = contentSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean contentIsLoadingIcon = null;
                if (content != null) {
                    // read content.isLoadingIcon
                    contentIsLoadingIcon = content.isLoadingIcon;
                }
                updateRegistration(3, contentIsLoadingIcon);

                if (contentIsLoadingIcon != null) {
                    // read content.isLoadingIcon.get()
                    isLoadingIconGet = contentIsLoadingIcon.get();
                }
            }
        }
        java.lang.String primaryTextGetSubmitButtonAndroidStringGotItPrimaryTextGetValue = null;
        if ((dirtyFlags & 0x32L) != 0) {

                // read primaryText.get() == null ? @string/got_it : primaryText.get()
                primaryTextGetValue = (primaryTextGetValueIsNull) ? submitButton.getResources().getString(R.string.got_it) : primaryTextGetValue;

                primaryTextGetSubmitButtonAndroidStringGotItPrimaryTextGetValue = primaryTextGetValue;
        }
        // The listeners are final fields, so they are attached only on a full invalidation and
        // never again when content changes.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setOnClick(this.submitButton, this.secondaryClickListener);
            BindingAdapters.setOnClick(this.iconView, this.primaryClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, primaryTextGetSubmitButtonAndroidStringGotItPrimaryTextGetValue);
        }
        // isLoadingIconGet stays false when content or its isLoadingIcon field is null, so the
        // icon view is hidden in that case.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setVisible(this.iconView, isLoadingIconGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not at bind time. With no content set, both click ids
        // do nothing.
        DialogViewModel content = this.mContent;
        // content != null
        boolean contentJavaLangObjectNull = false;
        contentJavaLangObjectNull = (content) != (null);
        if (contentJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    // content.emitClose()
                    content.emitClose();
                    break;
                }
                case 2: {
                    // content.emitDismiss()
                    content.emitDismiss();
                    break;
                }
            }
        }
    }
}
