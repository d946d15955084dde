package com.torteren.tymoveliveproject.activity.mine.fragment;

import androidx.fragment.app.Fragment;

/**
 * The head-frame page of MyDressUpActivity. The page itself is not in this source tree: this class
 * only gives the screen the page and the listener it names, and shows nothing.
 */
public class MyPictureFrameFragment extends Fragment {

    /** Implemented by the host to preview a chosen head frame. */
    public interface HeadFramListener {
        void sendHeadFramValue(String imageUrl);
    }
}
