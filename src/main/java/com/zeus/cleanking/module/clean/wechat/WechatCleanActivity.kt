/*
 * Shows a messaging app's junk grouped by category with a total size, opens a category's file list
 * on tap, and deletes all found files when the clean button is pressed. Each scan from the view
 * model is stored in categories, which both the adapter and the clean button read, so a clean
 * deletes exactly what was last shown. loadData runs on every resume and after each clean,
 * recomputing categories, rows and the total.
 */
package com.zeus.cleanking.module.clean.wechat

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.zeus.cleanking.base.BaseActivity
import com.zeus.cleanking.databinding.ActivityWxCleanBinding
import com.zeus.cleanking.ext.setBlockingOnClickListener
import com.zeus.cleanking.ext.toast
import com.zeus.cleanking.ext.transformUnit
import com.zeus.cleanking.utils.ScreenUtil

class WechatCleanActivity : BaseActivity<ActivityWxCleanBinding>() {
    companion object {
        fun launch(context: Context?) {
            context?.startActivity(Intent(context, WechatCleanActivity::class.java))
        }
    }

    /**
     * Obtained through viewModels, so it is scoped to this activity and survives configuration
     * changes.
     */
    private val mViewModel: WechatViewModel by viewModels()

    private var categories: List<WechatViewModel.WxCategory> = emptyList()

    private val wxCacheAdapter: WxCacheAdapter by lazy {
        WxCacheAdapter {
            // Passes the category's type, which WechatFileActivity uses as an index into a fresh
            // scan.
            WechatFileActivity.launch(this, it.type)
        }
    }

    override fun ActivityWxCleanBinding.initView() {
        setStatusBarMode(true)
        ScreenUtil.setStatusBarHeightToPadding(appBar)
        ivBack.setBlockingOnClickListener { finish() }
        rvWx.layoutManager = LinearLayoutManager(this@WechatCleanActivity)
        rvWx.adapter = wxCacheAdapter
        btnWxClean.setBlockingOnClickListener {
            // With nothing found, the tap does nothing.
            if (categories.any { it.files.isNotEmpty() }) {
                mViewModel.clean(categories)
                // Rescans right after deleting so the rows and the total reflect what is left on
                // disk, for example zero bytes if every delete succeeded.
                loadData()
                toast("清理完成")
            }
        }
    }

    override fun initLiveDataObserve() {
    }

    override fun initRequestData() {
    }

    // Also reruns after WechatFileActivity returns, so deletions there show in the sizes.
    override fun onResume() {
        super.onResume()
        loadData()
    }

    private fun loadData() {
        categories = mViewModel.scan()
        wxCacheAdapter.setData(categories)
        // The total is the sum of each category's size, which is itself the sum of its files'
        // lengths.
        mViewBinding.tvWxMemory.text = categories.sumOf { it.size }.transformUnit()
    }
}
