/*
 * Displays one image: bindData stores the URL and returns the same instance for chaining, and
 * initData later loads it into ivPic, so bindData has to run before initData for that image to
 * appear.
 */
package com.torteren.tymoveliveproject.fragment

import android.view.LayoutInflater
import com.torteren.tymoveliveproject.base.BaseBingFragment
import com.torteren.tymoveliveproject.databinding.FragmentImageBinding
import com.torteren.tymoveliveproject.util.showGlideImage

class ImageFragment : BaseBingFragment<FragmentImageBinding>() {
    fun bindData(imageUrl: String): ImageFragment {
        this.imageUrl = imageUrl
        return this
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentImageBinding {
        return FragmentImageBinding.inflate(inflater, null, false)
    }

    var imageUrl: String = ""
    override fun initData() {
        requireContext().showGlideImage(imageUrl, binding.ivPic)
    }
}
