package com.torteren.tymoveliveproject.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torteren.tymoveliveproject.utils.StateLayout;

/**
 * 视频直播 (the second page of the live list). This code has no call that
 * lists live rooms, so the page shows the empty state.
 */
public class VideoFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StateLayout stateLayout = new StateLayout(inflater.getContext());
        stateLayout.showEmptyView();
        return stateLayout;
    }
}
