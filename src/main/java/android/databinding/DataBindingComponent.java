package android.databinding;

/**
 * The component the data binding library hands to each binding. The app declares it (the build
 * tools normally generate it); no binding adapters need a component here, so it is empty.
 */
public interface DataBindingComponent {
}
