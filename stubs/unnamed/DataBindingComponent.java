/* Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime is not served). */
package unnamed;

public interface DataBindingComponent {
}
