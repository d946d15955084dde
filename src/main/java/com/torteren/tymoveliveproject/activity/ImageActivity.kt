/*
 * Opens a swipeable pager of images taken from the comma-separated "image" extra, with one
 * ImageFragment per entry, starting at the "position" extra. titleList holds one empty string per
 * fragment so it stays parallel to fragments for TabViewPagerAdapter.
 */
package com.torteren.tymoveliveproject.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.torteren.tymoveliveproject.base.BaseActivity
import com.torteren.tymoveliveproject.databinding.ActivityImageBinding
import com.torteren.tymoveliveproject.fragment.ImageFragment
import com.torteren.tymoveliveproject.view.TabViewPagerAdapter

/**
 * 查看照片
 */

class ImageActivity : BaseActivity() {
    private lateinit var binding: ActivityImageBinding
    private val fragments = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra becomes an empty string, and splitting that gives one empty entry, so
        // one page is still created.
        val image = intent.getStringExtra("image") ?: ""
        val s = image.split(",").toList()
        for (k in s) {
            fragments.add(ImageFragment().bindData(k))
            titleList.add("")
        }
        binding.viewPager.adapter =
            TabViewPagerAdapter(supportFragmentManager, fragments, titleList)
        // Starts on the page given by "position", or on the first page when that extra is absent.
        binding.viewPager.currentItem = intent.getIntExtra("position",0)
    }
}
