package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler writes it: the layouts use only static
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
