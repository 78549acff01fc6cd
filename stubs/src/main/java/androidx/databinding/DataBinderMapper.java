/* Stand-in for androidx.databinding:databinding-runtime (not served): the layout-to-binding map the data binding compiler generates into the app. */
package androidx.databinding;

import android.view.View;

/**
 * The library's class also declares a View[] getDataBinder for merge layouts and
 * convertBrIdToString.
 */
public abstract class DataBinderMapper {
    /** A new binding of the layout for the inflated view, or null when the layout is no binding layout. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The layout id for a root tag "layout/name_0", or 0. */
    public abstract int getLayoutId(String tag);
}
