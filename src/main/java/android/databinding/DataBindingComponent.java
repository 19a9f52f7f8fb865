package android.databinding;

/**
 * Written by hand in place of the data-binding compiler's output: the app binds through static
 * adapters only, so the component holds nothing.
 */
public interface DataBindingComponent {
}
