/*
 * Stand-in for the interface that data binding generates in the app (androidx.databinding
 * .DataBindingComponent). The app's layouts use no instance binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
