/*
 * Shows an account-details screen: a one-row RecyclerView of tab titles sits above a ViewPager of
 * record fragments, and the two are kept on the same index. initData fills listType and fragments
 * as index-aligned lists, and initView builds the grid and the pager from them, so it must run
 * after them. The shared positionType field holds the selected index. Tapping a title sets it and
 * moves the pager; swiping the pager sets it through ViewPagerChangeListener. Either path redraws
 * the titles so onBind can restyle them.
 */
package com.torteren.tymoveliveproject.activity.mine;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.activity.mine.fragment.ConversionRecordFragment;
import com.torteren.tymoveliveproject.activity.mine.fragment.GiftsRecordFragment;
import com.torteren.tymoveliveproject.activity.mine.fragment.ReactancerRecordFragment;
import com.torteren.tymoveliveproject.activity.mine.fragment.SendGiftsRecordFragment;
import com.torteren.tymoveliveproject.activity.mine.fragment.WithdrawRecordFragment;
import com.torteren.tymoveliveproject.adapter.TabFragmentPagerAdapter;
import com.torteren.tymoveliveproject.base.BaseActivity;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailactivity extends BaseActivity {

    //滑动标题
    private List<String> listType = new ArrayList<>();
    private BaseRVAdapter baseRVAdapter;
    /**
     * Index of the highlighted title. It is read by onBind and written by the title click handler
     * and the page listener, and it starts at 0 to match the pager's first page.
     */
    private int positionType = 0;

    @BindView(R.id.recy_type_view)
    RecyclerView recy_type_view;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private List<Fragment> fragments = new ArrayList<>();
    private TabFragmentPagerAdapter pagerAdapter;

    /**
     * Follows swipes on the pager so the highlighted title matches the page now shown.
     */
    public class ViewPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            // Each case stores the new page index and redraws the titles, while an index with no
            // case leaves the highlight as it was. For example, swiping to page 3 sets
            // positionType to 3, so the fourth title turns bold.
            switch (position) {
                case 0:
                    mViewPager.setCurrentItem(0);
                    positionType = 0;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
                case 1:
                    mViewPager.setCurrentItem(1);
                    positionType = 1;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
                case 2:
                    mViewPager.setCurrentItem(2);
                    positionType = 2;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
                case 3:
                    mViewPager.setCurrentItem(3);
                    positionType = 3;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
                case 4:
                    mViewPager.setCurrentItem(4);
                    positionType = 4;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
                case 5:
                    mViewPager.setCurrentItem(5);
                    positionType = 5;
                    baseRVAdapter.notifyDataSetChanged();
                    break;
            }
        }


        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
    }

    @Override
    protected void initData() {
        initTitle("账户明细", "", true);
        // Title i labels fragment i, so this order must match the fragment order below.
        listType.add("充值");
        listType.add("提现");
        listType.add("兑换");
        listType.add("收礼");
        listType.add("送礼");

        fragments.add(new ReactancerRecordFragment());
        fragments.add(new WithdrawRecordFragment());
        fragments.add(new ConversionRecordFragment());
        fragments.add(new GiftsRecordFragment());
        fragments.add(new SendGiftsRecordFragment());

    }

    @Override
    protected void initView() {
        // One column per title keeps every title on a single row, so five titles give five equal
        // columns. An empty list would give a span count of zero, which GridLayoutManager rejects.
        recy_type_view.setLayoutManager(new GridLayoutManager(this, listType.size()));
        baseRVAdapter = new BaseRVAdapter(this, listType) {
            @Override
            public void onBind(BaseViewHolder holder, final int position) {
                TextView tv_title = holder.getTextView(R.id.tv_title);
                tv_title.setText(listType.get(position));
                View view_line = holder.getView(R.id.view_line);
                // Only the title whose index equals positionType is bold, black and underlined by
                // view_line. The rest use main_text9, with the line hidden but still taking its
                // space.
                if (positionType == position) {
                    //选中
                    tv_title.setTextColor(getResources().getColor(R.color.black));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    tv_title.setTextColor(getResources().getColor(R.color.main_text9));
                    tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    view_line.setVisibility(View.INVISIBLE);
                }
                holder.getView(R.id.ll_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured as final at bind time, so each listener reports the
                        // row it was bound for.
                        positionType = position;
                        mViewPager.setCurrentItem(positionType);
                        // Redraws at once so the highlight moves without waiting for the page
                        // listener.
                        notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.recy_type_zd_item;
            }
        };
        recy_type_view.setAdapter(baseRVAdapter);

        mViewPager.addOnPageChangeListener(new ViewPagerChangeListener());
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side alive: while page 2 shows, pages 1 and 3 stay created.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setCurrentItem(0);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detailactivity;
    }
}
