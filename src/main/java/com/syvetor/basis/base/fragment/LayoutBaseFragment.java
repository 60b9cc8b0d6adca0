/*
 * Fragment base whose view is just the inflated layoutResID() layout.
 */
package com.syvetor.basis.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 以 layoutResID() 为内容的 Fragment
 */
public abstract class LayoutBaseFragment extends Fragment {

    public abstract int layoutResID();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResID(), container, false);
    }
}
