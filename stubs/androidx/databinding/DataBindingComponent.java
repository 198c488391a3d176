// Stand-in for the interface that the data-binding compiler generates for an app: it lists the
// app's instance binding adapters, of which this app declares none, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
