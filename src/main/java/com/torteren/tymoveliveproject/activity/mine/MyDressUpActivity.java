/*
 * Shows the user's avatar and a ViewPager with two tabs: the frame fragment at index 0 and the
 * mount fragment at index 1. Tapping a tab header and swiping a page apply the same styling. The
 * selected label turns black and bold with its underline visible, and the other turns main_text9
 * and normal with its underline invisible. The frame fragment reports a chosen frame image URL
 * through sendHeadFramValue, which loads it into iv_headFram.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.mine.fragment.MyMountShopFragment;
import com.torteren.tymoveliveproject.activity.mine.fragment.MyPictureFrameFragment;
import com.torteren.tymoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.utils.Helper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的装扮
 */
public class MyDressUpActivity extends BaseActivity implements MyPictureFrameFragment.HeadFramListener{
    @BindView(R.id.tv_leftBtn)
    TextView tv_leftBtn;
    @BindView(R.id.tv_rightBtn)
    TextView tv_rightBtn;
    @BindView(R.id.view_line1)
    View view_line1;
    @BindView(R.id.view_line2)
    View view_line2;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.image_heard)
    SimpleDraweeView image_heard;
    @BindView(R.id.iv_headFram)
    ImageView iv_headFram;
    private TabFragmentPagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dress_up;
    }

    @Override
    protected void initData() {
        columnTitle();
        // The order of adds fixes the page indexes that the header clicks and onPageSelected rely
        // on: frame first at 0, mount second at 1.
        fragments.add(new MyPictureFrameFragment());
        fragments.add(new MyMountShopFragment());

    }

    @Override
    protected void initView() {
        /**放上用户头像*/
        Helper.loadHead(MyDressUpActivity.this, userDataBean.getPic() + "", image_heard);
        mViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
        // The adapter is built from the fragments list, so that list must already hold both
        // fragments at this point.
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),
                fragments);
        mViewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the other page is
        // shown.
        mViewPager.setOffscreenPageLimit(2);
        //设置默认选中的页面
        mViewPager.setCurrentItem(0);
    }

    /**
     * 返回按钮
     */
    @OnClick(R.id.rl_back_white)
    public void rl_back_white() {
        finish();
    }

    @OnClick(R.id.ll_touxiangkuang)
    public void ll_touxiangkuang() {
        // Besides switching pages, this styles the headers for tab 0 directly. When the page
        // actually changes, onPageSelected applies the same styling again.
        mViewPager.setCurrentItem(0);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line2.setVisibility(View.INVISIBLE);
        tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line1.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ll_zuoji)
    public void ll_zuoji() {
        mViewPager.setCurrentItem(1);
        tv_rightBtn.setTextColor(getResources().getColor(R.color.black));
        tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view_line2.setVisibility(View.VISIBLE);
        tv_leftBtn.setTextColor(getResources().getColor(R.color.main_text9));
        tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_line1.setVisibility(View.INVISIBLE);
    }

    @Override
    public void sendHeadFramValue(String imageUrl) {
        Helper.loadNoErrorImage(MyDressUpActivity.this, imageUrl, iv_headFram);
    }

    /**
     * Keeps the header styling in step with swipes, mirroring the two click handlers. Indexes
     * other than 0 and 1 change nothing.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            switch (i) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    tv_rightBtn.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line2.setVisibility(View.INVISIBLE);
                    tv_leftBtn.setTextColor(getResources().getColor(R.color.black));
                    tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    tv_rightBtn.setTextColor(getResources().getColor(R.color.black));
                    tv_rightBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line2.setVisibility(View.VISIBLE);
                    tv_leftBtn.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_leftBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line1.setVisibility(View.INVISIBLE);
                    break;
            }

        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


}
