package com.torteren.tymoveliveproject.activity.mine.fragment;

import androidx.fragment.app.Fragment;

/**
 * The sent gifts records page of AccountDetailactivity. The page's own code is not in the tree and
 * the server has no call for these records, so the page stays empty.
 */
public class SendGiftsRecordFragment extends Fragment {
}
