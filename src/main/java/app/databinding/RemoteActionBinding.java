/*
 * Exposes a remote-action button and an included toolbar binding, and carries a
 * ChangePhoneNumberViewModel and a RemoteAction as bindable values. A concrete subclass must
 * implement the two abstract setters, and the getters return the values last stored in the public
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.RemoteAction;
import br.com.dalderia.presentation.ui.custom.view.serverui.RemoteActionButton;
import app.changephonenumber.presentation.ChangePhoneNumberViewModel;

public abstract class RemoteActionBinding extends ViewDataBinding {

    public final ToolbarBinding3 footerInclude;
    public final RemoteActionButton actionButton;

    @Bindable
    public ChangePhoneNumberViewModel mViewState;
    @Bindable
    public RemoteAction mRemoteAction;

    /**
     * Only actionButton and FooterInclude are kept, the latter as footerInclude. Both guidelines,
     * the image and the two text views are accepted but not stored, so they cannot be reached
     * through this binding.
     */
    public RemoteActionBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               RemoteActionButton actionButton,
                               Guideline bottomGuideline,
                               Guideline startGuideline,
                               AppCompatImageView imageView,
                               TextView textView2,
                               TextView textViewIndicator,
                               ToolbarBinding3 FooterInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.footerInclude = FooterInclude;
    }


    public abstract void setViewState(ChangePhoneNumberViewModel viewState);

    public abstract void setRemoteAction(RemoteAction remoteAction);

    public ChangePhoneNumberViewModel getViewState() { return mViewState; }

    public RemoteAction getRemoteAction() { return mRemoteAction; }

}
