// Stand-in for androidx.databinding (databinding-runtime, not served by any registry here).
package androidx.databinding;

/** Component handed to bindings; the project's bindings use none of its adapters. */
public interface DataBindingComponent {
}
