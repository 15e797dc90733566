/*
 * Backs a notification details screen. It exposes the custom NotificationDetailsView, a progress
 * bar and three included layout bindings, and carries three bindable values: a load-state
 * listener, the NotificationViewModel and a list of server-driven Widget items. A concrete
 * subclass must implement the three abstract setters that apply these values to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import br.com.dalderia.domain.model.serverui.Widget;
import br.com.dalderia.presentation.ui.custom.notification.NotificationDetailsView;

import java.util.List;

import app.notification.NotificationViewModel;

public abstract class NotificationDetailsBinding extends ViewDataBinding {

    public final NotificationDetailsView notificationDetailsView;
    public final ProgressBar progressBar;
    /**
     * Each include is named by role here. The header uses ActionButtonBinding, the footer
     * ButtonCardBinding and the action ToolbarBinding3.
     */
    public final ActionButtonBinding headerBinding;
    public final ButtonCardBinding footerBinding;
    public final ToolbarBinding3 actionBinding;

    /**
     * These three fields have no m prefix and no getters, so code reads them directly as public
     * fields.
     */
    @Bindable
    public NotificationViewModel.LoadState listener;
    @Bindable
    public NotificationViewModel notificationState;
    @Bindable
    public List<Widget> widgets;

    public NotificationDetailsBinding(Object _bindingComponent,
                                      View _root,
                                      int _localFieldCount,
                                      NotificationDetailsView view,
                                      ProgressBar progressBar,
                                      ActionButtonBinding HeaderBinding,
                                      ButtonCardBinding FooterBinding,
                                      ToolbarBinding3 ActionBinding) {
        // The included bindings are stored as given, so each one's own views and variables are
        // reached through headerBinding, footerBinding and actionBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationDetailsView = view;
        this.progressBar = progressBar;
        this.headerBinding = HeaderBinding;
        this.footerBinding = FooterBinding;
        this.actionBinding = ActionBinding;
    }

    public abstract void setListener(NotificationViewModel.LoadState listener);

    public abstract void setNotificationState(NotificationViewModel notificationState);

    public abstract void setWidgets(List<Widget> widgets);

}
