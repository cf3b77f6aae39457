/*
 * Builds a vertical numeric keypad from a data-bound layout and gives each of its twelve keys a
 * click listener. The constructor forces the lazy binding so inflation happens at once. It then
 * passes every listener the full key list, that key's index and this view.
 */
package com.mirotor.remotefiretv.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mirotor.remotefiretv.R;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.LayoutRemoteNumpadBinding;
import unnamed.NumpadClickListener;
import unnamed.NumpadButtonViewBinding;
import unnamed.DataBindingUtil;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import java.util.Arrays;

public final class RemoteNumpadView extends LinearLayout {

    public final Lazy<LayoutRemoteNumpadBinding> binding;

    public RemoteNumpadView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteNumpadView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleRes) {
        super(context, attrs, defStyleRes);
        // attachToRoot true makes the inflated layout a child of this view.
        binding = LazyKt.lazy(() -> {
            LayoutInflater inflater = LayoutInflater.from(context);
            return DataBindingUtil.inflate(inflater, R.layout.layout_remote_numpad, RemoteNumpadView.this, true, null);
        });
        // Forces the lazy value so the layout exists before the keys are read below.
        getBinding();
        setOrientation(VERTICAL);

        // List order fixes the index each listener gets: key0 is 0 and key11 is 11.
        ArrayList<NumpadButtonViewBinding> keys = new ArrayList<>(Arrays.asList(new NumpadButtonViewBinding[]{
                getBinding().key0, getBinding().key1, getBinding().key2,
                getBinding().key3, getBinding().key4, getBinding().key5,
                getBinding().key6, getBinding().key7, getBinding().key8,
                getBinding().key9, getBinding().key10, getBinding().key11
        }));
        int row = 0;
        for (NumpadButtonViewBinding key : keys) {
            int next = row + 1;
            // Guards the index against int overflow, which twelve keys never reach.
            // throwIndexOverflow throws before the throw null.
            if (row < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            key.root.setOnClickListener(new NumpadClickListener(keys, row, this));
            row = next;
        }
    }

    private LayoutRemoteNumpadBinding getBinding() {
        return binding.getValue();
    }
}
