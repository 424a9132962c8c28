/*
 * Shows a swipeable gallery of image URLs from the intent, opening at a given index. Each URL gets
 * a WatchImageFragment in a ViewPager. A horizontal RecyclerView indicator is driven by a parallel
 * Boolean list in which only the selected index is true. The page listener moves that flag and
 * records the new index in position.
 */
package com.lanlano.icu.avtivity

import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.adapter.AdapterBuilder
import app.adapter.IndicatorAdapter
import app.adapter.TabPagerAdapter
import app.base.WatchImageFragment
import com.lanlano.icu.R
import kotlinx.android.synthetic.main.activity_watch_image.*
import java.util.ArrayList

class WatchImageActivity : BaseActivity() {

    /**
     * The index of the selected page, and so the index whose flag is true; it starts from the
     * intent and changes in onPageSelected.
     */
    var position = 0

    override fun getLayoutId(): Int = R.layout.activity_watch_image

    override fun loadData() {

    }

    override fun initView() {
        ViewCompat.setTransitionName(watch_imageview_img,"WatchImageActivity")
        val extra = intent.getStringArrayListExtra("imageUrls")
        // The extra is read under the key "postion", which the sender must use exactly; it
        // defaults to 0.
        position = intent.getIntExtra("postion",0)
        val imagePosStatus = ArrayList<Boolean>()
        val fragments = ArrayList<Fragment>()
        var index = 0
        // Builds flags and fragments in step, so index i of each refers to the same URL. For
        // example, three URLs with position 1 give [false, true, false].
        extra.forEach {
            if(index == position)
                imagePosStatus.add(true)
            else
                imagePosStatus.add(false)
            fragments.add(WatchImageFragment(it))
            index++
        }

        val adapterBuilder = AdapterBuilder<Boolean>()
        adapterBuilder.context = this
        adapterBuilder.layoutId = R.layout.item_detail_image
        adapterBuilder.data = imagePosStatus
        val imageTypeAdapter = IndicatorAdapter(adapterBuilder)
        val linearLayoutManager = LinearLayoutManager(this,RecyclerView.HORIZONTAL,false)
        watch_imageview_type_rv.layoutManager = linearLayoutManager
        watch_imageview_type_rv.adapter = imageTypeAdapter

        val tabPagerAdapter = TabPagerAdapter(supportFragmentManager,fragments)
        val superViewPager = watch_imageview_vp
        superViewPager.adapter = tabPagerAdapter
        // The start page is set before the listener is added, so this does not reach
        // onPageSelected; the loop has already set the start flag.
        superViewPager.currentItem = position

        watch_imageview_vp.addOnPageChangeListener(object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // The old flag must be cleared before position is overwritten. Going from page 1 to
            // page 2 turns [F,T,F] into [F,F,T], and position becomes 2.
            override fun onPageSelected(int: Int) {
                imagePosStatus[position] = false
                imagePosStatus[int] = true
                imageTypeAdapter.notifyDataSetChanged()
                position = int
            }

        })
    }
}
