/*
 * Binds a status screen (an animation, an icon, a title, a subtitle and a button) to an
 * AnimationModel whose texts are ObservableFields. executeBindings re-reads each of the four
 * fields only when its own bit, the model bit or the full-refresh bit is set. It moves observation
 * to the current field object and substitutes default strings when the subtitle or button label is
 * null. Later changes to those fields return through onFieldChange as bits 0x1 to 0x8. A click on
 * the icon or the button sends two register events on the model's events channel, in a fixed
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.dalderia.R;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding3.BindingAdapters;
import app.ui.binding3.TextViewBindingAdaptersKt;
import callback.ClickHandler;
import register.AnimationModel;

public class RegisterStatusBinding extends LottieButtonBinding implements ClickHandler.Listener {

    /**
     * Only the animation view in slot 5 is found by id; slots 1 to 4 and the scroll view root in
     * slot 0 come from tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lav, 5);
    }
    /**
     * Bits: 0x1 is the subtitle, 0x2 the button label, 0x4 the title, 0x8 the title HTML, 0x10 the
     * AnimationModel and 0x20 a full refresh. A pass may also add 0x40 to 0x200 to its local copy
     * to record which labels were null.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1 is the icon and id 2 the button.
     */
    public final View.OnClickListener mClickCallback2;
    public final View.OnClickListener mClickCallback1;

    public RegisterStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RegisterStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, one per ObservableField, matching cases 0 to 3 of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (AppCompatButton) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (LottieAnimationView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.button.setTag(null);
        this.iconView.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback2 = new ClickHandler(this, 2);
        mClickCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only id 195 is taken; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (195 == variableId) {
            setAnimation((AnimationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which is part of every per-field mask, so a new model re-reads all four texts
     * and moves every registration to its fields.
     */
    @Override
    public void setAnimation(AnimationModel Animation) {
        this.mAnimation = Animation;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    /**
     * The local field id is the slot that executeBindings passed to updateRegistration: 0 the
     * subtitle, 1 the button label, 2 the title, 3 the title HTML. Each handler sets bit 1 << id
     * when the field id is 0 and ignores other field ids.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnimationSubtitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAnimationButtonLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeAnimationTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAnimationTitleHtml((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnimationSubtitle(ObservableField<String> AnimationSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationButtonLabel(ObservableField<String> AnimationButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationTitle(ObservableField<String> AnimationTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnimationTitleHtml(ObservableField<String> AnimationTitleHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a field change during this pass
        // sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnimationModel animation = mAnimation;
        String animationSubtitle;
        String animationButtonLabel;
        boolean animationButtonLabelNull;
        String animationTitle;
        String animationTitleHtml;
        boolean animationSubtitleNull;

        // 0x3f covers every input bit; when none is set, the else branch below nulls every local.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is subtitle, model or full refresh. updateRegistration moves observation
            // to the current model's subtitle field, or drops it when the model or field is null,
            // so later updates to that field reach onFieldChange case 0.
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> animationSubtitleField = null;
                if (animation != null) {
                    animationSubtitleField = animation.subtitle;
                }
                updateRegistration(0, animationSubtitleField);
                animationSubtitle = null;
                if (animationSubtitleField != null) {
                    animationSubtitle = animationSubtitleField.get();
                }
                // The null check is kept so the fallback can be picked later. Example: with flags
                // 0x10 and a subtitle field holding null, 0x10 & 0x31 is non-zero, the value is
                // null, and register_ready is shown.
                animationSubtitleNull = (animationSubtitle) == (null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (animationSubtitleNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                animationSubtitle = null;
                animationSubtitleNull = false;
            }
            // Same pattern for the button label, under mask 0x32 and observation slot 1.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> animationButtonLabelField = null;
                if (animation != null) {
                    animationButtonLabelField = animation.buttonLabel;
                }
                updateRegistration(1, animationButtonLabelField);
                animationButtonLabel = null;
                if (animationButtonLabelField != null) {
                    animationButtonLabel = animationButtonLabelField.get();
                }
                animationButtonLabelNull = (animationButtonLabel) == (null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (animationButtonLabelNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            else {
                animationButtonLabelNull = false;
                animationButtonLabel = null;
            }
            // The title (mask 0x34, slot 2) and the title HTML (mask 0x38, slot 3) have no
            // fallback, so a null value is passed on as it is.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> animationTitleField = null;
                if (animation != null) {
                    animationTitleField = animation.title;
                }
                updateRegistration(2, animationTitleField);
                animationTitle = null;
                if (animationTitleField != null) {
                    animationTitle = animationTitleField.get();
                }
            }
            else {
                animationTitle = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<String> animationTitleHtmlField = null;
                if (animation != null) {
                    animationTitleHtmlField = animation.titleHtml;
                }
                updateRegistration(3, animationTitleHtmlField);
                animationTitleHtml = null;
                if (animationTitleHtmlField != null) {
                    animationTitleHtml = animationTitleHtmlField.get();
                }
            }
            else {
                animationTitleHtml = null;
            }
        }
        else {
            animationTitleHtml = null;
            animationSubtitle = null;
            animationButtonLabelNull = false;
            animationButtonLabel = null;
            animationTitle = null;
            animationSubtitleNull = false;
        }
        // missing texts fall back to the default labels
        if ((dirtyFlags & 0x32L) != 0) {
            if (animationButtonLabelNull) {
                animationButtonLabel = button.getResources().getString(R.string.register_ok);
            }
        }
        else {
            // When the label is not dirty it is left null, but the setText below is skipped by the
            // same mask, so the button keeps its text.
            animationButtonLabel = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (animationSubtitleNull) {
                animationSubtitle = subtitleView.getResources().getString(R.string.register_ready);
            }
        }
        else {
            animationSubtitle = null;
        }
        // The click listeners depend on no data, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setOnClick(this.button, this.mClickCallback2);
            BindingAdapters.setOnClick(this.iconView, this.mClickCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.button, animationButtonLabel);
        }
        // Both title texts target titleView, and setHtmlText runs after setText; when both are
        // dirty, as on a full refresh, the HTML call is the last to touch the view.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, animationTitle);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdaptersKt.setHtmlText(this.titleView, animationTitleHtml);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, animationSubtitle);
        }
    }

    /**
     * Reads mAnimation at click time and ignores the click when it is null. In both branches the
     * screen-specific event is sent before ProceedEvent: the icon sends ShowRegisterReady and the
     * button sends ShowRegisterOk.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        if (sourceId == 1) {
            boolean animationJavaLangObjectNull = false;
            AnimationModel animation = mAnimation;

            animationJavaLangObjectNull = (animation) != (null);
            if (animationJavaLangObjectNull) {
                animation.events.send(AnimationModel.RegisterEvent.ShowRegisterReady.INSTANCE);
                animation.events.send(AnimationModel.RegisterEvent.ProceedEvent.INSTANCE);
            }
        }
        else if (sourceId == 2) {
            boolean animationJavaLangObjectNull = false;
            AnimationModel animation = mAnimation;

            animationJavaLangObjectNull = (animation) != (null);
            if (animationJavaLangObjectNull) {
                animation.events.send(AnimationModel.RegisterEvent.ShowRegisterOk.INSTANCE);
                animation.events.send(AnimationModel.RegisterEvent.ProceedEvent.INSTANCE);
            }
        }
    }
}
