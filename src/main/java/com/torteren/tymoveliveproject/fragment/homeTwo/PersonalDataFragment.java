/*
 * Shows a four-column grid of placeholder cells. initView gives the RecyclerView a
 * GridLayoutManager and an adapter that inflates recy_liwu_item for each entry and binds nothing
 * to it. initData does no work, and getLayoutId names the fragment's layout.
 */
package com.torteren.tymoveliveproject.fragment.homeTwo;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torteren.tymoveliveproject.R;
import com.torteren.tymoveliveproject.base.BaseFragment;
import com.torteren.tymoveliveproject.base.BaseRVAdapter;
import com.torteren.tymoveliveproject.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PersonalDataFragment extends BaseFragment {
    @BindView(R.id.recyc_liwu_view)
    RecyclerView recyc_liwu_view;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        recyc_liwu_view.setLayoutManager(new GridLayoutManager(getActivity(),4));
        List<String> strings=new ArrayList<>();
        // Only the count of entries matters, since onBind never reads the strings. Eleven cells in
        // four columns make three rows, the last holding three cells.
        for (int i=0;i<11;i++){
            strings.add("");
        }
        recyc_liwu_view.setAdapter(new BaseRVAdapter(getActivity(),strings) {
            @Override
            public void onBind(BaseViewHolder holder, int position) {

            }

            @Override
            public int getLayoutId(int i) {
                return R.layout.recy_liwu_item;
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_data;
    }

}
