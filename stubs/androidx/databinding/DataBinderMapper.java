// Small replacement of androidx.databinding's runtime (databinding-runtime is not served at a version that fits this build: Maven Central has only 9.0.0, which needs lifecycle 2.6):
// only the members the app's binding classes call.
package androidx.databinding;

import android.view.View;

/**
 * Maps a layout id to the binding class generated for it. The app's own map
 * (com.brarofen.master.DataBinderMapperImpl) extends this.
 */
public abstract class DataBinderMapper {

    /** Returns a new binding for {@code view}, the root of {@code layoutId}, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
