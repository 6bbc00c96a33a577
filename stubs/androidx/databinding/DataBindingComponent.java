// Small replacement of androidx.databinding's runtime (databinding-runtime is not served at a version that fits this build: Maven Central has only 9.0.0, which needs lifecycle 2.6):
// only the members the app's binding classes call.
package androidx.databinding;

/**
 * The component that generated bindings receive; the app declares no binding adapters that need one,
 * so it is empty.
 */
public interface DataBindingComponent {
}
