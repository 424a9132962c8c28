/*
 * Shows messages in four tabs, each a MessageFragment built with its own type string, paged by a
 * ViewPager with a TabLayout bound to it. initView builds the fragments, and loadData then wraps
 * them in an adapter that takes page titles from titles by index.
 */
package com.lanlano.icu.avtivity

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lanlano.icu.R
import app.base.MessageFragment
import kotlinx.android.synthetic.main.activity_message_center.*
import java.util.ArrayList

class MessageCenterActivity : BaseActivity(), View.OnClickListener {


    /**
     * Filled in initView; the adapter built in loadData reads from it, so initView must run first.
     */
    val fragments: MutableList<Fragment> = ArrayList()
    /**
     * titles[i] labels fragments[i]. getCount uses titles.size, so both must stay the same length
     * or getItem goes out of range.
     */
    val titles = arrayOf("全部", "直播通知", "会议通知", "社区通知")

    override fun loadData() {
        val adapter = MessagePagerAdapter(supportFragmentManager)
        msg_center_viewPager.adapter = adapter
        // Builds one tab per page, taking each label from getPageTitle.
        msg_center_tl.setupWithViewPager(msg_center_viewPager)
    }

    override fun getLayoutId(): Int = R.layout.activity_message_center

    override fun initView() {
        apptitle_title_tv.text = "消息通知"
        // The empty type string belongs to the first tab, "全部"; the order of these adds must match
        // the order of titles.
        fragments.add(MessageFragment(""))
        fragments.add(MessageFragment("ZBTZ"))
        fragments.add(MessageFragment("HYTZ"))
        fragments.add(MessageFragment("XTTZ"))

        apptitle_left_llt.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.apptitle_left_llt -> finish()
        }
    }

    /**
     * An inner class, so it reads the activity's fragments and titles directly.
     */
    inner class MessagePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = titles.size

        override fun getPageTitle(position: Int) = titles[position]
    }
}
