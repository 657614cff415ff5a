/*
 * Declares the binding type for the fragment_congrats layout. It holds the five views a subclass
 * passes to the constructor, the bindable Program and CameraViewModel, and the static factory
 * methods. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_congrats, and the overloads without a component pass DataBindingUtil's default
 * one. Subclasses implement the two setters and decide whether a new value causes a rebind.
 */
package com.torrilix.affapp.databinding;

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

import com.torrilix.affapp.R;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.viewmodel.CameraViewModel;

public abstract class FragmentCongratsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconCongrats;
    @NonNull
    public final TextView labelAlarmTime;
    @NonNull
    public final TextView labelComplete;
    @NonNull
    public final TextView labelDays;
    @NonNull
    public final TextView textDayStatus;
    /**
     * Written only by the subclass's setProgram. getProgram returns whatever was last set, which
     * may be null.
     */
    @Bindable
    protected Program mProgram;
    @Bindable
    protected CameraViewModel mCamViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass tracks. The views must
     * arrive in this parameter order, because the subclass fills them from fixed binding slots.
     */
    protected FragmentCongratsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView iconCongrats, TextView labelAlarmTime, TextView labelComplete, TextView labelDays,
                                      TextView textDayStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconCongrats = iconCongrats;
        this.labelAlarmTime = labelAlarmTime;
        this.labelComplete = labelComplete;
        this.labelDays = labelDays;
        this.textDayStatus = textDayStatus;
    }

    /**
     * The subclass decides what a new program marks dirty. Null is allowed.
     */
    public abstract void setProgram(@Nullable Program program);

    @Nullable
    public Program getProgram() {
        return mProgram;
    }

    public abstract void setCamViewModel(@Nullable CameraViewModel viewmodel);

    @Nullable
    public CameraViewModel getCamViewModel() {
        return mCamViewModel;
    }

    @NonNull
    public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root.
        return ViewDataBinding.<FragmentCongratsBinding>inflateInternal(inflater, R.layout.fragment_congrats, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCongratsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentCongratsBinding>inflateInternal(inflater, R.layout.fragment_congrats, null, false, component);
    }

    /**
     * Binds an existing view tree instead of inflating a new one.
     */
    public static FragmentCongratsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCongratsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_congrats.
        return (FragmentCongratsBinding)bind(component, view, R.layout.fragment_congrats);
    }
}
