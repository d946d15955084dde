package com.torteren.tymoveliveproject.activity.mine.fragment;

import androidx.fragment.app.Fragment;

/**
 * The mounts page of MyDressUpActivity. The page itself is not in this source tree: this class only
 * gives the screen the page it names, and shows nothing.
 */
public class MyMountShopFragment extends Fragment {
}
