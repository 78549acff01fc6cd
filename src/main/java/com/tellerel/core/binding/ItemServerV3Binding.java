/*
 * Declares the typed view fields and the server variable for the server item layout, leaving the
 * concrete binding to a subclass that implements setServer. Every bind and inflate overload passes
 * the layout id to ViewDataBinding, which creates the subclass registered for that layout and
 * returns it cast to this type. Overloads without a component use DataBindingUtil's default
 * component. The server bean is held in mServer: the subclass writes it in setServer, and
 * getServer reads it back.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.ServerV3;
import com.tellerel.core.R;

public abstract class ItemServerV3Binding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvLines;
    @NonNull
    public final ArcButton btnConnect;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvPing;
    @NonNull
    public final TextView tvAddress;

    /**
     * Bindable, so the data binding library assigns a BR id for the server property, which
     * setVariable and property-change notifications can refer to.
     */
    @Bindable
    protected ServerV3 mServer;

    /**
     * The constructor takes the views already located by the subclass's view mapping and only
     * stores them. localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    protected ItemServerV3Binding(@Nullable Object component, @NonNull View root, int localFieldCount,
                                  RecyclerView rvLines,
                                  ArcButton btnConnect,
                                  ImageView ivFlag,
                                  RecyclerView rvTags,
                                  TextView tvName,
                                  TextView tvStatus,
                                  TextView tvPing,
                                  TextView tvAddress) {
        super(component, root, localFieldCount);
        this.rvLines = rvLines;
        this.btnConnect = btnConnect;
        this.ivFlag = ivFlag;
        this.rvTags = rvTags;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvPing = tvPing;
        this.tvAddress = tvAddress;
    }

    public static ItemServerV3Binding bind(@NonNull View view) {
        // Fills in the default component and delegates to the two-argument form.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemServerV3Binding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind creates the binding for an already-inflated view of the
        // item_server_v3 layout. The cast relies on the registered class for that layout extending
        // this one.
        return (ItemServerV3Binding) ViewDataBinding.bind(component, view, R.layout.item_server_v3);
    }

    @NonNull
    public static ItemServerV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServerV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component; otherwise identical to the four-argument form.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemServerV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step, honoring
        // attachToParent with the given parent.
        return (ItemServerV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_server_v3, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemServerV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root
        // itself.
        return (ItemServerV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_server_v3, null, false, component);
    }

    @Nullable
    public ServerV3 getServer() {
        // Returns whatever was last passed to setServer, or null before any call.
        return mServer;
    }

    public abstract void setServer(@Nullable ServerV3 server);
}
