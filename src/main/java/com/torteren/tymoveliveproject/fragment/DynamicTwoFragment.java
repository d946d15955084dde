/*
 * Hosts a single-page ViewPager holding one HotDynamicFragment, and opens the release screen from
 * a button. initView fills the fragments list, wraps it in the adapter and sets the adapter on
 * mViewPager, so it relies on the view binding having set that field first.
 */
package com.torteren.tymoveliveproject.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.dongtai.ReleaseDynamicActivity;
import com.torteren.tymoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.fragment.homeTwo.HotDynamicFragment;

import java.util.ArrayList;
import java.util.List;

public class DynamicTwoFragment extends BaseFragment {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Pages shown by the pager, in order. Each initView call appends another HotDynamicFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        fragments.add(new HotDynamicFragment());
        // The child fragment manager makes the pages belong to this fragment rather than to the
        // host activity.
        adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), this.fragments);
        mViewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive. With the single page here, it has
        // no visible effect.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
    }


    /**
     * The view binding wires this to the iv_seedDongtai view. It starts ReleaseDynamicActivity
     * from the host activity.
     */
    @OnClick(R.id.iv_seedDongtai)
    public void iv_seedDongtai() {

        startActivity(new Intent(getActivity(), ReleaseDynamicActivity.class));

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic_two;
    }


}
