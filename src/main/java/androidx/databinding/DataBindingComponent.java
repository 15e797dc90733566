package androidx.databinding;

/**
 * The component DataBindingUtil hands to the binding classes; the app's binding adapters are all
 * static, so it declares no getters.
 */
public interface DataBindingComponent {
}
