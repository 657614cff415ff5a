package androidx.databinding;

/**
 * The data binding runtime expects the app to hold this type. The app's layouts use no binding
 * adapters of their own, so it declares no getters.
 */
public interface DataBindingComponent {
}
