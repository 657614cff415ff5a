/*
 * Declares the binding type for the fragment_program_detail layout. It holds the layout's fourteen
 * views, which a subclass supplies through the constructor, along with the bindable
 * ProgDetailViewModel and Program and the static factory methods. The inflate and bind overloads
 * all resolve R.layout.fragment_program_detail through ViewDataBinding, and the overloads without
 * a component use DataBindingUtil's default one. The two abstract setters leave it to the subclass
 * to decide which views a new value refreshes.
 */
package com.torrilix.affapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torrilix.affapp.R;
import com.torrilix.affapp.model.Program;
import com.torrilix.affapp.viewmodel.ProgDetailViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentProgramDetailBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView ScrollViewSystemInfo;
    @NonNull
    public final Button buttonAddProgram;
    @NonNull
    public final ConstraintLayout constraintScroll;
    @NonNull
    public final EditText fieldProgramName;
    @NonNull
    public final TextView labelDays;
    @NonNull
    public final TextView labelReminder;
    @NonNull
    public final TextView labelReps;
    @NonNull
    public final TextView labelSnooze;
    @NonNull
    public final TextInputLayout programNameLayout;
    @NonNull
    public final Spinner spinnerDays;
    @NonNull
    public final Spinner spinnerReps;
    @NonNull
    public final TextView textSnoozeDelay;
    @NonNull
    public final TextView textSnoozeReps;
    @NonNull
    public final TimePicker timePicker;
    /**
     * Written only by the subclass's setViewModel. getViewModel returns the last value set, which
     * may be null.
     */
    @Bindable
    protected ProgDetailViewModel mViewModel;
    /**
     * Written only by the subclass's setProgram. getProgram returns the last value set, which may
     * be null.
     */
    @Bindable
    protected Program mProgram;

    /**
     * Views arrive in this fixed order, and each one is copied into a final field of the same
     * name. _localFieldCount is the number of observable objects the subclass tracks.
     */
    protected FragmentProgramDetailBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, ScrollView ScrollViewSystemInfo, Button buttonAddProgram,
                                           ConstraintLayout constraintScroll, EditText fieldProgramName, TextView labelDays,
                                           TextView labelReminder, TextView labelReps, TextView labelSnooze,
                                           TextInputLayout programNameLayout, Spinner spinnerDays, Spinner spinnerReps,
                                           TextView textSnoozeDelay, TextView textSnoozeReps, TimePicker timePicker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ScrollViewSystemInfo = ScrollViewSystemInfo;
        this.buttonAddProgram = buttonAddProgram;
        this.constraintScroll = constraintScroll;
        this.fieldProgramName = fieldProgramName;
        this.labelDays = labelDays;
        this.labelReminder = labelReminder;
        this.labelReps = labelReps;
        this.labelSnooze = labelSnooze;
        this.programNameLayout = programNameLayout;
        this.spinnerDays = spinnerDays;
        this.spinnerReps = spinnerReps;
        this.textSnoozeDelay = textSnoozeDelay;
        this.textSnoozeReps = textSnoozeReps;
        this.timePicker = timePicker;
    }

    /**
     * The subclass decides whether a new view model causes a rebind.
     */
    public abstract void setViewModel(@Nullable ProgDetailViewModel viewmodel);

    @Nullable
    public ProgDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The subclass decides which text views a new program marks for refresh. Null is allowed.
     */
    public abstract void setProgram(@Nullable Program program);

    @Nullable
    public Program getProgram() {
        return mProgram;
    }

    @NonNull
    public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root; otherwise the caller places
        // it.
        return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentProgramDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view.
        return ViewDataBinding.<FragmentProgramDetailBinding>inflateInternal(inflater, R.layout.fragment_program_detail, null, false, component);
    }

    public static FragmentProgramDetailBinding bind(@NonNull View view) {
        // Binds a view tree that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProgramDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from fragment_program_detail.
        return (FragmentProgramDetailBinding)bind(component, view, R.layout.fragment_program_detail);
    }
}
