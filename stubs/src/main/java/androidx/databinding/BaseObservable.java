/* Stand-in for androidx.databinding:databinding-runtime (not served): the observable base of ViewDataBinding. */
package androidx.databinding;

public class BaseObservable {
    /**
     * Tells the property-change callbacks that fieldId changed. Nothing in the project registers such a
     * callback (the stand-in has no addOnPropertyChangedCallback), so there is nobody to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
